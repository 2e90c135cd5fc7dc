package com.yy.a.fe.server;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.rules.ExternalResource;

import unnamed.ProxyConfigManager;

/**
 * Starts the stock endpoints of the backend stand-in (StockApi) on a local port and points the app's http proxy
 * setting at it, for tests of the stock screens.
 */
public class StockServerRule extends ExternalResource {
    private HttpServer server;
    private StockApi api;

    @Override
    protected void before() throws Throwable {
        api = new StockApi();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String host = exchange.getRequestURI().getHost() != null ? exchange.getRequestURI().getHost()
                    : exchange.getRequestHeaders().getFirst("Host");
            if (api.handles(host)) {
                api.serve(exchange);
            } else {
                byte[] body = "not found".getBytes("UTF-8");
                exchange.sendResponseHeaders(404, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        System.setProperty(ProxyConfigManager.PROXY_PROPERTY, "127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    protected void after() {
        System.clearProperty(ProxyConfigManager.PROXY_PROPERTY);
        server.stop(0);
    }

    public StockApi api() {
        return api;
    }
}
