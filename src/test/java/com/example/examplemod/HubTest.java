/*
 * Starts the mod with no hub on the test port, so it becomes the hub, and joins it with test peers
 * to check the counts they are sent, chat relaying and renumbering.
 */
package com.example.examplemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mod started while no hub answers: it becomes the hub
 */
public class HubTest extends ModTest {
    static Peer first;

    @BeforeClass
    public static void start() throws Exception {
        SimpleServer.setup();
        first = peer();
    }

    @Test
    public void becomesTheHubWhenNoneAnswers() throws Exception {
        assertEquals("COUNT:1", next(first.received));
    }

    @Test
    public void relaysToItsPlayersAndTheOthersButNotTheSender() throws Exception {
        Peer sender = peer();
        Peer other = peer();
        // Takes the COUNT each peer is sent on joining, so the poll on sender below can only see
        // an echo of its own chat.
        next(sender.received);
        next(other.received);
        String chat = "SERVER_CHAT_MESSAGE:{\"text\":\"<Alex> hi\"}";
        sender.send(chat);
        assertEquals(chat, next(other.received));
        awaitShown("<Alex> hi");
        assertNull(sender.received.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void renumbersWhenAServerLeaves() throws Exception {
        Peer leaving = peer();
        Peer staying = peer();
        next(leaving.received);
        // Staying joined right after leaving, so its id is one higher; once leaving closes,
        // staying is sent one less, e.g. 3 then 2.
        int id = Integer.parseInt(next(staying.received).substring("COUNT:".length()));
        leaving.closeBlocking();
        assertEquals("COUNT:" + (id - 1), next(staying.received));
    }
}
