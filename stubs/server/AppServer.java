// Stand-in for the app's own backend (promoted-app lists, house-ads JSON, banner and icon images):
// serves the files of a folder at the request paths the app asks for, GET /a/b -> <folder>/a/b.
// Run: java stubs/server/AppServer.java <folder> [port]   (port 8089 by default)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AppServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("serving " + args[0] + " on port " + server.getAddress().getPort());
    }

    /** Port 0 takes any free port; getAddress().getPort() tells which. */
    public static HttpServer start(final File root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(root, exchange.getRequestURI().getPath());
                byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", contentType(file.getName(), body));
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    private static String contentType(String name, byte[] body) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".json") || (body.length > 0 && body[0] == '{')) {
            return "application/json; charset=utf-8";
        }
        return "application/octet-stream";
    }
}
