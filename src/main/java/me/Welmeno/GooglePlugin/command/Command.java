/*
 * Base class for the plugin's commands, with static helpers that forward text to ChatUtils:
 * message sends a prefixed client-side line, and the other two send chat messages.
 */
package me.Welmeno.GooglePlugin.command;

import me.Welmeno.GooglePlugin.utils.ChatUtils;
import me.deftware.client.framework.command.EMCModCommand;

public abstract class Command extends EMCModCommand {
	public static void message(String message, String prefix) {
		ChatUtils.sendClientMessage(message, prefix);
	}

	public static void chatmessage(String message) {
		ChatUtils.sendChatMessage(message);
	}

	public static void clientchatmessage(String message) {
		ChatUtils.sendChatMessage(message);
	}
}
