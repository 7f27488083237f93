package com.example.examplemod;

import net.minecraftforge.common.config.Config;

/**
 * This is the configuration Class of this Application
 */
@Config(modid = "examplemod", name = "chat-sync")//this defines the modid and the filename
public class Configurator {

    /**
     * Empty means the original chat component is forwarded with its styling. Otherwise the
     * filled-in template is sent as plain unstyled text instead.
     */
    @Config.Comment({"The prefix for player messages coming from another server",
            "possible variables: $time $playername $message",
    "You might wanna leave this empty because some fearures added by mods might not work (shift + t to display item in chat)"})//this defines a short description displayed in the configurator-gui
    public static String chat_filter = "";
    /**
     * Every server binds or connects on this single port, so one value must be shared by all of
     * them.
     */
    @Config.Comment("The server port (tcp) the mod should use (needs to be the same for every server")
    @Config.RangeInt(min = 0, max = 65535)
    public static int port = 8887;
    /**
     * the ip array defines multiple ips the mod should use to find a server to connect to
     */
    @Config.Comment({"Please enter any Ips you might add", "example: S:server_ip <\n" +
            "        0.0.0.0\n" +
            "\t1.1.1.1\n" +
            "     >"})
    public static String[] server_ip = ip_init();
    /**
     * The default has one entry to match server_ip_size = 1. connect_to_Server reads
     * server_ip[server_ip_size - 1], so the size must never exceed the array length.
     */
    private static String[] ip_init(){
        String[] ips = new String[1];
        ips[0] = "0.0.0.0";
        return ips;
    }
    /**
     * the amount of Servers inside the ip Array
     */
    @Config.Comment({"This is the Configuration File Of the Chat-sync mod,", "If you have any Questions please refer to this link:", "https://iein link.com" ,"This Mod Is designed to automatically build up an connection between all servers, but this only works if the servers are in the same Network(the same Ip)","if you have multiple Ips please add them in the bottom array","------------------------------------------| Configuration |------------------------------------------", "server_ip -> this is the IP of the Server you want to designate as the Hub -> set this to 0.0.0.0 to use localhoste and the autoconfiguration", "server_ip_size--> this is the amount of Servers you want to add"})
    public static int server_ip_size = 1;
}
