package me.Welmeno.GooglePlugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the stand-in client with the mod, as the README does, and types lines into its chat */
class ClientTest {

    @TempDir
    File dir;

    private String play(String lines, String... properties) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "-Demc.mcdir=" + dir + "/"));
        command.addAll(Arrays.asList(properties));
        command.add("standin.Client");
        Process client = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (OutputStream in = client.getOutputStream()) {
            in.write(lines.getBytes(StandardCharsets.UTF_8));
        }
        return IOUtils.toString(client.getInputStream(), StandardCharsets.UTF_8);
    }

    private static int count(String out, String line) {
        return out.split(java.util.regex.Pattern.quote(line), -1).length - 1;
    }

    /** No connection: the check and the translation server point at a closed port */
    private String playOffline(String lines) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        return play(lines, "-Dgoogle.check.host=127.0.0.1", "-Dgoogle.check.port=" + port,
                "-Dgoogle.translate.url=http://127.0.0.1:" + port + "/translate_a/single");
    }

    @Test
    void loadDownloadsListAndShowsHelpOnFirstStartOnly() throws Exception {
        String first = play("");
        assertTrue(first.contains("[client] [Google] SUCCESS: Language list has been created"));
        assertTrue(first.contains("[EMC-Marketplace] setStatus(Installed GooglePlugin)"));
        assertTrue(first.contains("g : can be used instead of google"));
        assertTrue(new File(dir, "libraries/EMC/1.13.2/configs/Google_languages.json").exists());

        String again = play(".google donate\n");
        assertFalse(again.contains("Creating language list"));
        assertFalse(again.contains("g : can be used instead of google"));
        assertTrue(again.contains("Thanks for the support"));
    }

    @Test
    void loadRefusesMinecraftBefore113() throws Exception {
        String out = play(".google\n", "-Dminecraft.protocol=340");
        assertTrue(out.contains("The GooglePlugin only works on 1.13+"));
        assertTrue(out.contains("[EMC-Marketplace] setStatus(The GooglePlugin is only for Minecraft 1.13 and above)"));
        assertTrue(out.contains("[client] [EMC] Unknown or incomplete command: google"));
    }

    @Test
    void offlineStartWarnsAndLanguagesNeedTheList() throws Exception {
        String out = playOffline(".gt lookup de\n");
        assertTrue(out.contains("An internet connection doesn't seem to be available!"));
        assertTrue(out.substring(out.lastIndexOf("WARNING")).contains("FAIL: Internet connection is not available!"));
        assertFalse(out.contains("Language code"));
    }

    @Test
    void helpInAllSpellings() throws Exception {
        assertEquals(4, count(play(".google\n.g\n.google help\n"), "g : can be used instead of google"));
    }

    @Test
    void donate() throws Exception {
        assertTrue(play(".g donate\n").contains("[client] [Google] Donate here:http://plugin.example/donate"));
    }

    @Test
    void toggleAutoTranslationWarnsTheFirstTimeOnly() throws Exception {
        String out = play(".gt auto-Translation toggle\n.gt auto-Translation toggle\n.google-translator auto-Translation toggle\n");
        assertEquals(1, count(out, "Use this at your own risk!"));
        assertEquals(2, count(out, "Current target language: en"));
        assertTrue(out.contains("Enabled auto_trans_bool\n[client] [Google] Disabled auto_trans_bool\n"));
    }

    @Test
    void setTargetLanguageByCodeOrNameFallsBackToEnglish() throws Exception {
        String out = play(".gt auto-Translation set\n.gt auto-Translation set de\n.gt auto-Translation set French\n.gt auto-Translation set klingon\n");
        assertTrue(out.contains("You need to give a chosen Language argument!"));
        assertTrue(out.contains("Language translation set to: de\n[client] [Google] Language translation set to: fr\n"));
        assertTrue(out.contains("FAIL: That's not a valid language! Setting it to default language\n[client] [Google] Language translation set to: en"));
    }

    @Test
    void lookupByCodeOrName() throws Exception {
        String out = play(".gt lookup nl\n.gt lookup \"Chinese (Simplified)\"\n.gt lookup klingon\n");
        assertTrue(out.contains("Name: Dutch\n[client] [Google] Language code: nl"));
        assertTrue(out.contains("Language code: zh-CN"));
        assertTrue(out.contains("FAIL: This Language is not valid/supported!"));
    }

    @Test
    void translateForThePlayer() throws Exception {
        assertTrue(play(".gt en de hello my friend!\n").contains("[client] [Google] hallo mein freund!"));
    }

    @Test
    void sendTranslationToServerChat() throws Exception {
        assertTrue(play(".gt send es en buenos dias amigo\n").contains("[server chat] buenos dias friend"));
    }

    @Test
    void sendTranslationToIrc() throws Exception {
        assertTrue(play(".gt irc-Send nl fr goede dag\n").contains("[irc] goede jour"));
    }

    @Test
    void autoTranslationReplacesChatWhileOn() throws Exception {
        String out = play(".gt auto-Translation set de\n.gt auto-Translation toggle\nhello world\n.gt auto-Translation toggle\ngood night\n");
        assertTrue(out.contains("[server chat] hallo welt"));
        assertFalse(out.contains("[server chat] hello world"));
        assertTrue(out.contains("[server chat] good night"));
    }

    @Test
    void translationRejectsSameOrUnknownLanguages() throws Exception {
        String out = play(".gt de de hallo\n.gt xx de hallo\n.gt send de xx hallo\n");
        assertTrue(out.contains("FAIL: \"from\" and \"to\" arguments should not be the same!"));
        assertTrue(out.contains("FAIL: Argument \"from\" does not contain a valid input!"));
        assertTrue(out.contains("FAIL: Argument \"to\" does not contain a valid input!"));
        assertFalse(out.contains("[server chat]"));
    }

    @Test
    void translationServerGoneShowsError() throws Exception {
        play(".gt auto-Translation set de\n.gt auto-Translation toggle\n");
        String out = playOffline(".gt en de hello\nhello world\n");
        assertEquals(2, count(out, "==============ERROR==============\n[client] [Google] Something"));
        assertTrue(out.contains("java.net.ConnectException"));
        assertTrue(out.contains("[server chat] hello world"));
        assertTrue(play("good night\n").contains("[server chat] gut nacht"));
    }
}
