// Stand-in for Forge's chat event: only what chat-sync calls.
package net.minecraftforge.event;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class ServerChatEvent {
    private final String username;
    private final String message;

    public ServerChatEvent(String username, String message) {
        this.username = username;
        this.message = message;
    }

    public String getUsername() {
        return username;
    }

    public String getMessage() {
        return message;
    }

    /** the chat line as the players see it */
    public ITextComponent getComponent() {
        return new TextComponentString("<" + username + "> " + message);
    }
}
