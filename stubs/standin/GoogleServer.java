// Stand-in, on 127.0.0.1, for google.com (the connection check), the plugin's repository (the language list)
// and Google Translate, which it plays with a small word table, word by word.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.commons.io.IOUtils;

public class GoogleServer {
    private static final List<String> LANGUAGES = Arrays.asList("en", "de", "fr", "es", "nl");
    private static final String[][] WORDS = Stream.of(
            "hello hallo bonjour hola hallo", "yes ja oui sí ja", "no nein non no nee", "thanks danke merci gracias bedankt",
            "good gut bon bueno goed", "morning morgen matin mañana ochtend", "day tag jour día dag", "night nacht nuit noche nacht",
            "friend freund ami amigo vriend", "friends freunde amis amigos vrienden", "house haus maison casa huis",
            "world welt monde mundo wereld", "i ich je yo ik", "you du tu tú jij", "we wir nous nosotros wij", "is ist est es is",
            "am bin suis soy ben", "the der le el de", "and und et y en", "cat katze chat gato kat", "dog hund chien perro hond",
            "water wasser eau agua water", "bread brot pain pan brood", "love liebe amour amor liefde", "game spiel jeu juego spel",
            "player spieler joueur jugador speler", "time zeit temps tiempo tijd", "where wo où dónde waar", "how wie comment cómo hoe",
            "what was quoi qué wat", "now jetzt maintenant ahora nu", "welcome willkommen bienvenue bienvenido welkom",
            "sun sonne soleil sol zon", "big groß grand grande groot", "small klein petit pequeño klein", "red rot rouge rojo rood",
            "green grün vert verde groen", "blue blau bleu azul blauw", "my mein mon mi mijn", "name name nom nombre naam").map(row -> row.split(" ")).toArray(String[][]::new);
    private static final Pattern WORD = Pattern.compile("\\p{L}+");

    /** Starts the server on a free port and points the mod's address settings at it */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/languages.json", e -> reply(e, IOUtils.toString(GoogleServer.class.getResource("/languages.json"), StandardCharsets.UTF_8)));
        server.createContext("/translate_a/single", e -> {
            Map<String, String> query = query(e.getRequestURI().getRawQuery());
            reply(e, translate(query.get("sl"), query.get("tl"), query.get("q")));
        });
        server.start();
        int port = server.getAddress().getPort();
        String address = "http://127.0.0.1:" + port;
        System.setProperty("google.check.host", "127.0.0.1");
        System.setProperty("google.check.port", "" + port);
        System.setProperty("google.list.url", address + "/languages.json");
        System.setProperty("google.translate.url", address + "/translate_a/single");
        return server;
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw.split("&"))
            query.put(pair.substring(0, pair.indexOf('=')), URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
        return query;
    }

    /** Google's shape: [[[translation, original, ...]], null, source language] */
    static String translate(String from, String to, String text) {
        int source = from.equals("auto") ? detect(text) : LANGUAGES.indexOf(from), target = LANGUAGES.indexOf(to);
        Matcher word = WORD.matcher(text);
        StringBuffer translation = new StringBuffer();
        while (word.find())
            word.appendReplacement(translation, Matcher.quoteReplacement(lookUp(word.group(), source, target)));
        word.appendTail(translation);

        JsonArray segment = new JsonArray(), segments = new JsonArray(), answer = new JsonArray();
        segment.add(translation.toString());
        segment.add(text);
        segments.add(segment);
        answer.add(segments);
        answer.add(JsonNull.INSTANCE);
        answer.add(source < 0 ? from : LANGUAGES.get(source));
        return answer.toString();
    }

    /** @return the table row that holds the word in the language, or -1 */
    private static int row(String word, int language) {
        for (int row = 0; language >= 0 && row < WORDS.length; row++)
            if (WORDS[row][language].equalsIgnoreCase(word))
                return row;
        return -1;
    }

    private static String lookUp(String word, int source, int target) {
        int row = row(word, source);
        return row < 0 || target < 0 ? word : WORDS[row][target];
    }

    /** The language whose words the text matches best */
    private static int detect(String text) {
        int best = 0, bestCount = 0;
        for (int language = 0; language < LANGUAGES.size(); language++) {
            int count = 0;
            for (Matcher word = WORD.matcher(text); word.find(); )
                if (row(word.group(), language) >= 0)
                    count++;
            if (count > bestCount) {
                best = language;
                bestCount = count;
            }
        }
        return best;
    }
}
