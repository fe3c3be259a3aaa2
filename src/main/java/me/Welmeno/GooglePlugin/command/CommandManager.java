/*
 * Keeps the plugin's commands in a static list and registers them with the framework. addCommands
 * adds the two built-in commands and registers everything in the list, while register adds and
 * registers one command.
 */
package me.Welmeno.GooglePlugin.command;

import java.util.ArrayList;

import me.Welmeno.GooglePlugin.command.commands.CommandGoogle;
import me.Welmeno.GooglePlugin.command.commands.CommandGoogleTranslate;
import me.deftware.client.framework.command.CommandRegister;

public class CommandManager {

    private static ArrayList<Command> commands = new ArrayList<>();

    public static void addCommands() {
        commands.add(new CommandGoogle());
        commands.add(new CommandGoogleTranslate());
        commands.forEach(CommandRegister::registerCommand);
    }

    public static void register(Command command) {
        commands.add(command);
        CommandRegister.registerCommand(command);
    }

}
