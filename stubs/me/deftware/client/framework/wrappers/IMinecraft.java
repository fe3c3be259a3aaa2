// Stand-in for EMC (Easy Minecraft Client) on Minecraft, the host that loads this mod.
package me.deftware.client.framework.wrappers;

public class IMinecraft {
    public static String getMinecraftVersion() {
        return System.getProperty("minecraft.version", "1.13.2");
    }

    public static int getMinecraftProtocolVersion() {
        return Integer.getInteger("minecraft.protocol", 404);
    }
}
