// Stand-in for Forge's sides: only what chat-sync calls.
package net.minecraftforge.fml.relauncher;

public enum Side {
    SERVER
}
