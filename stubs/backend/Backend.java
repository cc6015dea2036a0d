package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own backend server, which can't be had here. A small HTTP server on
 * 127.0.0.1 (the JDK's com.sun.net.httpserver) that keeps its data in memory, seeded at start from
 * stubs/backend/seed.json (and the seed-*.json beside it), and answers the app's paths (NetClass.BASE_URL + path) from that data
 * and the request's form fields, in the JSON envelope the app's beans read: "result" ("0" is
 * success) and "resultNote", beside the answer's own fields. The SMS gateway stands in too: a code
 * is printed on this server's console, where the user reads it. Uploaded files are kept in memory
 * and served back under /upload/.
 *
 * Run it alone with {@code java -cp target/classes:<gson> backend.Backend [port]}; the start command
 * and the tests start it in their own process with {@link #start(int)}.
 */
public class Backend {

    public static final int DEFAULT_PORT = 8090;

    /** Answers a path from the request; throws Fail for an answer with result "1". */
    interface Route {
        Object answer(Req req) throws Fail;
    }

    static class Fail extends Exception {
        Fail(String note) {
            super(note);
        }
    }

    /** The request's form fields (query, url-encoded body, JSON body or multipart text parts) and files. */
    static class Req {
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        /** Every file part in the order sent, several of one name too: {name, fileName} and its bytes. */
        final List<String[]> fileParts = new ArrayList<>();
        final List<byte[]> fileBytes = new ArrayList<>();

        String get(String key) {
            String value = form.get(key);
            return value == null ? "" : value;
        }

        String need(String key) throws Fail {
            String value = get(key);
            if (value.isEmpty()) {
                throw new Fail("缺少参数" + key);
            }
            return value;
        }

        int page() {
            String value = get("pageNo");
            return value.isEmpty() ? 1 : Integer.parseInt(value);
        }
    }

    final Map<String, Route> routes = new HashMap<>();
    final Data data;
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    String baseUrl;

    Backend(Data data) {
        this.data = data;
        Accounts.register(this);
        Home.register(this);
        PartTime.register(this);
        Messages.register(this);
        Mine.register(this);
        Company.register(this);
        Others.register(this);
    }

    private static File seedFile() {
        return new File(System.getProperty("zhaopin.seed", "stubs/backend/seed.json"));
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(Data.load(seedFile()));
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        backend.baseUrl = "http://127.0.0.1:" + backend.server.getAddress().getPort() + "/";
        System.out.println("[backend] listening on " + backend.baseUrl);
        return backend;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Back to the seed data, with no codes sent and no files uploaded. */
    public void reset() throws IOException {
        synchronized (data) {
            data.tables.clear();
            data.tables.putAll(Data.load(seedFile()).tables);
            smsCodes.clear();
            uploads.clear();
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    /** A new six-digit SMS code for the mobile number, printed where the user reads it. */
    public String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[backend] SMS to " + mobile + ": 验证码 " + code);
        return code;
    }

    /** The code last sent to the mobile number, as the user reads it on the console. */
    public String smsCodeFor(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The rows of the table whose field holds the value, as the server keeps them now. */
    public List<Map<String, Object>> rows(String table, String field, Object value) {
        synchronized (data) {
            return data.where(table, field, value);
        }
    }

    String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** Keeps an uploaded file and gives the URL it is served back at (the file name's extension kept). */
    String storeUpload(String fileName, byte[] bytes) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String key = data.newId() + (dot < 0 ? "" : fileName.substring(dot).toLowerCase());
        uploads.put(key, bytes);
        return baseUrl + "upload/" + key;
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
                return "image/" + ext;
            case "pdf":
                return "application/pdf";
            default:
                return "application/octet-stream";
        }
    }

    static Map<String, Object> ok(Object... keysAndValues) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", "0");
        answer.put("resultNote", "成功");
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            answer.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        // BASE_URL + "/member/..." arrives as "//member/...", which the URI parser reads as a host.
        java.net.URI uri = exchange.getRequestURI();
        String path = ((uri.getRawAuthority() == null ? "" : uri.getRawAuthority() + "/") + uri.getPath())
                .replaceAll("/+", "/").replaceFirst("^/", "");
        try {
            if (path.startsWith("upload/")) {
                String key = path.substring("upload/".length());
                byte[] file = uploads.get(key);
                reply(exchange, file == null ? 404 : 200, contentType(key), file == null ? new byte[0] : file);
                return;
            }
            Req req = parse(exchange);
            if (path.startsWith("agreement/")) {
                // agreement/NAME.html: the agreement row NAME, or for question.html?id=N common problem N's answer.
                String name = path.substring("agreement/".length()).replaceFirst("\\.html$", "");
                Map<String, Object> page;
                synchronized (data) {
                    page = "question".equals(name) ? data.find("question", "id", req.get("id")) : data.find("agreement", "id", name);
                }
                if (page == null) {
                    reply(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                Object title = page.containsKey("title") ? page.get("title") : "";
                Object text = page.containsKey("answer") ? page.get("answer") : page.get("content");
                reply(exchange, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(path);
            Object answer;
            if (route == null) {
                answer = fail("没有这个接口: " + path);
            } else {
                try {
                    synchronized (data) {
                        answer = route.answer(req);
                    }
                } catch (Fail f) {
                    answer = fail(f.getMessage());
                }
            }
            String json = answer instanceof String ? (String) answer : gson.toJson(answer);
            System.out.println("[backend] " + path + " " + req.form + " -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
            reply(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, Object> fail(String note) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", "1");
        answer.put("resultNote", note);
        return answer;
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req parse(HttpExchange exchange) throws IOException {
        Req req = new Req();
        parseQuery(exchange.getRequestURI().getRawQuery(), req.form);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else if (type.startsWith("application/json")) {
            // A JSON object's fields: text and numbers as they are written, anything else as its JSON.
            com.google.gson.JsonObject json = new com.google.gson.JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, com.google.gson.JsonElement> field : json.entrySet()) {
                com.google.gson.JsonElement value = field.getValue();
                req.form.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.isJsonNull() ? "" : value.toString());
            }
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.form);
        }
        return req;
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName != null) {
                req.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                req.fileNames.put(name, fileName);
                req.fileParts.add(new String[]{name, fileName});
                req.fileBytes.add(content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                req.form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The in-memory tables: each a list of rows, each row a map of field to value. */
    static class Data {
        final Map<String, List<Map<String, Object>>> tables;
        private long nextId = 1000;

        Data(Map<String, List<Map<String, Object>>> tables) {
            this.tables = tables;
        }

        /** The seed file, then each seed-*.json beside it, whose rows are added to the same tables. */
        static Data load(File seed) throws IOException {
            Map<String, List<Map<String, Object>>> tables = read(seed);
            File[] more = seed.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.startsWith("seed-") && name.endsWith(".json"));
            if (more != null) {
                java.util.Arrays.sort(more);
                for (File file : more) {
                    read(file).forEach((name, rows) -> tables.computeIfAbsent(name, k -> new ArrayList<>()).addAll(rows));
                }
            }
            return new Data(tables);
        }

        private static Map<String, List<Map<String, Object>>> read(File file) throws IOException {
            return new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {
                    }.getType());
        }

        /** The rows of the table whose field holds the value. */
        List<Map<String, Object>> where(String table, String field, Object value) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : table(table)) {
                if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                    rows.add(row);
                }
            }
            return rows;
        }

        /** {"id", "name"} of the row that the id names, as the beans' nested CityBean, EducationBean... read it. */
        Map<String, Object> named(String table, Object id) {
            Map<String, Object> row = find(table, "id", id);
            Map<String, Object> named = new LinkedHashMap<>();
            named.put("id", id);
            named.put("name", row == null ? "" : row.get("name"));
            return named;
        }

        List<Map<String, Object>> table(String name) {
            return tables.computeIfAbsent(name, k -> new ArrayList<>());
        }

        String newId() {
            return String.valueOf(nextId++);
        }

        Map<String, Object> find(String table, String field, Object value) {
            for (Map<String, Object> row : table(table)) {
                if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                    return row;
                }
            }
            return null;
        }

        Map<String, Object> insert(String table, Map<String, Object> row) {
            row.put("id", newId());
            table(table).add(row);
            return row;
        }
    }
}
