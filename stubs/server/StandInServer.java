package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the translation, language-detection and dictionary servers the app talks to, which
 * cannot be reached here (JDK com.sun.net.httpserver, on 127.0.0.1 only). Each answer is computed
 * from the request, in the shapes the app parses:
 * <ul>
 * <li>{@code /translate_a/single?sl=en&tl=ar&q=...}: {@code [[["<translation>","<text>",null,null,10]],null,"en"]}.
 * Word by word (longest phrase first) from the glossary files {@code stubs/server/<a>-<b>.txt}
 * ({@code word=translation} per line, used both ways; other pairs go through English); unknown words
 * are kept.</li>
 * <li>{@code /language/translate/v2/detect?q=...}: {@code {"data":{"detections":[[{"language":"ar",...}]]}}},
 * from the text's script and the glossaries' words ({@code und} when nothing matches).</li>
 * <li>{@code /api/v2/entries/en/<word>}: the entries for the word in {@code stubs/server/dictionary.json}, or
 * 404 with {@code {"title":"No Definitions Found"}}.</li>
 * </ul>
 * API: {@code String base = StandInServer.start(0)} (0 = any free port) starts it, returns its base
 * address and sets it as the app's server setting (system property {@code translator.base}, read by
 * app.network.NetworkRepo.url); {@link #stop()} stops it and clears the setting. Data files are read
 * from {@code stubs/server} under the working directory (the project root).
 */
public final class StandInServer {
    public static final String BASE_PROPERTY = "translator.base";
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}']+");
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static File dataDir = new File(System.getProperty("user.dir"), "stubs/server");

    private StandInServer() {
    }

    public static synchronized String start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StandInServer::handle);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(BASE_PROPERTY, base);
        return base;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        System.clearProperty(BASE_PROPERTY);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int status = 200;
        String body;
        if (path.equals("/translate_a/single")) {
            String text = q.getOrDefault("q", "");
            JsonArray segment = new JsonArray();
            segment.add(translate(text, q.getOrDefault("sl", ""), q.getOrDefault("tl", "")));
            segment.add(text);
            segment.add(JsonNull.INSTANCE);
            segment.add(JsonNull.INSTANCE);
            segment.add(10);
            JsonArray segments = new JsonArray();
            segments.add(segment);
            JsonArray root = new JsonArray();
            root.add(segments);
            root.add(JsonNull.INSTANCE);
            root.add(detect(text));
            body = GSON.toJson(root);
        } else if (path.equals("/language/translate/v2/detect")) {
            Map<String, Object> detection = new LinkedHashMap<>();
            detection.put("language", detect(q.getOrDefault("q", "")));
            detection.put("isReliable", false);
            // isReliable and confidence are fixed here, where the Cloud Translation detect call
            // computes a confidence for each detection.
            detection.put("confidence", 1);
            body = GSON.toJson(Map.of("data", Map.of("detections", List.of(List.of(detection)))));
        } else if (path.startsWith("/api/v2/entries/en/")) {
            String word = path.substring("/api/v2/entries/en/".length()).trim();
            List<Map<String, Object>> found = new ArrayList<>();
            List<Map<String, Object>> all = GSON.fromJson(read("dictionary.json"),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
            for (Map<String, Object> entry : all) {
                if (word.equalsIgnoreCase((String) entry.get("word"))) found.add(entry);
            }
            if (found.isEmpty()) {
                status = 404;
                body = GSON.toJson(Map.of("title", "No Definitions Found",
                        "message", "Sorry pal, we couldn't find definitions for the word you were looking for."));
            } else {
                body = GSON.toJson(found);
            }
        } else {
            status = 404;
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Word by word, longest glossary phrase (up to 3 words) first; unknown words and the text between words are kept. */
    static String translate(String text, String sl, String tl) throws IOException {
        if (sl.equals(tl)) return text;
        Map<String, String> glossary = glossary(sl, tl);
        if (glossary.isEmpty()) {
            // No file for the pair: go through English when both halves exist.
            return glossary(sl, "en").isEmpty() || glossary("en", tl).isEmpty()
                    ? text : translate(translate(text, sl, "en"), "en", tl);
        }
        List<int[]> words = new ArrayList<>();
        Matcher m = WORD.matcher(text);
        while (m.find()) words.add(new int[]{m.start(), m.end()});
        StringBuilder out = new StringBuilder();
        int done = 0;
        for (int i = 0; i < words.size(); ) {
            int n = Math.min(3, words.size() - i);
            String hit = null;
            for (; n > 0; n--) {
                String phrase = text.substring(words.get(i)[0], words.get(i + n - 1)[1]);
                hit = glossary.get(phrase.toLowerCase().replaceAll("\\s+", " "));
                if (hit != null) break;
            }
            if (n == 0) n = 1;
            out.append(text, done, words.get(i)[0]);
            out.append(hit != null ? hit : text.substring(words.get(i)[0], words.get(i)[1]));
            done = words.get(i + n - 1)[1];
            i += n;
        }
        return out.append(text.substring(done)).toString();
    }

    /** Arabic script gives "ar"; otherwise the language whose glossary words the text uses most, else "und". */
    static String detect(String text) throws IOException {
        // Any Arabic-script character gives "ar", so Persian or Urdu text comes back as Arabic,
        // which Google's detector tells apart.
        if (text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.ARABIC)) return "ar";
        Map<String, Integer> score = new LinkedHashMap<>();
        for (String lang : new String[]{"en", "fr", "es"}) {
            Map<String, String> words = glossary(lang, lang.equals("en") ? "fr" : "en");
            Matcher m = WORD.matcher(text.toLowerCase());
            int count = 0;
            while (m.find()) if (words.containsKey(m.group())) count++;
            score.put(lang, count);
        }
        String best = "und";
        int max = 0;
        for (Map.Entry<String, Integer> e : score.entrySet()) {
            if (e.getValue() > max) {
                max = e.getValue();
                best = e.getKey();
            }
        }
        return best;
    }

    /** Glossary from sl to tl: the file sl-tl as written, or the file tl-sl turned round; empty if neither exists. */
    static Map<String, String> glossary(String sl, String tl) throws IOException {
        Map<String, String> map = new HashMap<>();
        boolean reverse = !new File(dataDir, sl + "-" + tl + ".txt").exists();
        File file = new File(dataDir, reverse ? tl + "-" + sl + ".txt" : sl + "-" + tl + ".txt");
        if (sl.isEmpty() || tl.isEmpty() || !file.exists()) return map;
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            int eq = line.indexOf('=');
            if (eq < 0) continue;
            String a = line.substring(0, eq).trim(), b = line.substring(eq + 1).trim();
            if (reverse) map.putIfAbsent(b.toLowerCase(), a);
            else map.putIfAbsent(a.toLowerCase(), b);
        }
        return map;
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
