/*
 * Starts the mod through its Forge entry point while a test hub already listens, so the mod joins
 * that hub. The tests then call the mod's event handlers directly and read each message the hub
 * receives. They cover chat with and without the filter, deaths, advancements, joins and leaves,
 * and chat from the hub being shown to the players.
 */
package com.example.examplemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.java_websocket.WebSocket;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mod started while another server is the hub: what its players do reaches the hub
 */
public class JoinedServerTest extends ModTest {
    static Hub hub;
    static WebSocket mod;
    static String greeting;

    @BeforeClass
    public static void start() throws Exception {
        hub = new Hub();
        // serverStarting does not read its event, so null is passed.
        new ExampleMod().serverStarting(null);
        mod = next(hub.joined);
        // The first message the mod sends on joining, taken once here so each test's
        // next(hub.received) sees only that test's own messages.
        greeting = next(hub.received);
    }

    @Test
    public void joinsTheHubThatAnswers() throws Exception {
        assertEquals("Hello, it is me. Mario :)", greeting);
        EventHandler.onClientChat(new ServerChatEvent("Steve", "hello"));
        assertEquals("<Steve> hello", text(next(hub.received)));
    }

    @Test
    public void chatFilterIsFilledInAndChatFromOthersIsShown() throws Exception {
        // The filter is static, so it is reset right after the one chat; $time comes out as
        // hh:mm:ss and the $5 typed by the player is not taken as a placeholder.
        Configurator.chat_filter = "$time $playername: $message";
        EventHandler.onClientChat(new ServerChatEvent("Steve", "costs $5"));
        Configurator.chat_filter = "";
        assertTrue(text(next(hub.received)).matches("\\d\\d:\\d\\d:\\d\\d Steve: costs \\$5"));
        mod.send("SERVER_CHAT_MESSAGE:{\"text\":\"<Alex> hi\"}");
        awaitShown("<Alex> hi");
    }

    @Test
    public void deathsOfPlayersPetsAndNamedMobsAreSent() throws Exception {
        // An untamed wolf without a name tag sends nothing, so the three messages are the
        // player's, the tamed wolf's and the zombie's, the last under its name tag Bob.
        EventHandler.onPlayerDeath(new LivingDeathEvent(new EntityTameable("Wolf", "", false), new DamageSource()));
        EventHandler.onPlayerDeath(new LivingDeathEvent(new EntityPlayer("Steve"), new DamageSource()));
        EventHandler.onPlayerDeath(new LivingDeathEvent(new EntityTameable("Wolf", "", true), new DamageSource()));
        EventHandler.onPlayerDeath(new LivingDeathEvent(new EntityLivingBase("Zombie", "Bob"), new DamageSource()));
        assertEquals("Steve died", text(next(hub.received)));
        assertEquals("Wolf died", text(next(hub.received)));
        assertEquals("Bob died", text(next(hub.received)));
    }

    @Test
    public void advancementsWithATitleAreSentInGold() throws Exception {
        // The recipe advancement has no title and sends nothing, so the next message is the titled
        // one.
        EventHandler.onAchievement(new AdvancementEvent(new EntityPlayer("Steve"), new Advancement("recipes/stick", null)));
        EventHandler.onAchievement(new AdvancementEvent(new EntityPlayer("Steve"), new Advancement("story/mine_stone", "Stone Age")));
        String message = next(hub.received);
        assertEquals("Steve has made the advancement [Stone Age]", text(message));
        assertTrue(message, message.contains("\"color\":\"GOLD\""));
    }

    @Test
    public void joinsAndLeavesAreSent() throws Exception {
        EventHandler.onjoin(new PlayerEvent.PlayerLoggedInEvent(new EntityPlayer("Steve")));
        EventHandler.onleave(new PlayerEvent.PlayerLoggedOutEvent(new EntityPlayer("Steve")));
        assertEquals("Player Steve joined the server", text(next(hub.received)));
        assertEquals("Player Steve left the server", text(next(hub.received)));
    }
}
