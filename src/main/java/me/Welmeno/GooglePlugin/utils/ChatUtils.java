package me.Welmeno.GooglePlugin.utils;

import me.deftware.client.framework.wrappers.IChat;

public class ChatUtils {

    public static void sendClientMessage(String message, String prefix) {
        IChat.sendClientMessage(message, prefix);
    }

    public static void sendChatMessage(String message) {
        IChat.sendChatMessage(message);
    }

}
