/*
 * Starts a JDK HttpServer on the loopback address for tests, with one handler for every path, and
 * offers helpers for the server's URL and for a 200 reply. Port 0 lets the system choose a free
 * port, which the server's address then reports.
 */
package br.eng.rod_ar.votofacil;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/** A throwaway HTTP server on the loopback address that answers every request with the handler. */
public final class LocalServer {

    private LocalServer() { }

    public static HttpServer start(HttpHandler handler) throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler);
        server.start();
        return server;
    }

    public static String url(HttpServer server) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public static void reply(HttpExchange exchange, byte[] body) throws IOException {
        // The body's length is sent first as the Content-Length, and closing the stream ends the
        // exchange.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
