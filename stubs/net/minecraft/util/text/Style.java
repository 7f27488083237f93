// Stand-in for Minecraft's text style: only what chat-sync calls.
package net.minecraft.util.text;

public class Style {
    TextFormatting color;

    /** sets the colour */
    public Style func_150238_a(TextFormatting color) {
        this.color = color;
        return this;
    }
}
