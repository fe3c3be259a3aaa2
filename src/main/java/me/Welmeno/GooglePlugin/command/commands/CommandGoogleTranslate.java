/*
 * Builds the google-translator command, aliased gt, and turns each branch into a call on Settings,
 * Language or Translate. The auto-Translation branch either toggles the auto_trans_bool flag that
 * Main checks on outgoing chat or sets its target language. lookup asks Language about one code.
 * send, irc-Send and the bare form translate a message and pass Translate the type chat, irc or
 * client. Language arguments are lowercased before use, while message text keeps its case.
 */
package me.Welmeno.GooglePlugin.command.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import java.io.IOException;

import me.Welmeno.GooglePlugin.command.Command;
import me.Welmeno.GooglePlugin.utils.Extras;
import me.Welmeno.GooglePlugin.utils.Settings;
import me.Welmeno.GooglePlugin.utils.translate.Language;
import me.Welmeno.GooglePlugin.utils.translate.Translate;
import me.deftware.client.framework.command.CommandBuilder;
import me.deftware.client.framework.command.CommandResult;

public class CommandGoogleTranslate extends Command {

    private static void e_toggle(String mod) {
        Settings.toggleMod(mod);
    }

    private static void e_setlang(CommandResult result) {
        String lang = result.getString("Language").toLowerCase();
        Settings.set_toLang(lang);
    }

    /**
     * Example: gt EN Fr Hello World reaches here with type client, from en, to fr and message
     * Hello World. An IOException from Translate is reported through Extras.error, and the
     * executor still returns 1.
     */
    private static void e_translate(final String type, CommandResult result) {
        final String from = result.getString("from").toLowerCase(),
                to = result.getString("to").toLowerCase(),
                message = result.getString("message");
        try {
            Translate.translator(from, to, message, type);
        } catch (final IOException e) {
            Extras.error(e.toString());
        }
    }

    private static void e_lookup(CommandResult result) {
        String lang = result.getString("Language").toLowerCase();
        Language.langLookUp(lang);
    }

    public CommandBuilder getCommandBuilder() {
        return new CommandBuilder()
                .set(LiteralArgumentBuilder.literal("google-translator").then(LiteralArgumentBuilder.literal("auto-Translation")
                                .then(LiteralArgumentBuilder.literal("toggle").executes(c -> {
                                    e_toggle("auto_trans_bool");
                                    return 1;
                                }))
                                .then(LiteralArgumentBuilder.literal("set").executes(c -> {
                                    // Reached when set has no argument; it only prompts, leaving
                                    // the stored language unchanged.
                                    message("You need to give a chosen Language argument!", "Google");
                                    return 1;
                                }).then(RequiredArgumentBuilder.argument("Language", StringArgumentType.string()).executes(c -> {
                                    e_setlang(new CommandResult(c));
                                    return 1;
                                })))
                        ).then(LiteralArgumentBuilder.literal("lookup").then(RequiredArgumentBuilder.argument("Language", StringArgumentType.string()).executes(c -> {
                            e_lookup(new CommandResult(c));
                            return 1;
                        }))
                        ).then(LiteralArgumentBuilder.literal("send").then(RequiredArgumentBuilder.argument("from", StringArgumentType.string()).then(RequiredArgumentBuilder.argument("to", StringArgumentType.string()).then(RequiredArgumentBuilder.argument("message", StringArgumentType.greedyString()).executes(c -> {
                            e_translate("chat", new CommandResult(c));
                            return 1;
                        }))))
                        ).then(LiteralArgumentBuilder.literal("irc-Send").then(RequiredArgumentBuilder.argument("from", StringArgumentType.string()).then(RequiredArgumentBuilder.argument("to", StringArgumentType.string()).then(RequiredArgumentBuilder.argument("message", StringArgumentType.greedyString()).executes(c -> {
                            e_translate("irc", new CommandResult(c));
                            return 1;
                        }))))
                        ).then(RequiredArgumentBuilder.argument("from", StringArgumentType.string()).then(RequiredArgumentBuilder.argument("to", StringArgumentType.string()).then(RequiredArgumentBuilder.argument("message", StringArgumentType.greedyString()).executes(c -> {
                            e_translate("client", new CommandResult(c));
                            return 1;
                        })))
                        )
        ).registerAlias("gt");
    }

}
