/*
 * Stand-in for the lit HTTP platform, which can't be had here; used by the lit tests and for tries.
 * It accepts one app (appid and secret from the arguments), keeps tokens, registered apps and messages
 * in memory, looks deliveries up in deliveries.json, and answers every path the lit helpers call with
 * the {code, message, data} envelope: "0000" on success, another code and a message on failure.
 * Start: mvn -q -pl stubs exec:java -Dexec.args="PORT APPID SECRET"
 */
package litstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

public class LitPlatformStub {

    /** A failed call, answered with its own code and message. */
    private static class Failure extends RuntimeException {
        private final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final String appid;
    private final String secret;
    private final JsonArray deliveries;
    // The server's one dispatcher thread handles every call, so plain collections serve.
    private final Set<String> accessTokens = new HashSet<>();
    private final Set<String> refreshTokens = new HashSet<>();
    private final Map<String, JsonObject> apps = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private long lastId;

    private LitPlatformStub(String appid, String secret) {
        this.appid = appid;
        this.secret = secret;
        this.deliveries = JsonParser.parseReader(new InputStreamReader(
                LitPlatformStub.class.getResourceAsStream("/deliveries.json"), UTF_8)).getAsJsonArray();
    }

    /** Listens on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, String appid, String secret) throws IOException {
        LitPlatformStub stub = new LitPlatformStub(appid, secret);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                args.length > 1 ? args[1] : "demo-app", args.length > 2 ? args[2] : "demo-secret");
        System.out.println("lit platform stub on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            envelope.add("data", gson.toJsonTree(answer(exchange)));
            envelope.addProperty("code", "0000");
            envelope.addProperty("message", "success");
        } catch (Failure failure) {
            envelope.addProperty("code", failure.code);
            envelope.addProperty("message", failure.getMessage());
        }
        byte[] body = gson.toJson(envelope).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (path.startsWith("/v1/") && (authorization == null
                || !accessTokens.contains(authorization.replaceFirst("^Bearer ", "")))) {
            throw new Failure("4010", "invalid access token");
        }
        switch (exchange.getRequestMethod() + " " + path) {
            case "POST /accessToken":
                return accessToken(parse(body));
            case "GET /checkAccessToken":
                return accessTokens.contains(query.get("accessToken"));
            case "GET /v1/order/getDelivery":
                return delivery(query.getOrDefault("centerNo", ""));
            case "POST /v1/transfer/app/register":
                return register(gson.fromJson(body, JsonObject.class));
            case "POST /v1/transfer/app/reset":
                if (apps.remove(required(gson.fromJson(body, JsonObject.class), "appId")) == null) {
                    throw new Failure("4040", "no registered app");
                }
                return null;
            case "POST /v1/transfer/msg/send":
                return send(gson.fromJson(body, JsonObject.class));
            case "GET /v1/transfer/msg/getMsgSubPage":
                return page(query);
            default:
                throw new Failure("4040", "no such path: " + path);
        }
    }

    private JsonObject accessToken(Map<String, String> form) {
        if (!appid.equals(form.get("appid")) || !secret.equals(form.get("secret"))) {
            throw new Failure("4001", "wrong appid or secret");
        }
        String grantType = form.get("grant_type");
        if ("refresh_token".equals(grantType)) {
            if (!refreshTokens.remove(form.get("refresh_token"))) throw new Failure("4002", "unknown refresh token");
        } else if (!"client_credentials".equals(grantType)) {
            throw new Failure("4003", "unsupported grant_type");
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", newToken(accessTokens));
        token.addProperty("refresh_token", newToken(refreshTokens));
        token.addProperty("expires_in", 7200);
        token.addProperty("scope", form.get("scope"));
        return token;
    }

    private static String newToken(Set<String> tokens) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return token;
    }

    private JsonElement delivery(String centerNo) {
        List<String> wanted = Arrays.asList(centerNo.split(","));
        for (JsonElement delivery : deliveries) {
            String numbers = delivery.getAsJsonObject().get("centerNo").getAsString();
            if (Arrays.asList(numbers.split(",")).containsAll(wanted)) return delivery;
        }
        throw new Failure("4040", "no delivery for " + centerNo);
    }

    private JsonObject register(JsonObject app) {
        app.addProperty("id", ++lastId);
        apps.put(required(app, "appId"), app);
        return app;
    }

    private JsonObject send(JsonObject message) {
        message.addProperty("id", ++lastId);
        message.addProperty("appId", appid);
        message.addProperty("status", 0);
        messages.add(message);
        JsonObject sent = new JsonObject();
        sent.addProperty("id", lastId);
        return sent;
    }

    private JsonObject page(Map<String, String> query) {
        Stream<JsonObject> found = messages.stream()
                .filter(m -> matches(m, query, "appId") && matches(m, query, "status"));
        String sort = query.get("sort");
        if (sort != null) {
            Comparator<JsonObject> bySort = (a, b) -> compare(a.get(sort), b.get(sort));
            found = found.sorted("desc".equalsIgnoreCase(query.get("order")) ? bySort.reversed() : bySort);
        }
        List<JsonObject> all = found.collect(Collectors.toList());
        long page = Long.parseLong(query.getOrDefault("page", "1"));
        long limit = Long.parseLong(query.getOrDefault("limit", "10"));
        JsonObject result = new JsonObject();
        result.addProperty("total", all.size());
        result.addProperty("page", page);
        result.addProperty("limit", limit);
        result.add("list", gson.toJsonTree(all.stream().skip((page - 1) * limit).limit(limit).collect(Collectors.toList())));
        return result;
    }

    private static boolean matches(JsonObject message, Map<String, String> query, String name) {
        return !query.containsKey(name) || query.get(name).equals(message.get(name).getAsString());
    }

    /** Numbers by value, other values as text; an absent value comes first. */
    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return a.getAsBigDecimal().compareTo(b.getAsBigDecimal());
        }
        return a.getAsString().compareTo(b.getAsString());
    }

    private static String required(JsonObject body, String name) {
        if (!body.has(name)) throw new Failure("4000", name + " is required");
        return body.get(name).getAsString();
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            String[] nameValue = pair.split("=", 2);
            values.put(URLDecoder.decode(nameValue[0], UTF_8), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], UTF_8) : "");
        }
        return values;
    }
}
