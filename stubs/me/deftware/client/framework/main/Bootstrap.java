// Stand-in for EMC (Easy Minecraft Client) on Minecraft, the host that loads this mod.
package me.deftware.client.framework.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import me.deftware.client.framework.utils.Settings;

public class Bootstrap {
    private static final Map<String, EMCMod> mods = new HashMap<>();

    /** Loads the mod named by client.json on the classpath, as EMC does */
    public static void loadMod() throws Exception {
        JsonObject manifest;
        try (Reader in = new InputStreamReader(Bootstrap.class.getResourceAsStream("/client.json"), StandardCharsets.UTF_8)) {
            manifest = new JsonParser().parse(in).getAsJsonObject();
        }
        String name = manifest.get("name").getAsString();
        EMCMod mod = (EMCMod) Class.forName(manifest.get("main").getAsString()).getDeclaredConstructor().newInstance();
        mod.settings = new Settings(name);
        mods.put(name, mod);
        mod.initialize();
    }

    /** Calls the named mod's callMethod, or prints the call for a mod that is not loaded */
    public static void callMethod(String mod, String method, String caller, Object object) {
        if (mods.containsKey(mod))
            mods.get(mod).callMethod(method, caller, object);
        else
            System.out.println("[" + mod + "] " + method);
    }
}
