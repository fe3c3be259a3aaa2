/*
 * Manages a cached JSON list of languages, each an object with "code" and "name", that is used to
 * check and look up translation languages. createLangaugesList downloads the list, pretty-prints
 * it and writes it to Main.list_path + Main.list_filename, and removeLangaugesList deletes that
 * file. getLangauges reads the cached file and downloads it first when it is absent and the
 * network check passes. The three public checks call getLangauges on every call, so the file is
 * read again each time, and each reports its result to chat.
 */
package me.Welmeno.GooglePlugin.utils.translate;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import me.Welmeno.GooglePlugin.Main;
import me.Welmeno.GooglePlugin.utils.ChatUtils;
import me.Welmeno.GooglePlugin.utils.Extras;
import me.Welmeno.GooglePlugin.utils.RootUtil;
import me.deftware.client.framework.main.Bootstrap;
import me.deftware.client.framework.utils.ChatColor;
import me.deftware.client.framework.utils.Settings;

import org.apache.commons.io.FileUtils;

public class Language extends Settings {

    /**
     * Downloads language JSON file
     */
    public static void createLangaugesList() {
        RootUtil.logger.info("Adding language list for Google Translate...");
        ChatUtils.sendClientMessage(ChatColor.GOLD + "PENDING: " + ChatColor.GRAY + "Creating language list...", "Google");
        // The source URL can be replaced with the system property google.list.url.
        String listUrl = System.getProperty("google.list.url", "https://repo.example/translate-plugin/raw/master/src/main/resources/languages.json");
        try {
            URL url = new URL(listUrl);
            StringBuilder response = new StringBuilder();

            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestProperty("User-Agent", "Mozilla/5.0");
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(con.getInputStream()));
            String inputLine;

            // readLine drops the line breaks; JSON treats them as whitespace between tokens, so
            // parsing is unaffected.
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
            in.close();


            String output = response.toString();
            // If the body is malformed or its top level is not an array, a runtime exception is
            // thrown, and the IOException handler below does not catch it.
            JsonArray languages = new JsonParser().parse(output).getAsJsonArray();

            // Format String
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            // Writes the array back out with indentation, so the cached file is pretty-printed
            // rather than a copy of the raw download.
            String jsonContent = gson.toJson(languages);

            // PrintWriter creates the file or truncates an existing one; UTF-8 matches the charset
            // getLangauges reads with.
            PrintWriter writer = new PrintWriter(new File(Main.list_path + Main.list_filename).getAbsolutePath(), "UTF-8");

            writer.println(jsonContent);
            writer.close();

        } catch (IOException e) {
            // Reached on any connection, HTTP or write failure; it logs, passes a failure status
            // through Bootstrap.callMethod, shows the error banner, and returns before the success
            // message.
            RootUtil.logger.error("Failed to add language list for Google Translate:");
            Bootstrap.callMethod("EMC-Marketplace",
                    "setStatus(Failed to add required libraries for GooglePlugin)",
                    "GooglePlugin Installer", null);
            Extras.error(e.toString());
            return;
        }
        ChatUtils.sendClientMessage(ChatColor.GREEN + "SUCCESS: " + ChatColor.GRAY + "Language list has been created", "Google");
        RootUtil.logger.info("Added language list for Google Translate");
    }

    /**
     * Deletes language list
     */
    public static void removeLangaugesList() {

        RootUtil.logger.info("Removing language list for Google Translate...");
        ChatUtils.sendClientMessage(ChatColor.GOLD + "PENDING: " + ChatColor.GRAY + "Removing language list...", "Google");
        // deleteQuietly throws nothing and ignores a missing file, so the success message below is
        // printed either way.
        FileUtils.deleteQuietly(new File(Main.list_path + Main.list_filename));
        RootUtil.logger.info("Removed language list for Google Translate...");
        ChatUtils.sendClientMessage(ChatColor.GREEN + "SUCCESS: " + ChatColor.GRAY + "Language list has been Removed", "Google");

    }

    /**
     * Gets languages from JSON file
     *
     * @return language array or null
     */
    private static JsonArray getLangauges() throws IOException {
        // Download the language list if it is not cached yet
        if (!new File(Main.list_path + Main.list_filename).exists()) {
            // checkNetConnection already calls Extras.netError on failure, and this line calls it
            // again before returning null.
            if (!RootUtil.checkNetConnection()) {
                Extras.netError();
                return null;
            }
            // createLangaugesList handles its own IOExceptions, so if it fails the file stays
            // absent and readAllLines below throws NoSuchFileException to the caller.
            createLangaugesList();
        }

        // Joins all lines without separators and parses the result as one JSON array.
        return new Gson().fromJson(String.join("",
                Files.readAllLines(Paths.get(new File(Main.list_path + Main.list_filename)
                        .getAbsolutePath()), StandardCharsets.UTF_8)), JsonArray.class);
    }

    /**
     * Checks if args exists in language array
     *
     * @param input language name or language code
     * @return the matching language code, or "en" if invalid
     */
    public static String langValidCheck(String input) {
        // languages stays null when reading fails, and the method then falls back to "en".
        JsonArray languages = null;
        try {
            languages = getLangauges();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (languages == null)
            return "en";
        // Codes must match exactly, while names are compared with the stored name lowercased, so
        // input must already be lowercase: an entry named "German" matches "german" but not
        // "German", and then its code is returned.
        for (int i = 0; i < languages.size(); i++) {
            JsonObject language = languages.get(i).getAsJsonObject();

            if (input.equals(language.get("code").getAsString()))
                return input;
            if (input.equals(language.get("name").getAsString().toLowerCase()))
                return language.get("code").getAsString();
        }
        // Also reached when the list is empty.
        ChatUtils.sendClientMessage(ChatColor.RED + "FAIL: " + ChatColor.GRAY + "That's not a valid language! Setting it to default language", "Google");
        return "en";
    }

    /**
     * Check if @args exists in language array
     *
     * @param from the original language
     * @param to   the language that the original language should be translated to
     * @return true if invalid or the same, false if valid
     */
    public static boolean langTransCheck(String from, String to) {
        // Returns true to reject the pair and false to accept it.
        JsonArray languages = null;
        try {
            languages = getLangauges();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Same language?
        if (from.equals(to)) {
            ChatUtils.sendClientMessage(ChatColor.RED + "FAIL: " + ChatColor.GRAY + "\"from\" and \"to\" arguments should not be the same!", "Google");
            return true;
        }

        // With no list available, every pair is rejected.
        if (languages == null)
            return true;

        // The loop stops at the first entry whose code equals from; "auto" stops it at i = 0.
        // Reaching the last index without a match rejects the pair. With an empty list the body
        // never runs, so both checks pass.
        for (int i = 0; i < languages.size(); i++) {
            JsonObject language = languages.get(i).getAsJsonObject();

            if (from.equals(language.get("code").getAsString()) || from.equals("auto"))
                break;
            if (i == languages.size() - 1) {
                ChatUtils.sendClientMessage(ChatColor.RED + "FAIL: " + ChatColor.GRAY + "Argument \"from\" does not contain a valid input!", "Google");
                return true;
            }
        }

        // "to" must be an exact code; names and "auto" are not accepted. For example, "auto" to
        // "de" passes if some entry has code "de".
        for (int i = 0; i < languages.size(); i++) {
            JsonObject language = languages.get(i).getAsJsonObject();

            if (to.equals(language.get("code").getAsString()))
                break;
            if (i == languages.size() - 1) {
                ChatUtils.sendClientMessage(ChatColor.RED + "FAIL: " + ChatColor.GRAY + "Argument \"to\" does not contain a valid input!", "Google");
                return true;
            }
        }
        return false;
    }

    /**
     * Loops over language array and looks for @args
     *
     * @param input language code or name
     */
    public static void langLookUp(String input) {
        JsonArray languages = null;
        try {
            languages = getLangauges();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (languages == null)
            return;

        for (int i = 0; i < languages.size(); i++) {
            JsonObject language = languages.get(i).getAsJsonObject();


            // The code is matched exactly and the name ignoring case, so "GERMAN" and "german"
            // both find an entry named "German". The first match is printed and ends the method.
            if (input.equals(language.get("code").getAsString()) || input.equalsIgnoreCase(language.get("name").getAsString())) {
                ChatUtils.sendClientMessage("==============" + ChatColor.BLUE + "INFO" + ChatColor.GRAY + "==============", "Google");
                ChatUtils.sendClientMessage("Name: " + language.get("name").getAsString(), "Google");
                ChatUtils.sendClientMessage("Language code: " + language.get("code").getAsString(), "Google");
                ChatUtils.sendClientMessage("==============" + ChatColor.BLUE + "INFO" + ChatColor.GRAY + "==============", "Google");
                return;
            }

        }
        // Reached when no entry matches, including when the list is empty.
        ChatUtils.sendClientMessage(ChatColor.RED + "FAIL: " + ChatColor.GRAY + "This Language is not valid/supported!", "Google");

    }


}
