// Paper API stand-in.
package org.bukkit.entity;

import java.util.function.Consumer;

import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemFrame implements Entity {

    private final ItemStack item;
    private boolean visible = true;
    private boolean fixed;
    public ItemFrame(ItemStack item) { this.item = item; }
    public ItemStack getItem() { return item; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isFixed() { return fixed; }
    public void setFixed(boolean fixed) { this.fixed = fixed; }

    /**
     * Paper returns a separate EntityScheduler; here the frame schedules itself, and run never
     * calls retired.
     */
    public ItemFrame getScheduler() { return this; }

    // Runs the task at once, in place of the frame's next tick.
    public void run(JavaPlugin plugin, Consumer<Object> task, Runnable retired) { task.accept(null); }
}
