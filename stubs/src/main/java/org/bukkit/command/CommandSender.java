// Paper API stand-in.
package org.bukkit.command;

import net.kyori.adventure.text.Component;

/**
 * Paper's real interface has many more methods.
 */
public interface CommandSender {
    boolean hasPermission(String permission);
    void sendMessage(Component message);
}
