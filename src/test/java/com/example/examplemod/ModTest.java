/*
 * Gives each test class a free local port in Configurator before the mod starts, and sends
 * standard output into a buffer where the players' lines can be looked for. Two fake servers are
 * offered: Peer, a client that joins the mod when it is the hub, and Hub, a server the mod joins.
 * Their messages and connections land in blocking queues that the tests read with next.
 */
package com.example.examplemod;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.util.text.ITextComponent;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.BeforeClass;

/**
 * What the tests share: a free port on 127.0.0.1 set as the config would, the other servers, and what the players see
 */
public abstract class ModTest {
    /**
     * Never cleared, so awaitShown can also match a line printed during an earlier test.
     */
    static final ByteArrayOutputStream shown = new ByteArrayOutputStream();

    @BeforeClass
    public static void configure() throws IOException {
        // Port 0 lets the system pick a free port; the socket is closed at once so the mod or a
        // Hub can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            Configurator.port = free.getLocalPort();
        }
        Configurator.server_ip = new String[]{"127.0.0.1"};
        System.setOut(new PrintStream(shown, true));
    }

    static <T> T next(BlockingQueue<T> queue) throws InterruptedException {
        // Gives null after five seconds, so a message that never comes fails the test at its
        // assert or in text.
        return queue.poll(5, TimeUnit.SECONDS);
    }

    /** the plain text of a chat message sent between the servers */
    static String text(String message) {
        assertTrue(message, message.startsWith("SERVER_CHAT_MESSAGE:"));
        return ITextComponent.Serializer.func_150699_a(message.substring("SERVER_CHAT_MESSAGE:".length())).func_150260_c();
    }

    static void awaitShown(String text) throws InterruptedException {
        // Checks up to 50 times, 100 ms apart, about five seconds, then asserts so that a failure
        // shows all the output.
        for (int tries = 0; tries < 50 && !shown.toString().contains("[players] " + text); tries++) Thread.sleep(100);
        assertTrue(shown.toString(), shown.toString().contains("[players] " + text));
    }

    /** another server joining the mod's hub, once it listens */
    static Peer peer() throws Exception {
        for (int tries = 0; ; tries++) {
            Peer peer = new Peer();
            // Retries every 100 ms while the mod is not listening yet; the 51st attempt returns
            // its peer even if it is unconnected.
            if (peer.connectBlocking() || tries == 50) return peer;
            Thread.sleep(100);
        }
    }

    static class Peer extends WebSocketClient {
        final BlockingQueue<String> received = new LinkedBlockingQueue<>();

        Peer() throws URISyntaxException {
            super(new URI("ws://127.0.0.1:" + Configurator.port));
        }

        @Override public void onOpen(ServerHandshake handshake) {}
        @Override public void onMessage(String message) { received.add(message); }
        @Override public void onClose(int code, String reason, boolean remote) {}
        @Override public void onError(Exception ex) {}
    }

    /** another server being the hub */
    static class Hub extends WebSocketServer {
        final BlockingQueue<String> received = new LinkedBlockingQueue<>();
        final BlockingQueue<WebSocket> joined = new LinkedBlockingQueue<>();
        private final CountDownLatch started = new CountDownLatch(1);

        Hub() throws InterruptedException {
            super(new InetSocketAddress("127.0.0.1", Configurator.port));
            // Lets a new Hub bind the port again right after an earlier one stopped or a
            // connection on it closed.
            setReuseAddr(true);
            start();
            // Waits until onStart counts the latch down, at most five seconds, and does not fail
            // on timeout.
            started.await(5, TimeUnit.SECONDS);
        }

        @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { joined.add(conn); }
        @Override public void onMessage(WebSocket conn, String message) { received.add(message); }
        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {}
        @Override public void onError(WebSocket conn, Exception ex) {}
        @Override public void onStart() { started.countDown(); }
    }
}
