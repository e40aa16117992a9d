/*
 * Handles right-clicks on item frames by sneaking players who hold the toggle permission. It flips
 * the frame's visibility, and when lock-frame is on it fixes hidden frames and unfixes visible
 * ones. The player then gets an action-bar message. The change itself runs on the frame's own
 * scheduler. The event is cancelled so the usual frame interaction does not also happen.
 */
package me.cyvevex.invisibleframes.listeners;

import me.cyvevex.invisibleframes.InvisibleFramesNew;
import me.cyvevex.invisibleframes.config.ConfigManager;

import org.bukkit.entity.Entity;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class FrameClickListener implements Listener {

    private final InvisibleFramesNew plugin;
    private final ConfigManager config;
    public FrameClickListener(InvisibleFramesNew plugin) {
        this.plugin = plugin;
        this.config = plugin.getConfigManager();
    }
    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onFrameInteract(PlayerInteractEntityEvent event) {

        // The event fires once per hand, so ignoring the off-hand keeps one click from toggling
        // twice.
        if (event.getHand() == EquipmentSlot.OFF_HAND) return;

        Player player = event.getPlayer();
        Entity clickedEntity = event.getRightClicked();

        if (!player.isSneaking()) return;

        if (clickedEntity instanceof ItemFrame frame) {

            if (!player.hasPermission("invisibleframes.toggle")) return;

            ItemStack item = frame.getItem();

            // Empty frames are toggled only when toggle-empty is enabled.
            if (item.getType().isAir() && !config.shouldToggleEmpty()) return;

            // Returning here leaves the event uncancelled, so the normal interaction with the
            // frame proceeds.
            if (config.isBlacklisted(item)) {
                return;
            }

            // The current visibility is read inside the task, so the flip uses the state at run
            // time; the null argument supplies no callback for the case where the entity is
            // removed before the task runs.
            frame.getScheduler().run(plugin, task -> {

                boolean newVisibility = !frame.isVisible();
                frame.setVisible(newVisibility);

                if (config.shouldLockFrame()) {
                    // Example: a visible frame becomes invisible, so newVisibility is false and
                    // the frame becomes fixed.
                    frame.setFixed(!newVisibility);
                }

                if (newVisibility) {
                    player.sendActionBar(config.getMessage("frame-visible"));
                } else {
                    player.sendActionBar(config.getMessage("frame-invisible"));
                }
            }, null);
            // Cancellation must happen now, while the handler runs, because the scheduled task may
            // run after the event has finished.
            event.setCancelled(true);
        }
    }
}
