// Stand-in for Forge's server start event: only what chat-sync calls.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
