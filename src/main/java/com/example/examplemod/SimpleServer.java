package com.example.examplemod;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * This is the class which will be active on the configured hub server
 */
public class SimpleServer extends WebSocketServer {
    /**
     * True from setup until a hub answers. While it is true, the first failed scan makes this
     * server the hub.
     */
    static boolean server_online_check = false;
    private int count = 0;

    /**
     * Static so the static Broadcast methods can reach it. It stays filled across SimpleServer
     * instances.
     */
    private static ArrayList<WebSocket> connections = new ArrayList<>();

    public SimpleServer(InetSocketAddress address) {
        super(address);
        setReuseAddr(true);//the port may still be held by the closed connections of the last hub
    }
    public static void Broadcast(String data){
        connections.forEach(webSocket -> webSocket.send(data));
    }

    /**
     *
     * @param exclude WebSocket instance that should not receive the message
     */
    public static void Broadcast(String data, WebSocket exclude){
        connections.forEach((webSocket) -> {
            if (!webSocket.equals(exclude))
                webSocket.send(data);
        });
    }
    /**
     * if a client disconnects this will be triggered
     * @param id the client ID (not the minecraft multiplayer id)
     */
    public static void reevaluate_Servers(int id){
        // Only one of three outcomes happens: start as hub during startup, take over as hub when
        // this server held id 1, or scan the ips again.
        if(server_online_check) {
            String host = null;
            try {
                host = InetAddress.getLocalHost().getHostAddress();
            } catch (UnknownHostException e) {
                // The fallback address binds all local interfaces.
                host = "0.0.0.0";
            }
            int port = Configurator.port;
            WebSocketServer server = new SimpleServer(new InetSocketAddress(host,port));
            server_online_check = false;
            Broadcast.side = true;
            // run() executes the server loop on the calling thread, so this call does not return
            // while the hub is running.
            server.run();
        }else if(id == 1){
            String host = null;
            try {
                host = InetAddress.getLocalHost().getHostAddress();
            } catch (UnknownHostException e) {
                host = "0.0.0.0";
            }
            int port = Configurator.port;
            WebSocketServer server = new SimpleServer(new InetSocketAddress(host,port));
            Broadcast.side = true;
            server.run();
        }
        else{try {
            EmptyClient.connect_to_Server();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }}
    }
    /**
     *  this method triggers when a client opens a connection using the mod
     * @param conn contains all the infromation about the connection
     * @param handshake the underlying handshake informatione
     */
    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        // count equals the number of open connections, because onClose lowers it, so the new
        // client gets the last id.
        this.count += 1;
        connections.add(conn);//to display the right client id we need to manage it
        conn.send("COUNT:"+count);//gives the client an id
    }

    /**
     * this gets called after a clients closes the connection
     * @param conn the connection associated with the client
     * @param code the exit code
     * @param reason the exit code annotation ( not always working)
     * @param remote underlying not mod related info

     */
    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        // The one-element array is needed because a lambda cannot change a captured local int.
        int[] i = {1};//make the following lambda functions work
        System.out.println(connections.size());
        connections.remove(conn);
        System.out.println(connections.size());
        connections.forEach((webSocket)->{
                // Remaining clients are renumbered 1..n in join order. For example, if client 1 of
                // three leaves, former 2 becomes 1 and former 3 becomes 2.
                webSocket.send("COUNT:"+i[0]);
                i[0] = i[0] + 1;
        });
        this.count -= 1;
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        if(message.matches("^SERVER_CHAT_MESSAGE\\:.*")){
            System.out.println("received message: "+message);
            // The message is forwarded with its prefix intact. The sender is skipped so it gets no
            // echo.
            SimpleServer.Broadcast(message,conn);//directly send to other clients
            message = message.replaceAll("^SERVER_CHAT_MESSAGE\\:","");
            /*
              The following code handles the chat messages
             */
            MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
            PlayerList all_Players = server.func_184103_al();
            ITextComponent  b_message = ITextComponent.Serializer.func_150699_a(message);
            all_Players.func_148539_a(b_message);//send the json object to the minecraft client as a styled chat msg


        }
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer message) {

    }

    @Override
    public void onError(WebSocket conn, Exception ex) {

    }

    @Override
    public void onStart() {

    }

    public static void setup() throws URISyntaxException {
        // The flag must be set before connecting, because a failed scan checks it in
        // reevaluate_Servers.
        server_online_check = true;
        EmptyClient.connect_to_Server();
    }
}
