/*
 * Stand-in for the remote car-data server, which can't be reached from here: serves under /app/
 * the calls that CarsService makes, each answer selected from a JSON data file (stubs/cars.json).
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

public class CarsServer {
    private final JsonObject data;
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        new CarsServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("Serving on port " + args[0]);
    }

    public CarsServer(int port, String dataFile) throws IOException {
        try (FileReader reader = new FileReader(dataFile)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/app/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        Matcher pairs = Pattern.compile("(\\w+)=([^&]*)")
                .matcher(exchange.getRequestURI().getRawQuery() + "&" + (body.hasNext() ? body.next() : ""));
        Map<String, String> params = new HashMap<>();
        while (pairs.find()) {
            params.put(pairs.group(1), URLDecoder.decode(pairs.group(2), "UTF-8"));
        }
        JsonElement answer = answer(exchange.getRequestURI().getPath().substring("/app/".length()), params);
        byte[] bytes = String.valueOf(answer).getBytes("UTF-8");
        if (String.valueOf(exchange.getRequestHeaders().getFirst("Accept-Encoding")).contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(bytes);
            }
            bytes = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JsonElement answer(String call, Map<String, String> params) {
        int id = Integer.parseInt(params.getOrDefault("id", "0"));
        JsonArray cars = select("cars", "id", id);
        JsonObject car = cars.size() > 0 ? cars.get(0).getAsJsonObject() : null;
        JsonObject answer = new JsonObject();
        switch (call) {
            case "brands.php":
                return data.get("brands");
            case "models.php":
                return select("models", "brand", id);
            case "submodels.php":
                return select("submodels", "model", id);
            case "listcars.php":
                for (JsonElement listed : select("cars", "submodel", id)) {
                    JsonObject entry = new JsonObject();
                    entry.add("name", listed.getAsJsonObject().get("name"));
                    answer.add(listed.getAsJsonObject().get("id").getAsString(), entry);
                }
                return answer;
            case "showcar.php":
                return car == null ? answer : car.get("details");
            case "imgs.php":
                return car == null ? answer : car.get("images");
            case "menu.php":
                JsonObject menus = data.getAsJsonObject("menu");
                return menus.get(menus.has(params.get("lang")) ? params.get("lang") : "en");
            default:
                return null;
        }
    }

    /** The elements of the list whose field key holds the value given. */
    private JsonArray select(String list, String key, int value) {
        JsonArray selected = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(key).getAsInt() == value) {
                selected.add(element);
            }
        }
        return selected;
    }
}
