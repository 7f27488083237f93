// Stand-in for Minecraft's text colours: only what chat-sync calls.
package net.minecraft.util.text;

public enum TextFormatting {
    GOLD
}
