/* Stand-in for the app's backend servers (the *.example hosts of YY's finance services, not reachable): one small
 * HTTP server on 127.0.0.1 that the app reaches as its HTTP proxy (ProxyConfigManager's yyfe.http.proxy setting).
 * Requests arrive as a proxy gets them: absolute URLs for http, a CONNECT tunnel for https (answered over TLS with a
 * self-made certificate that names the app's https hosts; a test trusts it through trustStore()). Each request is
 * answered by the route of its host and path (or by its host's route), from the data files (src/test/resources/server/)
 * and the state the routes keep. Each area's endpoints stand in a class of their own, registered by one line in AREAS. */
package com.yy.a.fe.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class BackendStandIn {

    /** The areas' endpoints, one line each. */
    static final Endpoints[] AREAS = {
            new AppEndpoints(),
            new HomeEndpoints(),
            new LiveEndpoints(),
            new ChannelEndpoints(),
            new StockArea(),
            new TradeEndpoints(),
            new TeacherEndpoints(),
            new CommunityEndpoints(),
            new AccountEndpoints(),
    };

    /** An answer for one host and path. */
    public interface Route {
        StandInReply answer(StandInRequest request) throws Exception;
    }

    /** The endpoints of one area: registers its routes. */
    public interface Endpoints {
        void register(BackendStandIn server, StandInData data);
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<String, Route>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final StandInData data;
    private ServerSocket serverSocket;
    private ExecutorService workers;
    private SSLContext tls;

    public BackendStandIn(StandInData data) {
        this.data = data;
        for (Endpoints area : AREAS) {
            area.register(this, data);
        }
    }

    /** Starts a stand-in with the shipped data file on a free port of 127.0.0.1. */
    public static BackendStandIn start() throws IOException {
        BackendStandIn server = new BackendStandIn(StandInData.load());
        server.listen(0);
        return server;
    }

    public void route(String host, String path, Route route) {
        routes.put(host + path, route);
    }

    /** the route answering the host's path (its own, else the host's), null when none; a test may wrap it */
    public Route routeOf(String host, String path) {
        Route route = routes.get(host + path);
        return route != null ? route : routes.get(host + " *");
    }

    /** the route of every path of the host that has no route of its own */
    public void route(String host, Route route) {
        routes.put(host + " *", route);
    }

    /** StockApi's hosts: stocks, quotes, K lines, the stock list and the optional stocks */
    static class StockArea implements Endpoints {
        final StockApi stockApi = new StockApi();

        @Override
        public void register(BackendStandIn server, StandInData data) {
            for (String host : new String[]{"stock-api.example", "data-stock.example", "stock-files.example",
                    "finance.example"}) {
                server.route(host, new Route() {
                    @Override
                    public StandInReply answer(StandInRequest request) {
                        StockApi.Response response = stockApi.handle(request.host, request.path, request.rawQuery);
                        return new StandInReply(response.status, response.contentType, response.body);
                    }
                });
            }
        }
    }

    public StandInData getData() {
        return data;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The app's proxy setting (ProxyConfigManager.PROXY_PROPERTY) that sends its http traffic here. */
    public String proxySetting() {
        return "127.0.0.1:" + getPort();
    }

    /** "GET scheme://host/path -> status" of each request answered, in order. */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<String>(requests);
        }
    }

    public synchronized void listen(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        workers = Executors.newCachedThreadPool();
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "backend-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public synchronized void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        if (workers != null) {
            workers.shutdownNow();
            try {
                workers.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                workers.execute(new Runnable() {
                    @Override
                    public void run() {
                        serve(socket);
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            socket.setSoTimeout(15000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null) {
                return;
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) {
                return;
            }
            if ("CONNECT".equalsIgnoreCase(parts[0])) {
                readHeaders(in);
                String target = parts[1];
                int colon = target.lastIndexOf(':');
                String host = colon > 0 ? target.substring(0, colon) : target;
                int port = colon > 0 ? Integer.parseInt(target.substring(colon + 1)) : 443;
                OutputStream out = socket.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) tls().getSocketFactory().createSocket(socket, host, port, true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                InputStream sslIn = new BufferedInputStream(ssl.getInputStream());
                String line = readLine(sslIn);
                if (line != null) {
                    answer("https", host, line, sslIn, ssl.getOutputStream());
                }
                ssl.close();
            } else {
                answer("http", null, requestLine, in, socket.getOutputStream());
            }
        } catch (Exception e) {
            requests.add("error " + e);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void answer(String scheme, String tunnelHost, String requestLine, InputStream in, OutputStream out)
            throws IOException {
        String[] parts = requestLine.split(" ");
        String method = parts[0].toUpperCase(Locale.ROOT);
        Map<String, String> headers = readHeaders(in);
        byte[] body = readBody(in, headers);
        URI uri = URI.create(parts[1]);
        String host = uri.getHost();
        if (host == null) {
            host = tunnelHost != null ? tunnelHost : headers.get("host");
        }
        if (host != null && host.indexOf(':') > 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        StandInRequest request = new StandInRequest(method, scheme, host, uri.getRawPath(), uri.getRawQuery(), headers,
                body);
        Route route = routes.get(host + uri.getRawPath());
        if (route == null) {
            route = routes.get(host + " *");
        }
        StandInReply reply;
        if (route == null) {
            reply = StandInReply.notFound(host + uri.getRawPath());
        } else {
            try {
                reply = route.answer(request);
            } catch (Exception e) {
                reply = StandInReply.error(e);
            }
        }
        requests.add(method + " " + scheme + "://" + host + uri.getRawPath() + " -> " + reply.status);
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(reply.status).append(' ').append(reply.status == 200 ? "OK" : "Error").append("\r\n");
        head.append("Content-Type: ").append(reply.contentType).append("\r\n");
        head.append("Content-Length: ").append(reply.body.length).append("\r\n");
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(method)) {
            out.write(reply.body);
        }
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new LinkedHashMap<String, String>();
        String line;
        while ((line = readLine(in)) != null && line.length() > 0) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            String sizeLine;
            while ((sizeLine = readLine(in)) != null) {
                int semi = sizeLine.indexOf(';');
                int size = Integer.parseInt((semi >= 0 ? sizeLine.substring(0, semi) : sizeLine).trim(), 16);
                if (size == 0) {
                    readHeaders(in);
                    break;
                }
                copy(in, body, size);
                readLine(in);
            }
        } else if (headers.containsKey("content-length")) {
            copy(in, body, Integer.parseInt(headers.get("content-length")));
        }
        return body.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream out, int count) throws IOException {
        byte[] buf = new byte[8192];
        while (count > 0) {
            int n = in.read(buf, 0, Math.min(buf.length, count));
            if (n < 0) {
                throw new IOException("body cut short");
            }
            out.write(buf, 0, n);
            count -= n;
        }
    }

    /**
     * The key store (PKCS12, password "stand-in") of the https tunnels' certificate: a test that makes https calls
     * names it as the JVM's trust store (javax.net.ssl.trustStore), so the platform's trust manager accepts the tunnels.
     */
    public synchronized File trustStore() throws Exception {
        tls();
        return tlsStore;
    }

    private File tlsStore;

    /** TLS for the https tunnels: a key pair made once by the JDK's keytool. */
    private synchronized SSLContext tls() throws Exception {
        if (tls == null) {
            File store = File.createTempFile("backend-stand-in", ".p12");
            tlsStore = store;
            store.delete();
            store.deleteOnExit();
            String keytool = new File(new File(System.getProperty("java.home"), "bin"), "keytool").getPath();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=stand-in.example", "-ext",
                    "SAN=dns:api.example,dns:game-api.example,dns:wallet.example,dns:ws.finance-service.example,dns:passport.example,dns:signup.example",
                    "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", "stand-in", "-keypass", "stand-in")
                    .redirectErrorStream(true).start();
            drain(p.getInputStream());
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            FileInputStream in = new FileInputStream(store);
            try {
                keyStore.load(in, "stand-in".toCharArray());
            } finally {
                in.close();
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, "stand-in".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            tls = context;
        }
        return tls;
    }

    private static void drain(InputStream in) throws IOException {
        byte[] buf = new byte[1024];
        while (in.read(buf) != -1) {
        }
    }
}
