// Paper API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

public record PlayerInteractEntityEvent(Player getPlayer, Entity getRightClicked, EquipmentSlot getHand) {
    // Nothing acts on a click after the plugin here.
    public void setCancelled(boolean cancel) {}
}
