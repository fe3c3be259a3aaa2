// Stand-in for EMC (Easy Minecraft Client) on Minecraft, the host that loads this mod.
package me.deftware.client.framework.wrappers;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import me.deftware.client.framework.command.CommandRegister;
import me.deftware.client.framework.event.EventBus;
import me.deftware.client.framework.event.events.EventChatSend;

/** Prints what the player would see, each line marked by where it went, colour codes stripped */
public class IChat {
    private static void print(String where, String line) {
        System.out.println("[" + where + "] " + line.replaceAll("\u00a7.", ""));
    }

    public static void sendClientMessage(String message, String prefix) {
        print("client", "[" + prefix + "] " + message);
    }

    /** A line typed into chat: "." a command, "#" to IRC, else EventChatSend and, unless canceled, the server */
    public static void sendChatMessage(String message) {
        if (message.startsWith(".")) {
            try {
                CommandRegister.dispatcher.execute(message.substring(1));
            } catch (CommandSyntaxException e) {
                sendClientMessage(e.getMessage(), "EMC");
            }
        } else if (message.startsWith("#")) {
            print("irc", message.substring(1));
        } else {
            EventChatSend event = new EventChatSend(message);
            EventBus.sendEvent(event);
            if (!event.isCanceled())
                print("server chat", message);
        }
    }
}
