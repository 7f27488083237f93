package com.example.examplemod;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Link from this server to the hub. One static socket is shared, and each connect attempt replaces
 * it.
 */
public class EmptyClient extends WebSocketClient {
    public EmptyClient( URI serverUri , Draft draft ) {
        super( serverUri, draft );
    }
    public static void send_data(String data){
        if(socket.isOpen())//while the hub is looked for again there is no connection to send on
            socket.send(data);
    }
    /**
     * One-based position in server_ip, counted down on each attempt. 0 means no attempt has been
     * made yet.
     */
    private static int turn = 0;
    /**
     * Set by the hub's COUNT messages and 0 until the first one arrives. A value of 1 makes this
     * server the next hub when the connection drops.
     */
    private int id;
    private static WebSocketClient socket;
    public EmptyClient(URI serverURI) {
        super(serverURI);

    }


    /**
     * this function is called when a websocket connection with the specified uri has been successfully created
     * @param handshakedata this contains all the information of the underlying handshake checked by the websocket library
     */
    @Override
    public void onOpen(ServerHandshake handshakedata) {
        send("Hello, it is me. Mario :)");//please dont't remove that xD
        Broadcast.side = false;
        SimpleServer.server_online_check = false;//a hub answered, so this server will not become the hub at startup
        System.out.println("new connection opened");
    }
    /**
     * this function is called when a websocket connection of the currently class instance is closed
     * @param code is the closing code you can decide what it means
     * @param reason a simple string containin additional information
     * @param remote relevant to the websocket library not to this mod
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        System.out.println("closed with exit code "+ code+ " additional info: " + reason);
        if(code != CloseFrame.NEVER_CONNECTED)//a failed attempt is handled in onError
            SimpleServer.reevaluate_Servers(id);//resreshes the server list/ any connection
    }

    /**
     * this function is called when a message is received
     * @param message string message the client received
     */
    @Override
    public void onMessage(String message) {
        // The hub renumbers clients whenever one leaves, so this can change while connected.
        if(message.matches("^COUNT\\:[0-9]+$")){
            id = Integer.parseInt(message.substring(6));//id is ready
            }
        System.out.println("received message: "+message);
        if(message.matches("^SERVER_CHAT_MESSAGE\\:.*")){
            System.out.println("received message: "+message);
            message = message.replaceAll("^SERVER_CHAT_MESSAGE\\:","");
            /*
              The following code handles the chat messages
             */
            MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
            PlayerList all_Players = server.func_184103_al();
            ITextComponent  b_message = ITextComponent.Serializer.func_150699_a(message);
            all_Players.func_148539_a(b_message);


        }

    }

    @Override
    public void onMessage(ByteBuffer message) {

    }

    @Override
    public void onError(Exception ex) {
        // A refused or unreachable address moves on to the next ip. After the first ip (turn 1)
        // fails, reevaluate_Servers decides between becoming the hub and starting the scan again.
        if(ex instanceof IOException){//the connection could not be made (refused, no route, unknown host)
            if (turn>1){
                try {
                    connect_to_Server();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }else{
                SimpleServer.reevaluate_Servers(id);
            }
        }
    }

    public static void connect_to_Server() throws URISyntaxException {
        // Example with server_ip_size 3: turn goes 0 to 4 to 3 and uses server_ip[2], then
        // server_ip[1], then server_ip[0], then wraps back to server_ip[2].
        if(turn <= 1){turn = Configurator.server_ip_size+1;}//if unset or the first ip was used, set it to the last ip
        turn = turn -1;//decrease the iterator
        WebSocketClient client = new EmptyClient(new URI( "ws://" + Configurator.server_ip[turn-1] + ":" + Configurator.port ));
        // connect() returns before the handshake, so the result arrives later in onOpen or
        // onError.
        client.connect();
        socket = client;
    }
}
