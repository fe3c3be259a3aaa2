package me.Welmeno.GooglePlugin.utils;

import me.Welmeno.GooglePlugin.Main;
import me.Welmeno.GooglePlugin.event.Events;
import me.Welmeno.GooglePlugin.utils.translate.Language;
import me.deftware.client.framework.main.EMCMod;

public class Settings extends EMCMod {

    public void initialize() {
    }

    /**
     * @param mod The mod in question
     * @return true if mod is active, false if not active
     */
    public static boolean isModActive(String mod) {
        // A key that is missing from the config reads as false, so a feature is off until it is
        // first toggled.
        return Main.getConfig().getBool(mod, false);
    }

    /**
     * Saves new language to config
     *
     * @param input The new language in question
     */
    public static void set_toLang(String input) {
        // langValidCheck turns names into codes and falls back to "en". The saved value is
        // therefore a code from the list or "en", never raw input.
        String lang = Language.langValidCheck(input);
        Main.getConfig().saveString("auto_trans_lang", lang);
        ChatUtils.sendClientMessage("Language translation set to: " + lang, "Google");
    }

    /**
     * @return The language that is currently set or default Lang
     */
    public static String get_toLang(String mod) {
        // The parameter is the config key to read, not a mod name. The value falls back to "en"
        // when the key is missing.
        return Main.getConfig().getString(mod, "en");
    }

    /**
     * Toggles the mod on/off
     *
     * @param mod The mod in question
     */
    public static void toggleMod(String mod) {
        if (isModActive(mod))
            Main.getConfig().saveBool(mod, false);
        else {
            Main.getConfig().saveBool(mod, true);
            // Only auto_trans_bool prints the warning and the current target language, and only
            // when it is being switched on.
            if (mod.equals("auto_trans_bool")) {
                Events.autoWarn();
                ChatUtils.sendClientMessage("Current target language: " + get_toLang("auto_trans_lang"), "Google");
                ChatUtils.sendClientMessage("Use \".gt auto-Translation set\" to change it", "Google");
            }
        }
        
        // The state is read back after saving, so the message shows the stored value.
        ChatUtils.sendClientMessage((isModActive(mod) ? "Enabled" : "Disabled") + " " + mod, "Google");
    }

}
