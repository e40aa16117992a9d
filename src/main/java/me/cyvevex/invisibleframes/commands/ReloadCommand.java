/*
 * Handles the reload command: a sender lacking the reload permission only gets the no-permission
 * message; otherwise the config file is read again, the config manager is refreshed from it, and
 * the reload message is sent.
 */
package me.cyvevex.invisibleframes.commands;

import me.cyvevex.invisibleframes.InvisibleFramesNew;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {

    private final InvisibleFramesNew plugin;
    public ReloadCommand(InvisibleFramesNew plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("invisibleframes.reload")) {
            sender.sendMessage(plugin.getConfigManager().getMessage("no-permission"));
            // Returning true even on denial keeps Bukkit from also printing the command's usage
            // text.
            return true;
        }
        // reload() takes getConfig(), so the file is read again first.
        plugin.reloadConfig();
        plugin.getConfigManager().reload();
        sender.sendMessage(plugin.getConfigManager().getMessage("reload"));
        return true;
    }
}
