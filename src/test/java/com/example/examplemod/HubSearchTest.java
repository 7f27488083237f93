package com.example.examplemod;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Several hub ips: each is tried before the server makes itself the hub
 */
public class HubSearchTest extends ModTest {
    @Test
    public void joinsTheHubAtTheFirstIpAfterTryingTheLast() throws Exception {
        Configurator.server_ip = new String[]{"127.0.0.1", "127.0.0.2"};
        Configurator.server_ip_size = 2;
        Hub hub = new Hub();
        SimpleServer.setup();
        assertEquals("Hello, it is me. Mario :)", next(hub.received));
    }
}
