/*
 * Drives the plugin through the stub server, with its data folder in a temporary directory: clicks
 * reach its event listener and commands reach its executor, then frame state and each player's
 * collected messages are checked.
 */
package me.cyvevex.invisibleframes;

import static org.bukkit.inventory.EquipmentSlot.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class InvisibleFramesNewTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private final Server server = new Server();
    private final Player op = new Player(true, true, new ArrayList<>());
    private final ItemFrame diamond = new ItemFrame(new ItemStack(Material.DIAMOND));
    private final ItemFrame empty = new ItemFrame(new ItemStack(Material.AIR));

    @Test
    public void sneakingMainHandClickTogglesFrame() throws Exception {
        server.load(plugins.getRoot());
        // These four clicks (off hand, not sneaking, non-op, empty frame) must neither toggle
        // diamond nor send anything; the extra players share op's message list, so a stray message
        // would fail the last assertion.
        server.click(op, diamond, OFF_HAND);
        server.click(new Player(false, true, op.messages()), diamond, HAND);
        server.click(new Player(true, false, op.messages()), diamond, HAND);
        server.click(op, empty, HAND);
        server.click(op, diamond, HAND);
        assertTrue(!diamond.isVisible() && diamond.isFixed());
        server.click(op, diamond, HAND);
        assertTrue(diamond.isVisible() && !diamond.isFixed());
        assertEquals(List.of("§7Рамка невидима", "§aРамка видима"), op.messages());
    }

    @Test
    public void reloadNeedsPermissionThenRereadsConfig() throws Exception {
        server.load(plugins.getRoot());
        // Later keys win over the defaults above them.
        Files.writeString(plugins.getRoot().toPath().resolve("InvisibleFramesNew/config.yml"),
                "lock-frame: false\ntoggle-empty: true\nblacklisted-items: [minecraft:diamond, no_such_item]",
                StandardOpenOption.APPEND);
        Player guest = new Player(true, false, new ArrayList<>());
        server.dispatchCommand(guest, "ifreload");
        // The appended keys are not read yet, so this empty-frame click must do nothing.
        server.click(op, empty, HAND);
        server.dispatchCommand(op, "ifreload");
        // Diamond is now blacklisted, so this click leaves it visible, and the unknown
        // no_such_item entry must not stop the reload message.
        server.click(op, diamond, HAND);
        // toggle-empty true lets the empty frame hide, and lock-frame false leaves it unfixed.
        server.click(op, empty, HAND);
        assertTrue(diamond.isVisible() && !empty.isVisible() && !empty.isFixed());
        assertEquals(List.of("§cНет прав"), guest.messages());
        assertEquals(List.of("§aКонфиг перезагружен", "§7Рамка невидима"), op.messages());
    }
}
