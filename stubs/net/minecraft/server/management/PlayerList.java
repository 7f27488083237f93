// Stand-in for Minecraft's player list: only what chat-sync calls.
package net.minecraft.server.management;

import net.minecraft.util.text.ITextComponent;

public class PlayerList {
    /** shows a message to every player of this server: here one line on standard output */
    public void func_148539_a(ITextComponent message) {
        // Prints plain text; Minecraft sends the component to every player.
        System.out.println("[players] " + message.func_150260_c());
    }
}
