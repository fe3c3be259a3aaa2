/*
 * Entry point of the mod: on initialize it rejects clients below protocol version 393 with a 1.13+
 * message. Otherwise it stores itself as the shared instance, registers its event handlers, runs
 * the startup and first-use checks in Events, and registers the commands. The static instance
 * backs getConfig, which the rest of the plugin uses for saved flags. Outgoing chat is intercepted
 * for auto translation, and the marketplace's uninstall() call removes the languages list.
 */
package me.Welmeno.GooglePlugin;

import java.io.File;
import java.io.IOException;

import me.Welmeno.GooglePlugin.command.CommandManager;
import me.Welmeno.GooglePlugin.event.Events;
import me.Welmeno.GooglePlugin.utils.Extras;
import me.Welmeno.GooglePlugin.utils.RootUtil;
import me.Welmeno.GooglePlugin.utils.translate.Language;
import me.Welmeno.GooglePlugin.utils.translate.Translate;
import me.deftware.client.framework.event.EventBus;
import me.deftware.client.framework.event.EventHandler;
import me.deftware.client.framework.event.events.EventChatSend;
import me.deftware.client.framework.main.Bootstrap;
import me.deftware.client.framework.main.EMCMod;
import me.deftware.client.framework.utils.OSUtils;
import me.deftware.client.framework.utils.Settings;
import me.deftware.client.framework.wrappers.IMinecraft;

public class Main extends EMCMod {

	private static Main instance;
	/**
	 * Directory of the languages list: the Minecraft dir, then libraries/EMC/<Minecraft
	 * version>/configs/, ending in a separator so list_filename can be appended directly.
	 */
	public static final String list_path = OSUtils.getMCDir() + "libraries" + File.separator + "EMC" + File.separator + IMinecraft.getMinecraftVersion() + File.separator + "configs" + File.separator;
	public static final String list_filename = "Google_languages.json";

	/**
	 * Depends on instance, which is set only in the successful branch of initialize.
	 */
	public static Settings getConfig() {
		return instance.getSettings();
	}

	@Override
	public void initialize() {
		if (IMinecraft.getMinecraftProtocolVersion() < 393) {
			RootUtil.logger.error("The GooglePlugin only works on 1.13+");
			Bootstrap.callMethod("EMC-Marketplace", "setStatus(The GooglePlugin is only for Minecraft 1.13 and above)", "GooglePlugin", null);
		} else {
			instance = this;
			EventBus.registerClass(getClass(), this);
			Events.startUp();
			Events.firstUse();
			CommandManager.addCommands();
		}
	}

	@EventHandler(eventType = EventChatSend.class)
	private void onChatSend(EventChatSend event) {
		if (me.Welmeno.GooglePlugin.utils.Settings.isModActive("auto_trans_bool")) {
			// Text starting with '.' or '/' is left alone so commands are not translated.
			if (!event.getMessage().startsWith(".") && !event.getMessage().startsWith("/")) {
				try {
					// auto translation is switched off while the translated message is sent
					getConfig().saveBool("auto_trans_bool", false);
					Translate.translator("auto", me.Welmeno.GooglePlugin.utils.Settings.get_toLang("auto_trans_lang"), event.getMessage(), "chat");
					// Cancelling happens only after translator returns; if it throws, the original
					// message is sent untranslated.
					event.setCanceled(true);
				} catch (IOException e) {
					Extras.error(e.toString());
				} finally {
					// The finally block restores the flag on success and failure alike.
					getConfig().saveBool("auto_trans_bool", true);
				}
			}
		}
	}

	@Override
	public void callMethod(String method, String caller, Object object) {
		if (method.equalsIgnoreCase("uninstall()")) {
			RootUtil.logger.info("Uninstalling GooglePlugin Addons");
			Bootstrap.callMethod("EMC-Marketplace", "setStatus(Uninstalling GooglePlugin)", "GooglePlugin Installer", null);
			uninstall_Google();
			Bootstrap.callMethod("EMC-Marketplace", "setStatus(Uninstalled GooglePlugin)", "GooglePlugin Installer", null);
			RootUtil.logger.info("Uninstalled GooglePlugin Addons");
		}
	}

	private void uninstall_Google() {
		Language.removeLangaugesList();
	}
}
