/*
 * Tests HttpOperations' get and post against a local HttpServer whose handler, echo, answers with
 * JSON describing the request it got. The path picks the answer's form: /gzip compresses it, /html
 * replaces it with text that is not JSON, and any other path sends it plain. A fresh server starts
 * for each test and is stopped after it.
 */
package br.eng.rod_ar.votofacil.net;

import static org.junit.Assert.assertEquals;

import br.eng.rod_ar.votofacil.LocalServer;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Test;

/** Job 12: HttpOperations' get and post, through a small subclass, against a local server. */
public class HttpOperationsTest {

    /** What the server saw of a request. */
    static class Echo {
        /**
         * Gson writes these fields under their own names in echo, and the client parses the answer
         * back into an Echo.
         */
        String method;
        String query;
        String type;
        String encoding;
        String body;
    }

    private final HttpOperations mHttp = new HttpOperations() { };
    private HttpServer mServer = LocalServer.start(HttpOperationsTest::echo);

    /**
     * Declared because the mServer initializer can throw IOException, which Java requires every
     * constructor to declare.
     */
    public HttpOperationsTest() throws IOException { }

    @After
    public void stopServer() {
        // A delay of 0 stops at once, without waiting for open exchanges.
        mServer.stop(0);
    }

    private static void echo(HttpExchange exchange) throws IOException {
        Echo echo = new Echo();
        echo.method = exchange.getRequestMethod();
        echo.query = exchange.getRequestURI().getRawQuery();
        echo.type = exchange.getRequestHeaders().getFirst("Content-Type");
        echo.encoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int b = in.read(); b >= 0; b = in.read()) {
                body.write(b);
            }
            echo.body = body.toString("UTF-8");
        }
        byte[] answer = new Gson().toJson(echo).getBytes(StandardCharsets.UTF_8);
        if (exchange.getRequestURI().getPath().equals("/gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            // Closing the gzip stream first writes its trailer; zipped is read only after that.
            try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                out.write(answer);
            }
            // This header is what tells the client to decompress.
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            answer = zipped.toByteArray();
        } else if (exchange.getRequestURI().getPath().equals("/html")) {
            answer = "<html>".getBytes(StandardCharsets.UTF_8);
        }
        LocalServer.reply(exchange, answer);
    }

    @Test
    public void getSendsTheMapAsAUtf8QueryAndReadsTheJsonAnswer() {
        Echo echo = mHttp.get(LocalServer.url(mServer) + "/", Collections.singletonMap("nome", "João Luz"), Echo.class);
        assertEquals("GET", echo.method);
        // UTF-8 form encoding: ã becomes %C3%A3 and the space becomes +.
        assertEquals("nome=Jo%C3%A3o+Luz", echo.query);
        // get asks for gzip even where the answer is plain.
        assertEquals("gzip", echo.encoding);
    }

    @Test
    public void postSendsTheObjectAsAUtf8JsonBody() {
        Echo sent = new Echo();
        sent.body = "João Ávila";
        Echo echo = mHttp.post(LocalServer.url(mServer) + "/", sent, Echo.class);
        assertEquals("POST", echo.method);
        assertEquals("application/json", echo.type);
        // Gson omits the null fields, so only body is sent, its accents intact in UTF-8.
        assertEquals("{\"body\":\"João Ávila\"}", echo.body);
    }

    @Test
    public void readsAGzipAnswer() {
        assertEquals("GET", mHttp.get(LocalServer.url(mServer) + "/gzip", null, Echo.class).method);
    }

    @Test(expected = APIException.class)
    public void anUnreadableAnswerEndsInAPIException() {
        // The HTML can't be parsed as an Echo, and that failure must come out as APIException.
        mHttp.get(LocalServer.url(mServer) + "/html", null, Echo.class);
    }

    @Test(expected = APIException.class)
    public void anUnreachableServerEndsInAPIException() {
        // The URL is kept before stopping, so post targets a port where nothing listens.
        String url = LocalServer.url(mServer);
        mServer.stop(0);
        mHttp.post(url + "/", new Echo(), Echo.class);
    }
}
