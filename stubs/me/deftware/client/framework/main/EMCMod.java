// Stand-in for EMC (Easy Minecraft Client) on Minecraft, the host that loads this mod.
package me.deftware.client.framework.main;

import me.deftware.client.framework.utils.Settings;

public abstract class EMCMod {
    Settings settings;

    public abstract void initialize();

    public void callMethod(String method, String caller, Object object) {
    }

    public Settings getSettings() {
        return settings;
    }
}
