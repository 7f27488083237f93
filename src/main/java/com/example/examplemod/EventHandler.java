package com.example.examplemod;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;

import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 *  The Class which receives all events
 */
@Mod.EventBusSubscriber(Side.SERVER)
public class EventHandler {

    /**
     * this receives the chat messages and broadcasts them to the other server(s)
     * @param event the event containing the chat message
     */
    @SubscribeEvent
    public static void onClientChat(ServerChatEvent event){
        // Only other servers receive this. Local players already see the message through normal
        // chat.
        String chat_message;
        if (!"".equals(Configurator.chat_filter)){
            String copy = Configurator.chat_filter;
            String timeStamp = new SimpleDateFormat("HH:mm:ss").format(new Date());
            copy = copy.replaceAll("\\$time",timeStamp);
            // quoteReplacement keeps a $ or \ in names and messages from being read as a group
            // reference by replaceAll.
            copy = copy.replaceAll("\\$playername",Matcher.quoteReplacement(event.getUsername()));
            // $message is replaced last, so placeholders typed inside the message itself stay as
            // literal text.
            copy = copy.replaceAll("\\$message",Matcher.quoteReplacement(event.getMessage()));
            ITextComponent pre = new TextComponentString(copy);
            chat_message = ITextComponent.Serializer.func_150696_a(pre);//convert the minecraft chat style msg into json
        }else{
            chat_message = ITextComponent.Serializer.func_150696_a(event.getComponent());//convert the minecraft chat style msg into json
        }
        Broadcast.broadcst_chat_message(chat_message);

    }

    /**
     * this receives the player death events / mob death events / pet death events)
     * @param event the event containing the whole damage source
     */
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event){
        // A player always passes. A tameable entity passes only when func_70909_n is true.
        boolean pass = false;
        if (event.getEntity() instanceof EntityTameable){
            pass = ((EntityTameable) event.getEntity()).func_70909_n();//if the entity that died is tamed pass -> true
        }
        if (event.getEntity() instanceof EntityPlayer){
            pass = true;//if entity who died was player pass -> true
        }
        System.out.println(event.getEntity().func_95999_t());//for debugging
        // Any entity whose func_95999_t string is non-empty also passes, whether or not it is
        // tamed.
        if (pass || event.getEntity().func_95999_t().matches(".+")){//test if it is a player, a tamed mob or a named mob
            String Death = ITextComponent.Serializer.func_150696_a(event.getSource().func_151519_b(event.getEntityLiving()));//convert the minecraft chat style msg into json
            Broadcast.broadcst_chat_message(Death);
        }
    }

    /**
     * this receives player advancements
     * @param event the event containing which advancement was done, and who was the player who achieved this
     */
    @SubscribeEvent
    public static void onAchievement(AdvancementEvent event){
        // The display text must contain a [ ... ] pair somewhere. Anything else is not forwarded.
        if (event.getAdvancement().func_193123_j().func_150260_c().matches(".*\\[.*\\].*")){//only advancements whose display text contains a bracketed name
            ITextComponent pre = event.getEntityPlayer().func_145748_c_();
            pre.func_150255_a(new Style().func_150238_a(TextFormatting.GOLD));
            ITextComponent post = new TextComponentString(" has made the advancement ");
            post.func_150255_a(new Style().func_150238_a(TextFormatting.GOLD));
            // The return value is assigned back, so the pieces stay in the order name, text,
            // advancement.
            pre = pre.func_150257_a(post);
            pre = pre.func_150257_a(event.getAdvancement().func_193123_j());
            String achievement = ITextComponent.Serializer.func_150696_a(pre);//convert the minecraft chat style msg into json
            Broadcast.broadcst_chat_message(achievement);
        }
    }

    /**
     * this receives the "player join" messages
     * @param event the event containing the player object which joined
     */
    @SubscribeEvent
    public static void onjoin(PlayerEvent.PlayerLoggedInEvent event){
        ITextComponent pre = new TextComponentString("Player ");
        ITextComponent post = new TextComponentString(" joined the server");
        pre = pre.func_150257_a(event.player.func_145748_c_());
        pre = pre.func_150257_a(post);
        // Here the style is set after appending, on the whole composed message.
        pre.func_150255_a(new Style().func_150238_a(TextFormatting.GOLD));
        String join_message = ITextComponent.Serializer.func_150696_a(pre);//convert the minecraft chat style msg into json
        Broadcast.broadcst_chat_message(join_message);
    }
    /**
     * this receives the "player left" messages
     * @param event the event containing the player object which left
     */
    @SubscribeEvent
    public static void onleave(PlayerEvent.PlayerLoggedOutEvent event){
        ITextComponent pre = new TextComponentString("Player ");
        ITextComponent post = new TextComponentString(" left the server");
        pre = pre.func_150257_a(event.player.func_145748_c_());
        pre = pre.func_150257_a(post);
        pre.func_150255_a(new Style().func_150238_a(TextFormatting.GOLD));
        String leave_message = ITextComponent.Serializer.func_150696_a(pre);//convert the minecraft chat style msg into json
        Broadcast.broadcst_chat_message(leave_message);
    }

}
