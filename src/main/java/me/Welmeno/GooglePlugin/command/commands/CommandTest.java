/*
 * Defines a Google-Test command that runs the uninstall path by calling callMethod with
 * uninstall() on a Main it constructs itself, not on the instance set in initialize.
 */
package me.Welmeno.GooglePlugin.command.commands;

import me.Welmeno.GooglePlugin.Main;
import me.Welmeno.GooglePlugin.command.Command;
import me.deftware.client.framework.command.CommandBuilder;

public class CommandTest extends Command {

    Main main = new Main();

    private void e_uninstall() {
        main.callMethod("uninstall()", "GooglePlugin", null);
    }

    public CommandBuilder getCommandBuilder() {
        return new CommandBuilder().addCommand("Google-Test", result -> {
            e_uninstall();
        });
    }

}
