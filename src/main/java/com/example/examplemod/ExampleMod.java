package com.example.examplemod;

import java.net.URISyntaxException;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * The class Forge starts: it connects this server to the hub, or makes it the hub
 */
@Mod(modid = "examplemod")
public class ExampleMod {
    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) throws URISyntaxException {
        // All joining or hub setup is in SimpleServer.setup, which the tests also call directly.
        SimpleServer.setup();
    }
}
