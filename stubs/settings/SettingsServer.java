// Stand-in for the remote settings service that the splash screen posts to (a server this project cannot reach).
package settings;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stands in for the remote settings service the splash screen POSTs to: on this machine's loopback
 * address it answers POST {base}v1/get_app.php with the settings JSON a tester writes. The app
 * reaches it when the "settings.server" system property holds baseUrl().
 */
public class SettingsServer {
    public final HttpServer server;
    public volatile String json;

    public SettingsServer(String json) throws IOException {
        this.json = json;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/get_app.php", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = this.json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders("POST".equals(exchange.getRequestMethod()) ? 200 : 405, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves the JSON file given as the first argument until the process is stopped. */
    public static void main(String[] args) throws IOException {
        SettingsServer s = new SettingsServer(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8));
        System.out.println("settings.server=" + s.baseUrl());
    }
}
