package election;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the election web service and its photo server, which can't be had here: one HTTP
 * server on this machine's loopback address that serves, by path,
 * <ul>
 * <li>{@code .../api/candidato?q=<filter JSON>}: the filter applied for real to the candidates of
 * {@code stubs/candidates.json}, answered as {@code {"num_results": <all matches>, "objects":
 * <the first 25>}};</li>
 * <li>{@code .../UF/<estado>/foto/<codigo>.jpg}: {@code stubs/photo.png} for a candidate in the
 * data, 404 otherwise.</li>
 * </ul>
 * The app reaches it through the JVM's proxy setting, see {@link #proxyHere()}.
 */
public class ElectionService {

    private static final int MAX_RESULTS = 25;
    private static final Pattern PHOTO = Pattern.compile(".*/UF/([^/]+)/foto/([^/]+)\\.jpg");

    private final List<JsonObject> mCandidates = new ArrayList<JsonObject>();
    private final byte[] mPhoto;
    private final HttpServer mServer;

    public ElectionService() throws IOException {
        try (Reader data = new InputStreamReader(Files.newInputStream(Paths.get("stubs/candidates.json")),
                StandardCharsets.UTF_8)) {
            for (JsonElement candidate : new JsonParser().parse(data).getAsJsonArray()) {
                mCandidates.add(candidate.getAsJsonObject());
            }
        }
        mPhoto = Files.readAllBytes(Paths.get("stubs/photo.png"));
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
    }

    public void start() {
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Sends the JVM's HTTP requests, with their full URLs, to this server. */
    public void proxyHere() {
        System.setProperty("http.proxyHost", mServer.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(mServer.getAddress().getPort()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final Matcher photo = PHOTO.matcher(path);
        try {
            if (path.endsWith("/api/candidato")) {
                reply(exchange, 200, "application/json; charset=utf-8",
                        search(parameter(exchange.getRequestURI().getRawQuery(), "q")).toString()
                                .getBytes(StandardCharsets.UTF_8));
            } else if (photo.matches() && find(photo.group(1), photo.group(2))) {
                reply(exchange, 200, "image/png", mPhoto);
            } else {
                reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String parameter(String rawQuery, String name) throws IOException {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                final int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
        }
        throw new IllegalArgumentException("missing parameter " + name);
    }

    private boolean find(String state, String code) {
        for (JsonObject candidate : mCandidates) {
            if (candidate.get("estado").getAsString().equals(state)
                    && candidate.get("codigo").getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** Every filter of the query must hold; the matches are sorted by its order_by. */
    private JsonObject search(String q) {
        final JsonObject query = new JsonParser().parse(q).getAsJsonObject();
        final List<JsonObject> matches = new ArrayList<JsonObject>();
        for (JsonObject candidate : mCandidates) {
            if (holds(candidate, query.getAsJsonArray("filters"))) {
                matches.add(candidate);
            }
        }
        if (query.has("order_by")) {
            Comparator<JsonObject> order = (a, b) -> 0;
            for (JsonElement item : query.getAsJsonArray("order_by")) {
                final String field = item.getAsJsonObject().get("field").getAsString();
                final Comparator<JsonObject> byField = (a, b) -> compare(a.get(field), b.get(field));
                order = order.thenComparing("desc".equals(item.getAsJsonObject().get("direction").getAsString())
                        ? byField.reversed() : byField);
            }
            Collections.sort(matches, order);
        }
        final JsonArray objects = new JsonArray();
        for (JsonObject candidate : matches.subList(0, Math.min(MAX_RESULTS, matches.size()))) {
            objects.add(candidate);
        }
        final JsonObject answer = new JsonObject();
        answer.addProperty("num_results", matches.size());
        answer.add("objects", objects);
        return answer;
    }

    private static boolean holds(JsonObject candidate, JsonArray filters) {
        if (filters == null) {
            return true;
        }
        for (JsonElement item : filters) {
            final JsonObject filter = item.getAsJsonObject();
            final JsonElement field = candidate.get(filter.get("name").getAsString());
            final String op = filter.get("op").getAsString();
            final String val = filter.get("val").getAsString();
            final boolean holds;
            if ("eq".equals(op)) {
                holds = field != null && field.getAsString().equals(val);
            } else if ("like".equals(op)) {
                holds = field != null && like(val).matcher(field.getAsString()).matches();
            } else {
                throw new IllegalArgumentException("unknown op " + op);
            }
            if (!holds) {
                return false;
            }
        }
        return true;
    }

    /** SQL LIKE, case-insensitive: % stands for any run of characters. */
    private static Pattern like(String pattern) {
        final StringBuilder regex = new StringBuilder();
        final String[] parts = pattern.split("%", -1);
        for (int i = 0; i < parts.length; i++) {
            regex.append(i > 0 ? ".*" : "").append(Pattern.quote(parts[i]));
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL);
    }

    private static int compare(JsonElement a, JsonElement b) {
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareToIgnoreCase(b.getAsString());
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
