/*
 * Static helpers that report failures and warnings in two places: to the player as chat messages
 * tagged "Google", and to the shared RootUtil.logger. Each method prints a framed banner or a
 * single chat line, then writes one log entry. The only state they use is that logger.
 */
package me.Welmeno.GooglePlugin.utils;

import me.deftware.client.framework.utils.ChatColor;

public class Extras {

    /**
     * The player sees only generic advice; the detail passed in as e goes only to the log, at
     * error level.
     */
    public static void error(String e) {

        ChatUtils.sendClientMessage("==============" + ChatColor.RED + "ERROR" + ChatColor.GRAY + "==============", "Google");
        ChatUtils.sendClientMessage("Something seems to have gone wrong :(", "Google");
        ChatUtils.sendClientMessage("Make sure that you use the command correctly", "Google");
        ChatUtils.sendClientMessage("If this problems repeats itself, please contact the developer!", "Google");
        ChatUtils.sendClientMessage("==============" + ChatColor.RED + "ERROR" + ChatColor.GRAY + "==============", "Google");
        RootUtil.logger.error(e);

    }

    /**
     * Called from RootUtil.checkNetConnection when the socket cannot connect, and again by
     * Language.getLangauges when that check fails.
     */
    public static void netError() {

        ChatUtils.sendClientMessage(ChatColor.RED + "FAIL: " + ChatColor.GRAY + "Internet connection is not available!", "Google");
        RootUtil.logger.error("Failed to establish internet connection");

    }

    /**
     * Startup variant of the connectivity notice, logged at warn level rather than error.
     */
    public static void netWarnStartUp() {

        ChatUtils.sendClientMessage("=============" + ChatColor.YELLOW + "WARNING" + ChatColor.GRAY + "=============", "Google");
        ChatUtils.sendClientMessage("An internet connection doesn't seem to be available! ", "Google");
        ChatUtils.sendClientMessage("The Mod wont have full functionality without internet connection ", "Google");
        ChatUtils.sendClientMessage("=============" + ChatColor.YELLOW + "WARNING" + ChatColor.GRAY + "=============", "Google");
        RootUtil.logger.warn("Failed to establish internet connection, Google plugin requires internet to work properly");

    }

    /**
     * Warns that automatic translation sends many requests; logged at warn level.
     */
    public static void autoTransWarn() {

        ChatUtils.sendClientMessage("=============" + ChatColor.YELLOW + "WARNING" + ChatColor.GRAY + "=============", "Google");
        ChatUtils.sendClientMessage("Use this at your own risk! Google may block you for to many requests", "Google");
        ChatUtils.sendClientMessage("Please, always hold back messages while this feature is toggled on", "Google");
        ChatUtils.sendClientMessage("NOTE: This affects all automatic translation!!!!", "Google");
        ChatUtils.sendClientMessage("=============" + ChatColor.YELLOW + "WARNING" + ChatColor.GRAY + "=============", "Google");
        RootUtil.logger.warn("Google may block you from using google translate on to many requests");

    }

}
