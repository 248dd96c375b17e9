package licensing;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for the licensing server, in memory; it refuses every serial key. */
public class LicensingServer {

    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, Object> items = new LinkedHashMap<>();

    public int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized Object add(String collection, Object item) {
        Map<String, Object> stored = mapper.convertValue(item, Map.class);
        stored.put("id", UUID.randomUUID().toString());
        items.put(collection + "/" + stored.get("id"), stored);
        return stored;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String collection = path.split("/")[0];
        String query = exchange.getRequestURI().getQuery();
        String method = exchange.getRequestMethod();
        Object answer;
        if (method.equals("POST")) {
            answer = collection.equals("licenses") ? null : add(collection, mapper.readValue(exchange.getRequestBody(), Map.class));
        } else if (query == null) {
            answer = method.equals("DELETE") ? items.remove(path) : items.get(path);
        } else {
            String[] page = query.split("\\D+");
            int size = Integer.parseInt(page[2]);
            answer = Map.of("content", items.keySet().stream().filter(key -> key.startsWith(collection + "/"))
                    .skip(Integer.parseInt(page[1]) * size).limit(size).map(items::get).toList());
        }
        byte[] body = mapper.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer != null ? 200 : method.equals("POST") ? 403 : 404, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
