package com.example.examplemod;

import static org.junit.Assert.assertEquals;

import net.minecraftforge.event.ServerChatEvent;

import org.java_websocket.framing.CloseFrame;
import org.junit.Test;

/**
 * The hub goes: the server with id 1 takes over, the others reconnect
 */
public class HandOverTest extends ModTest {
    @Test
    public void idOneBecomesTheHubOthersReconnectOnce() throws Exception {
        Hub hub = new Hub();
        SimpleServer.setup();
        // Server 2 must reconnect, not take over.
        next(hub.joined).send("COUNT:2");
        hub.stop();
        Thread.sleep(200);//the server with id 2 retries until the new hub listens
        EventHandler.onClientChat(new ServerChatEvent("Bob", "lost"));//its players chat meanwhile
        hub = new Hub();
        // Now server 1, so it takes over when this hub stops.
        next(hub.joined).send("COUNT:1");
        Thread.sleep(500);
        // It reconnected once, not once per retry.
        assertEquals(1, hub.getConnections().size());
        peer();
        next(hub.joined).closeConnection(CloseFrame.ABNORMAL_CLOSE, "");//a closed connection holds the hub's port
        hub.stop();
        // Connects only once the mod listens on the hub's port.
        Peer peer = peer();
        assertEquals("COUNT:1", next(peer.received));
        EventHandler.onClientChat(new ServerChatEvent("Bob", "hi"));
        assertEquals("<Bob> hi", text(next(peer.received)));
    }
}
