// Stand-in for the shop platform's backend (商家端 API, not available): own code written from the app's
// callers (ApiUrl, its beans, the screens' handlers). JDK HTTP server on 127.0.0.1, in-memory data from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Serves POST /apiService/&lt;name&gt; (form-urlencoded body and/or query string; multipart for
 * uploadfiles) with HTTP 200 and the flat envelope {"result":"0","resultNote":"…", payload…},
 * GET /upload/&lt;name&gt; for uploaded files, and GET /apiService/common/protocol/&lt;id&gt; and
 * /apiService/common/message/&lt;id&gt;: the seed's HTML pages (agreements, rules, notices).
 * Port: first argument, else system property "port", else 8686. Seed: system property "seed", else stubs/server/seed.json (relative to the working dir).
 */
public class StubServer {

    private static final Pattern UPLOAD_NAME = Pattern.compile("[A-Za-z0-9._-]+");
    /** A 1x1 PNG used for the image files the seed refers to. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final Path uploadDir;
    private final String base;
    private final Store store;
    private final JsonObject pages;
    private int uploads;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        uploadDir = Files.createTempDirectory("stubserver-upload");
        JsonObject seed = loadSeed(Path.of(System.getProperty("seed", "stubs/server/seed.json")));
        pages = seed.getAsJsonObject("pages");
        store = new Store(seed);
        http.createContext("/apiService/", this::api);
        http.createContext("/apiService/common/", this::page);
        http.createContext("/upload/", this::file);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        try (Stream<Path> files = Files.walk(uploadDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException ignored) {
            // only temporary files are left behind
        }
    }

    /** The SMS code last sent to mobile (as printed to the log), or null. */
    public String smsCode(String mobile) {
        return store.smsCode(mobile);
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("port", "8686"));
        StubServer server = start(port);
        System.out.println("[StubServer] " + server.base + "/apiService/ (uploads in " + server.uploadDir + ")");
    }

    /**
     * Reads the seed, replacing {base} with this server's address and {dN} with today plus N days,
     * and creates a placeholder for every {base}/upload/&lt;name&gt; file it names.
     */
    private JsonObject loadSeed(Path seed) throws IOException {
        String text = Files.readString(seed, StandardCharsets.UTF_8).replace("{base}", base);
        Matcher days = Pattern.compile("\\{d(-?\\d+)}").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (days.find()) {
            days.appendReplacement(sb, LocalDate.now().plusDays(Long.parseLong(days.group(1))).toString());
        }
        text = days.appendTail(sb).toString();
        Matcher files = Pattern.compile(Pattern.quote(base + "/upload/") + "([A-Za-z0-9._-]+)").matcher(text);
        while (files.find()) {
            String name = files.group(1);
            Files.write(uploadDir.resolve(name), name.endsWith(".png") ? PLACEHOLDER_PNG
                    : ("StubServer placeholder file " + name + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/apiService/".length());
        JsonObject out = new JsonObject();
        try {
            JsonObject payload;
            if (name.equals("uploadfiles")) {
                payload = upload(ex);
            } else {
                Map<String, String> params = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), params);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(body, params);
                }
                payload = store.call(name, params);
            }
            out.addProperty("result", "0");
            out.addProperty("resultNote", "操作成功");
            payload.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        } catch (Store.Fail f) {
            out.addProperty("result", f.code);
            out.addProperty("resultNote", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.addProperty("result", "1");
            out.addProperty("resultNote", "服务器错误");
        }
        System.out.println("[StubServer] " + name + " -> " + out.get("result").getAsString() + " "
                + out.get("resultNote").getAsString());
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!key.isEmpty()) {
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Stores every multipart part named "file" and answers their URLs in "urls", in part order. */
    private JsonObject upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (type == null || !type.startsWith("multipart/") || !boundary.find()) {
            throw new Store.Fail("请以multipart/form-data上传文件");
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        JsonArray urls = new JsonArray();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;          // after the delimiter and its CRLF ("--" ends the body)
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, headerEnd, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher partName = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (partName.find() && partName.group(1).equals("file") && fileName.find()) {
                Matcher ext = Pattern.compile("\\.([A-Za-z0-9]{1,8})$").matcher(fileName.group(1));
                String stored = System.currentTimeMillis() + "_" + (++uploads) + (ext.find() ? "." + ext.group(1) : "");
                int dataStart = headersEnd + headerEnd.length;
                Files.write(uploadDir.resolve(stored), Arrays.copyOfRange(body, dataStart, Math.max(dataStart, next - 2)));
                urls.add(base + "/upload/" + stored);
            }
            at = next;
        }
        if (urls.size() == 0) {
            throw new Store.Fail("请选择要上传的文件");
        }
        JsonObject r = new JsonObject();
        r.addProperty("resultNote", "上传成功");
        r.add("urls", urls);
        return r;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A page of the seed's "pages" by its path after /apiService/common/ ("protocol/27"), with no login. */
    private void page(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/apiService/common/".length());
        if (!pages.has(key)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", pages.get(key).getAsString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/upload/".length());
        Path file = uploadDir.resolve(name);
        if (!UPLOAD_NAME.matcher(name).matches() || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
