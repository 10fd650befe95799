// Stands in for the coaching platform's API server (api/AppApi's paths), which can't be had here: the JDK's HTTP
// server on a loopback port, answering each path from a JSON data file. The data's shape:
//   "paths":   path -> the body the app's response model reads ({"status", "message", "data", ...}), or a file's text; where "data" is a
//              list, only the records whose fields equal the request's parameters of the same name are answered
//              (a parameter that no record has, an empty one or -1, the app's "all", is ignored)
//   "posts":   POST path -> {"list": the path whose "data" list gets what was posted as a record, "record": the fields a
//              record has where the post doesn't send them (what the server fills in, such as a time)}
//   "one_of":  path -> the name of a {"records", "refused"} entry (the users of sign-in, the coupons): the one record whose
//              fields equal the request's parameters is the answer's "data" (an empty parameter or -1 is compared too);
//              no such record: the "refused" body
//   "firebase": the realtime database's tree (its stand-in's), loaded when the server starts from a file (chat rooms)
//   "remote_config": the values Remote Config's stand-in fetches while this server runs (the screenshot PIN); none: a fetch fails
// A "{server}/" in a body stands for this server's address (a file's link). A path the data doesn't name answers 404. Every request's parameters are kept (received()).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    public final JsonObject data;
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    private final HttpServer server;

    public ApiServer(JsonObject data) throws IOException {
        this.data = data;
        for (String key : new String[]{"paths", "posts", "one_of"}) {
            if (!data.has(key)) {
                data.add(key, new JsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        FirebaseRemoteConfig.getInstance().server = () -> data.getAsJsonObject("remote_config");
    }

    public static ApiServer start(String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            ApiServer server = new ApiServer(JsonParser.parseReader(reader).getAsJsonObject());
            if (server.data.has("firebase")) {
                FirebaseDatabase.getInstance().getReference().setValue(server.data.get("firebase"));
            }
            return server;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized List<JsonObject> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, new ArrayList<>()));
    }

    public void stop() {
        server.stop(0);
        FirebaseRemoteConfig.getInstance().server = () -> null;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        JsonObject request = new JsonObject();
        readForm(exchange.getRequestURI().getRawQuery(), request);
        byte[] sent = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(sent, StandardCharsets.UTF_8);
        if (type.contains("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (type.contains("json") || body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                request.add(field.getKey(), field.getValue());
            }
        } else {
            readForm(body, request);
        }
        JsonElement answer;
        synchronized (this) {
            received.computeIfAbsent(path, p -> new ArrayList<>()).add(request);
            answer = respond(path, request, "POST".equals(exchange.getRequestMethod()));
        }
        String text = answer == null ? "{\"status\":404,\"message\":\"Not Found\"}" : (answer.isJsonPrimitive() ? answer.getAsString() : answer.toString()).replace("{server}/", url());
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private JsonElement respond(String path, JsonObject request, boolean post) {
        JsonObject paths = data.getAsJsonObject("paths");
        JsonObject posts = data.getAsJsonObject("posts");
        if (post && posts.has(path)) {
            JsonObject target = posts.getAsJsonObject(path);
            JsonObject list = paths.getAsJsonObject(target.get("list").getAsString());
            if (list != null) {
                if (!(list.get("data") instanceof JsonArray)) {
                    list.add("data", new JsonArray());
                }
                JsonObject record = target.has("record") ? target.getAsJsonObject("record").deepCopy() : new JsonObject();
                request.entrySet().forEach(field -> record.add(field.getKey(), field.getValue()));
                list.getAsJsonArray("data").add(record);
            }
        }
        if (!paths.has(path)) {
            return null;
        }
        JsonElement body = paths.get(path).deepCopy();
        if (data.getAsJsonObject("one_of").has(path)) {
            JsonObject from = data.getAsJsonObject(data.getAsJsonObject("one_of").get(path).getAsString());
            List<JsonObject> records = matching(from.getAsJsonArray("records"), request, true);
            if (records.size() != 1) {
                return from.get("refused");
            }
            body.getAsJsonObject().add("data", records.get(0));
        } else if (body.isJsonObject() && body.getAsJsonObject().get("data") instanceof JsonArray) {
            JsonArray records = new JsonArray();
            matching(body.getAsJsonObject().getAsJsonArray("data"), request, false).forEach(records::add);
            body.getAsJsonObject().add("data", records);
        }
        return body;
    }

    // the records whose fields equal the request's parameters of the same name; a parameter no record has is ignored, and
    // one empty or -1 too unless exact
    private static List<JsonObject> matching(JsonArray records, JsonObject request, boolean exact) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement record : records) {
            boolean matches = record.isJsonObject();
            for (Map.Entry<String, JsonElement> parameter : request.entrySet()) {
                String value = parameter.getValue().isJsonPrimitive() ? parameter.getValue().getAsString() : "";
                if (matches && (exact || !value.isEmpty() && !value.equals("-1")) && has(records, parameter.getKey())) {
                    JsonElement field = record.getAsJsonObject().get(parameter.getKey());
                    matches = field != null && field.isJsonPrimitive() && field.getAsString().equals(value);
                }
            }
            if (matches) {
                found.add(record.getAsJsonObject());
            }
        }
        return found;
    }

    private static boolean has(JsonArray records, String field) {
        for (JsonElement record : records) {
            if (record.isJsonObject() && record.getAsJsonObject().has(field)) {
                return true;
            }
        }
        return false;
    }

    private static void readForm(String form, JsonObject into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.addProperty(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // each part's text under its name; a file part's file name
    private static void readMultipart(String body, String boundary, JsonObject into) {
        Pattern header = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
        for (String part : body.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = header.matcher(split < 0 ? "" : part.substring(0, split));
            if (name.find()) {
                into.addProperty(name.group(1), name.group(2) != null ? name.group(2) : part.substring(split + 4).replaceFirst("\r\n$", ""));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API stand-in at " + start(args[0]).url());
    }
}
