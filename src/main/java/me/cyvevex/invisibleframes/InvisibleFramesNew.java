/*
 * Plugin entry point that loads settings and wires the frame listener and the reload command. On
 * enable it stores the static instance, writes the default config if none exists, and builds the
 * ConfigManager before the listener. That order matters because FrameClickListener reads
 * getConfigManager() in its constructor and would keep null otherwise.
 */
package me.cyvevex.invisibleframes;

import java.util.Objects;
import java.util.logging.Logger;

import me.cyvevex.invisibleframes.commands.ReloadCommand;
import me.cyvevex.invisibleframes.config.ConfigManager;
import me.cyvevex.invisibleframes.listeners.FrameClickListener;

import org.bukkit.plugin.java.JavaPlugin;

public final class InvisibleFramesNew extends JavaPlugin {

    /**
     * Static handle assigned in onEnable; getInstance returns null until then.
     */
    private static InvisibleFramesNew instance;
    private ConfigManager configManager;
    private Logger logger;
    @Override
    public void onEnable() {
        instance = this;
        logger = getLogger();

        saveDefaultConfig();
        configManager = new ConfigManager(this);

        // Основной функционал
        getServer().getPluginManager().registerEvents(new FrameClickListener(this), this);

        // getCommand returns null when "ifreload" is not declared in the plugin description, so
        // enabling then fails with a NullPointerException.
        Objects.requireNonNull(getCommand("ifreload")).setExecutor(new ReloadCommand(this));

        logger.info("InvisibleFramesNew успешно загружен! Автор: Exampleauthor");
    }

    @Override
    public void onDisable() {
        logger.info("InvisibleFramesNew выгружен!");
    }
    public static InvisibleFramesNew getInstance() {
        return instance;
    }
    public ConfigManager getConfigManager() {
        return configManager;
    }

    public Logger getPluginLogger() {
        return logger;
    }
}
