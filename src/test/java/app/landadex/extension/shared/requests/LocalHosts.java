package app.landadex.extension.shared.requests;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Test stand-in for the services' https hosts: requests to a routed host go as plain HTTP to a
 * server on the loopback address, every other https URL keeps the JDK's own handler. Routes are
 * kept in system properties, so every Robolectric sandbox sees the same ones.
 */
public final class LocalHosts implements AutoCloseable {
    private static final String ROUTE = "test.localhosts.";
    private static final URL DEFAULT_HTTPS;

    static {
        try {
            DEFAULT_HTTPS = new URL("https://localhost/");
        } catch (MalformedURLException ex) {
            throw new ExceptionInInitializerError(ex);
        }
        URLStreamHandler https = new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                String port = System.getProperty(ROUTE + url.getHost());
                if (port == null) return new URL(DEFAULT_HTTPS, url.toString()).openConnection();
                return new URL("http", InetAddress.getLoopbackAddress().getHostAddress(),
                        Integer.parseInt(port), url.getFile()).openConnection();
            }
        };
        try {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? https : null);
        } catch (Error alreadySet) {
            // Set by this class in an earlier sandbox: it reads the same routes.
        }
    }

    /** One request as the server saw it. */
    public record Request(String method, String pathAndQuery, String authorization, String body) {
    }

    /** A response: status and body. */
    public record Response(int status, String body) {
    }

    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final String[] hosts;

    /** Serves the hosts with the answers of the function, until closed. */
    public LocalHosts(Function<Request, Response> answers, String... hosts) throws IOException {
        this.hosts = hosts;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> answer(exchange, answers));
        server.start();
        for (String host : hosts) {
            System.setProperty(ROUTE + host, String.valueOf(server.getAddress().getPort()));
        }
    }

    private void answer(HttpExchange exchange, Function<Request, Response> answers) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Request request = new Request(exchange.getRequestMethod(),
                exchange.getRequestURI().toString(), exchange.getRequestHeaders().getFirst("Authorization"), body);
        requests.add(request);
        Response response = answers.apply(request);
        byte[] bytes = response.body().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(response.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    /** The paths and queries asked for, in order. */
    public List<String> paths() {
        List<String> paths = new ArrayList<>();
        synchronized (requests) {
            for (Request request : requests) paths.add(request.pathAndQuery());
        }
        return paths;
    }

    @Override
    public void close() {
        for (String host : hosts) System.clearProperty(ROUTE + host);
        server.stop(0);
    }
}
