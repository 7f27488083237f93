/*
 * Tags a chat payload and sends it to every connected client when this side is the hub, otherwise
 * to the hub.
 */
package com.example.examplemod;

public class Broadcast {
    public static boolean side = true;//false = Client , true = Server
    public static void broadcst_chat_message(String message){
        // Receivers match and strip this prefix, then parse the remainder as chat JSON.
        String compiled_message = "SERVER_CHAT_MESSAGE:" + message;
        if(side){
            SimpleServer.Broadcast(compiled_message);
        }else{
            EmptyClient.send_data(compiled_message);
        }

    }
}
