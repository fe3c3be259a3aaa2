package me.Welmeno.GooglePlugin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import me.Welmeno.GooglePlugin.command.CommandManager;
import me.Welmeno.GooglePlugin.command.commands.CommandTest;
import me.deftware.client.framework.main.Bootstrap;
import me.deftware.client.framework.wrappers.IChat;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The uninstall that the EMC-Marketplace calls, on the mod loaded in this JVM by the stand-in client */
class UninstallTest {

    @TempDir
    static File dir;

    static File list;

    @BeforeAll
    static void load() throws Exception {
        System.setProperty("emc.mcdir", dir + "/");
        System.setIn(new ByteArrayInputStream(new byte[0]));
        standin.Client.main(new String[0]);
        list = new File(Main.list_path + Main.list_filename);
    }

    private static String seen(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return seen.toString();
    }

    @Test
    void marketplaceUninstallRemovesList() throws Exception {
        list.createNewFile();
        String out = seen(() -> Bootstrap.callMethod("GooglePlugin", "uninstall()", "EMC-Marketplace", null));
        assertFalse(list.exists());
        assertTrue(out.contains("[client] [Google] SUCCESS: Language list has been Removed"));
        assertTrue(out.contains("[EMC-Marketplace] setStatus(Uninstalled GooglePlugin)"));
    }

    @Test
    void registeredCommandRunsUninstall() throws Exception {
        list.createNewFile();
        CommandManager.register(new CommandTest());
        String out = seen(() -> IChat.sendChatMessage(".Google-Test"));
        assertTrue(out.contains("[EMC-Marketplace] setStatus(Uninstalling GooglePlugin)"));
        assertFalse(list.exists());
    }
}
