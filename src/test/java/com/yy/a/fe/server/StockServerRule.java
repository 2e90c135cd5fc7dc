package com.yy.a.fe.server;

import com.yy.a.fe.Start;

import org.junit.rules.ExternalResource;

import unnamed.ProxyConfigManager;

/** Starts the backend stand-in for a test of the stock screens and points the app's http proxy setting at it. */
public class StockServerRule extends ExternalResource {
    private BackendStandIn server;

    @Override
    protected void before() throws Throwable {
        server = BackendStandIn.start();
        Start.pointAppAt(server);
    }

    @Override
    protected void after() {
        System.clearProperty(ProxyConfigManager.PROXY_PROPERTY);
        TradeGame.of(server).setTime(null);
        server.stop();
    }

    public BackendStandIn server() {
        return server;
    }
}
