package news;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-in for the news API that the app reads, which can't be had here: a small HTTP server on a
 * localhost port that computes every answer from a corpus file (stubs/news.json).
 * <ul>
 * <li>GET /entries?q=&amp;lang=&amp;page= the entries of the language with every word of the query in
 * their title or kwic (an empty query matches all), newest first, {@value #PAGE_SIZE} a page, each
 * with its related entries: the others of the language that share a word of its title.</li>
 * <li>GET /trends?lang= the most frequent words of the language's titles.</li>
 * <li>GET /image/NAME.png a plain placeholder PNG of one colour.</li>
 * </ul>
 * A word is a run of letters and digits, lower-cased; related entries and trends count only words
 * longer than three letters. Run: {@code java news.NewsServer [port] [corpus]}.
 */
public final class NewsServer {
    static final int PAGE_SIZE = 10;
    private static final int TRENDS_SIZE = 10;
    private static final int SIGNIFICANT_LENGTH = 4;

    /**
     * An entry of the corpus.
     */
    private static final class Item {
        String lang;
        String title;
        String kwic;
        String votes;
        long date;
        String url;
        String image;
    }

    private final List<Item> mCorpus;
    private final HttpServer mServer;

    public NewsServer(int port, File corpus) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(corpus), "UTF-8")) {
            mCorpus = new Gson().fromJson(reader, new TypeToken<List<Item>>() { }.getType());
        }
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/entries", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> params = params(exchange);
                String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
                List<Map<String, Object>> page = entries(params.get("q"), params.get("lang"),
                        Integer.parseInt(params.containsKey("page") ? params.get("page") : "1"), host);
                answer(exchange, "application/json", new Gson().toJson(page).getBytes("UTF-8"));
            }
        });
        mServer.createContext("/trends", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                List<String> trends = trends(params(exchange).get("lang"));
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("trends", trends);
                answer.put("count", trends.size());
                answer(exchange, "application/json", new Gson().toJson(answer).getBytes("UTF-8"));
            }
        });
        mServer.createContext("/image/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, "image/png", image(exchange.getRequestURI().getPath()));
            }
        });
        mServer.start();
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    List<Map<String, Object>> entries(String query, String lang, int page, String host) {
        Set<String> queryWords = words(query, 1);
        List<Item> language = inLanguage(lang);
        List<Item> hits = new ArrayList<>();
        for (Item item : language) {
            if (words(item.title + " " + item.kwic, 1).containsAll(queryWords)) {
                hits.add(item);
            }
        }
        List<Map<String, Object>> answer = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(hits.size(), page * PAGE_SIZE); i++) {
            Item item = hits.get(i);
            Map<String, Object> entry = toJson(item, host);
            Set<String> titleWords = words(item.title, SIGNIFICANT_LENGTH);
            List<Map<String, Object>> related = new ArrayList<>();
            for (Item other : language) {
                Set<String> shared = words(other.title, SIGNIFICANT_LENGTH);
                shared.retainAll(titleWords);
                if (other != item && !shared.isEmpty()) {
                    related.add(toJson(other, host));
                }
            }
            entry.put("related", related);
            answer.add(entry);
        }
        return answer;
    }

    List<String> trends(String lang) {
        final Map<String, Integer> counts = new HashMap<>();
        for (Item item : inLanguage(lang)) {
            for (String word : words(item.title, SIGNIFICANT_LENGTH)) {
                counts.put(word, counts.containsKey(word) ? counts.get(word) + 1 : 1);
            }
        }
        List<String> words = new ArrayList<>(counts.keySet());
        Collections.sort(words, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                int byCount = counts.get(b) - counts.get(a);
                return byCount != 0 ? byCount : a.compareTo(b);
            }
        });
        return words.subList(0, Math.min(TRENDS_SIZE, words.size()));
    }

    /**
     * @return The items of the language, newest first.
     */
    private List<Item> inLanguage(String lang) {
        List<Item> items = new ArrayList<>();
        for (Item item : mCorpus) {
            if (item.lang.equals(lang)) {
                items.add(item);
            }
        }
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item a, Item b) {
                return Long.compare(b.date, a.date);
            }
        });
        return items;
    }

    private static Set<String> words(String text, int minLength) {
        Set<String> words = new LinkedHashSet<>();
        for (String word : (text == null ? "" : text.toLowerCase()).split("[^\\p{L}\\p{N}]+")) {
            if (word.length() >= minLength) {
                words.add(word);
            }
        }
        return words;
    }

    private static Map<String, Object> toJson(Item item, String host) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("title", item.title);
        json.put("kwic", item.kwic);
        json.put("votes", item.votes);
        json.put("date", item.date);
        json.put("url", item.url);
        json.put("image_url", host + item.image);
        return json;
    }

    /**
     * @return A square PNG in one colour that the path picks.
     */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> params(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        NewsServer server = new NewsServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                new File(args.length > 1 ? args[1] : "stubs/news.json"));
        System.out.println("news stand-in on port " + server.getPort());
    }
}
