/*
 * Builds the google command, aliased g. Its bare form and its help subcommand both print the help
 * block, while donate prints the donation lines. Every line goes out through message with the
 * prefix Google, and each executor returns 1 to Brigadier as its result.
 */
package me.Welmeno.GooglePlugin.command.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import me.Welmeno.GooglePlugin.command.Command;
import me.deftware.client.framework.command.CommandBuilder;
import me.deftware.client.framework.utils.ChatColor;

public class CommandGoogle extends Command {

    /**
     * Public and static because Events.firstUse also calls it to show the help block on the first
     * run.
     */
    public static void e_help() {
        message("=============" + ChatColor.AQUA + "Google" + ChatColor.GRAY + "==============", "Google");
        message("g : can be used instead of google", "Google");
        message("help : shows this message", "Google");
        message("donate : You support me and what I'm doing :)", "Google");
        message("google-translation : READ MANUAL BEFORE USING THIS", "Google");
        message("Usage Manual : " + ChatColor.BLUE + "http://plugin.example/manual", "Google");
        message("Source Code : " + ChatColor.BLUE + "http://plugin.example/source", "Google");
        message("Developer : Dev, dev#0000 on discord", "Google");
        message("=============" + ChatColor.AQUA + "Google" + ChatColor.GRAY + "==============", "Google");
    }

    /**
     * Private, reachable only through the donate subcommand.
     */
    private void e_donate() {
        message("Donate here:" + ChatColor.BLUE + "http://plugin.example/donate", "Google");
        message("Thanks for the support :)", "Google");
    }

    public CommandBuilder getCommandBuilder() {
        return new CommandBuilder()
                .set(LiteralArgumentBuilder.literal("google").executes(c -> {
                            e_help();
                            return 1;
                        }).then(LiteralArgumentBuilder.literal("help").executes(c -> {
                            e_help();
                            return 1;
                        }))
                        .then(LiteralArgumentBuilder.literal("donate").executes(c -> {
                            e_donate();
                            return 1;
                        }))
        ).registerAlias("g");
    }

}
