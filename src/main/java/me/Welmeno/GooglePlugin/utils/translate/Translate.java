package me.Welmeno.GooglePlugin.utils.translate;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import me.Welmeno.GooglePlugin.utils.ChatUtils;

public class Translate {

    /**
     * Translates the message and hands it on
     *
     * @param type "client": shown to the player, "chat": sent to the server, "irc": sent to IRC
     */
    public static void translator(String from, String to, String message, String type) throws IOException {
        if (Language.langTransCheck(from, to))
            return;
        URL url = new URL(System.getProperty("google.translate.url", "https://translate.googleapis.com/translate_a/single")
                + "?client=gtx&sl=" + from + "&tl=" + to + "&dt=t&q=" + URLEncoder.encode(message, "UTF-8"));
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setRequestProperty("User-Agent", "Mozilla/5.0");

        StringBuilder translation = new StringBuilder();
        try (Reader in = new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8)) {
            for (JsonElement segment : new JsonParser().parse(in).getAsJsonArray().get(0).getAsJsonArray())
                translation.append(segment.getAsJsonArray().get(0).getAsString());
        }

        if (type.equals("client"))
            ChatUtils.sendClientMessage(translation.toString(), "Google");
        else if (type.equals("chat"))
            ChatUtils.sendChatMessage(translation.toString());
        else if (type.equals("irc"))
            ChatUtils.sendChatMessage("#" + translation);
    }

}
