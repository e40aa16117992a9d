/*
 * Caches settings read from the plugin's configuration: the frame-lock flag, the empty-frame flag
 * and a set of blacklisted materials. It also turns message templates into chat components.
 * reload() reassigns these fields on the same object, so a listener that holds this instance sees
 * new values without being rebuilt.
 */
package me.cyvevex.invisibleframes.config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.cyvevex.invisibleframes.InvisibleFramesNew;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public class ConfigManager {

    private final InvisibleFramesNew plugin;
    private FileConfiguration config;
    private boolean lockFrame;
    private boolean toggleEmpty;
    /**
     * Created once in the constructor and only cleared and refilled afterwards, never replaced.
     */
    private Set<Material> blacklistedMaterials;
    public ConfigManager(InvisibleFramesNew plugin) {
        this.plugin = plugin;
        blacklistedMaterials = new HashSet<>();
        reload();
    }
    public void reload() {
        config = plugin.getConfig();
        // Missing keys fall back to locking frames and to skipping empty frames.
        lockFrame = config.getBoolean("lock-frame", true);
        toggleEmpty = config.getBoolean("toggle-empty", false);

        // Очищаем черный список перед загрузкой
        blacklistedMaterials.clear();

        // Загружаем черный список
        List<String> blacklist = config.getStringList("blacklisted-items");
        for (String itemName : blacklist) {
            try {
                // Убираем пространство имен если есть
                String materialName = itemName.replace("minecraft:", "").toUpperCase();
                Material material = Material.valueOf(materialName);
                blacklistedMaterials.add(material);
            } catch (IllegalArgumentException e) {
                plugin.getPluginLogger().warning("Неизвестный предмет в черном списке: " + itemName);
            }
        }
    }
    public boolean shouldLockFrame() {
        return lockFrame;
    }

    public boolean shouldToggleEmpty() {
        return toggleEmpty;
    }

    public boolean isBlacklisted(ItemStack item) {
        // Null or air stacks are never blacklisted, so empty frames pass this check.
        if (item == null || item.getType().isAir()) return false;
        return blacklistedMaterials.contains(item.getType());
    }

    public Component getMessage(String key) {
        // The key is prefixed, so "frame-visible" reads "messages.frame-visible", and a missing
        // entry yields a grey placeholder.
        String message = config.getString("messages." + key, "&7Сообщение не найдено");
        // Ampersand colour codes such as "&a" become component colours.
        return LegacyComponentSerializer.legacyAmpersand().deserialize(message);
    }
}
