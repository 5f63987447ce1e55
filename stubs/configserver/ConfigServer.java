// Stand-in for the config server behind ApiConfig.baseUrl and RetrofitManager's url (not reachable
// here): GET /m/api/queryConfigByKey?key=K, /m/api/getPolicyInfo?umengid=U and /m/policy/NAME answer
// what the data file (config.json beside this file) stores under that path and key; else 404.
package configserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class ConfigServer {
    private final JsonObject data = new JsonObject();
    private final HttpServer server;

    /** Port 0 takes a free port; the records of later data files join (and override) the earlier ones. */
    public ConfigServer(int port, String... dataFiles) throws IOException {
        for (String dataFile : dataFiles) {
            try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> table : new Gson().fromJson(reader, JsonObject.class).entrySet()) {
                    if (!data.has(table.getKey())) {
                        data.add(table.getKey(), new JsonObject());
                    }
                    for (Map.Entry<String, JsonElement> record : table.getValue().getAsJsonObject().entrySet()) {
                        data.getAsJsonObject(table.getKey()).add(record.getKey(), record.getValue());
                    }
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/m/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/m/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().substring("/m/".length());
        boolean page = path.startsWith("policy/");
        JsonObject table = page || path.startsWith("api/") ? data.getAsJsonObject(page ? "policy" : path) : null;
        String key = page ? path.substring("policy/".length())
                : query(uri.getRawQuery()).get("api/getPolicyInfo".equals(path) ? "umengid" : "key");
        JsonElement record = table == null || key == null ? null : table.get(key);
        byte[] body = (record == null ? "{\"code\":404,\"msg\":\"unknown key\"}"
                : page ? record.getAsString() : record.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (record != null && page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(record == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** Args: port (0 = any free port), data files. */
    public static void main(String[] args) throws IOException {
        System.out.println("config server at "
                + new ConfigServer(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length)).baseUrl());
    }
}
