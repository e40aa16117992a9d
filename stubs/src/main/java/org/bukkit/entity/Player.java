// Paper API stand-in.
package org.bukkit.entity;

import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.command.CommandSender;

public record Player(boolean isSneaking, boolean isOp, List<String> messages) implements Entity, CommandSender {
    /**
     * Grants every permission to ops and none to others, ignoring permission defaults.
     */
    public boolean hasPermission(String permission) { return isOp; }
    public void sendMessage(Component message) { messages.add(LegacyComponentSerializer.legacySection().serialize(message)); }
    public void sendActionBar(Component message) { sendMessage(message); }
}
