// Stand-in for the remote settings service that the splash screen posts to, and for the header-gif and game servers
// (servers this project cannot reach).
package settings;

import com.sun.net.httpserver.HttpExchange;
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
 * address it answers POST {base}v1/get_app.php with the settings JSON a tester writes, and the
 * header-gif and game requests (GET {base}app/headergif/ and {base}Games) with the arrays under its
 * top-level keys "HEADER_GIF" and "GAMES". The app reaches it when the "settings.server" system
 * property holds baseUrl().
 */
public class SettingsServer {
    public final HttpServer server;
    public volatile String json;

    public SettingsServer(String json) throws IOException {
        this.json = json;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/get_app.php", exchange -> {
            exchange.getRequestBody().readAllBytes();
            answer(exchange, "POST".equals(exchange.getRequestMethod()) ? 200 : 405, this.json);
        });
        server.createContext("/app/headergif/", exchange -> answer(exchange, 200, topLevelArray(this.json, "HEADER_GIF")));
        server.createContext("/Games", exchange -> answer(exchange, 200, topLevelArray(this.json, "GAMES")));
        server.start();
    }

    static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The JSON text of the array under the top-level key, or an empty array when the key is absent. */
    static String topLevelArray(String json, String key) {
        int depth = 0;
        int valueStart = -1;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') {
                int start = i;
                for (i++; json.charAt(i) != '"'; i++) {
                    if (json.charAt(i) == '\\') {
                        i++;
                    }
                }
                if (valueStart < 0 && depth == 1 && json.substring(start, i + 1).equals('"' + key + '"')
                        && json.substring(i + 1).trim().startsWith(":")) {
                    valueStart = json.indexOf(':', i) + 1;
                }
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
                if (valueStart >= 0 && depth == 1) {
                    return json.substring(valueStart, i + 1).trim();
                }
            }
        }
        return "[]";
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
