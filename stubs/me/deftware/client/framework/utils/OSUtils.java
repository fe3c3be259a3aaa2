// Stand-in for EMC (Easy Minecraft Client) on Minecraft, the host that loads this mod.
package me.deftware.client.framework.utils;

public class OSUtils {
    /** The Minecraft folder: the emc.mcdir property, else ~/.minecraft/ */
    public static String getMCDir() {
        return System.getProperty("emc.mcdir", System.getProperty("user.home") + "/.minecraft/");
    }
}
