/*
 * Startup and first-run checks, which Main.initialize calls as startUp and then firstUse. One-time
 * actions use config flags that default to true and are saved as false after the action, so the
 * help block and the auto-translation warning each appear once per config. startUp builds the
 * languages list only when online and when the file at Main.list_path plus list_filename does not
 * exist yet. Offline, it logs and warns instead.
 */
package me.Welmeno.GooglePlugin.event;

import java.io.File;

import me.Welmeno.GooglePlugin.Main;
import me.Welmeno.GooglePlugin.command.commands.CommandGoogle;
import me.Welmeno.GooglePlugin.utils.Extras;
import me.Welmeno.GooglePlugin.utils.RootUtil;
import me.Welmeno.GooglePlugin.utils.translate.Language;
import me.deftware.client.framework.main.Bootstrap;

public class Events {

    private static boolean isFirstUse() {
        return Main.getConfig().getBool("is_first_use", true);
    }

    private static boolean isFirstWarn() {
        return Main.getConfig().getBool("is_first_warn", true);
    }

    private static void setFirstUse() {
        Main.getConfig().saveBool("is_first_use", false);
    }

    private static void setFirstWarn() {
        Main.getConfig().saveBool("is_first_warn", false);
    }

    public static void firstUse() {
        if (isFirstUse()) {
            CommandGoogle.e_help();
            setFirstUse();
        }
    }

    public static void autoWarn() {
        if (isFirstWarn()) {
            Extras.autoTransWarn();
            setFirstWarn();
        }
    }


    public static void startUp() {
        if (RootUtil.checkNetConnection()) {
            if (!new File(Main.list_path + Main.list_filename).exists()) {
                Language.createLangaugesList();
                Bootstrap.callMethod("EMC-Marketplace", "setStatus(Installed GooglePlugin)", "GooglePlugin", null);
            }
        } else {
            RootUtil.logger.info("No internet connection found, starting in offline mode");
            Extras.netWarnStartUp();
        }
    }
}
