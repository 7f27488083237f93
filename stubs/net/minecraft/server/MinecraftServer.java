// Stand-in for the Minecraft dedicated server with Forge: only what chat-sync calls, and a main
// that starts the mod and turns console lines into the events Forge would fire.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.example.examplemod.Configurator;
import com.example.examplemod.EventHandler;
import com.example.examplemod.ExampleMod;
import net.minecraft.advancements.Advancement;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class MinecraftServer {
    private static final String COMMANDS = "commands: chat <player> <text...> | join <player> | leave <player>"
            + " | death player <name> | death pet [<name>] | death mob [<name>]"
            + " | advancement <player> <id> [<title...>] | stop";
    private final PlayerList players = new PlayerList();

    public PlayerList func_184103_al() {
        return players;
    }

    /** @param args {@code <port> <hub ip>[,<hub ip>...] [<chat_filter>]}, as config/chat-sync.cfg would set them */
    public static void main(String[] args) throws Exception {
        Configurator.port = Integer.parseInt(args[0]);
        Configurator.server_ip = args[1].split(",");
        Configurator.server_ip_size = Configurator.server_ip.length;
        if (args.length > 2) Configurator.chat_filter = args[2];
        ExampleMod mod = new ExampleMod();
        for (Method method : ExampleMod.class.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLServerStartingEvent());
        }
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] word = line.trim().split(" ", 3);
            String rest = word.length > 2 ? word[2] : "";
            try {
                switch (word[0].equals("death") ? "death " + word[1] : word[0]) {
                    case "chat": post(new ServerChatEvent(word[1], word[2])); break;
                    case "join": post(new PlayerEvent.PlayerLoggedInEvent(new EntityPlayer(word[1]))); break;
                    case "leave": post(new PlayerEvent.PlayerLoggedOutEvent(new EntityPlayer(word[1]))); break;
                    case "death player": post(new LivingDeathEvent(new EntityPlayer(rest), new DamageSource())); break;
                    case "death pet": post(new LivingDeathEvent(new EntityTameable("Wolf", rest, true), new DamageSource())); break;
                    case "death mob": post(new LivingDeathEvent(new EntityLivingBase("Zombie", rest), new DamageSource())); break;
                    case "advancement":
                        String[] advancement = word[2].split(" ", 2);
                        post(new AdvancementEvent(new EntityPlayer(word[1]),
                                new Advancement(advancement[0], advancement.length > 1 ? advancement[1] : null)));
                        break;
                    default: System.out.println(COMMANDS);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                System.out.println(COMMANDS);
            }
        }
        System.exit(0);
    }

    /** hands the event to the mod's @SubscribeEvent methods that take its type, as Forge's event bus does */
    private static void post(Object event) throws IllegalAccessException {
        for (Method method : EventHandler.class.getMethods()) {
            // Calls only methods whose first parameter is exactly the event's class, unlike
            // Forge's bus, which also calls handlers of the event's superclasses.
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0] == event.getClass()) {
                try {
                    method.invoke(null, event);
                } catch (InvocationTargetException e) {
                    // Prints a handler's exception and goes on, unlike Forge's bus, which rethrows
                    // it to the caller.
                    e.getCause().printStackTrace();
                }
            }
        }
    }
}
