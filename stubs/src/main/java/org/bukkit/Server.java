// Paper API stand-in: the server and its console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public Command getCommand(String name) { return commands.get(name); }

    public JavaPlugin load(File plugins) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) name, new Command());
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(plugins, (String) description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public void click(Player player, ItemFrame frame, EquipmentSlot hand) throws Exception {
        PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(player, frame, hand);
        for (Listener listener : listeners) {
            // Every @EventHandler method gets the event whatever its parameter type, and priority
            // and ignoreCancelled are ignored, unlike Bukkit.
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
        }
    }

    /**
     * Only a bare command name matches and args are always empty; Bukkit splits the line into
     * label and arguments.
     */
    public boolean dispatchCommand(CommandSender sender, String name) {
        Command command = commands.get(name);
        return command != null && command.getExecutor().onCommand(sender, command, name, new String[0]);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.load(new File("plugins"));
        Player player = new Player(true, true, new ArrayList<>());
        Map<Material, ItemFrame> frames = new HashMap<>();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            if (!server.dispatchCommand(player, line))
                server.click(player, frames.computeIfAbsent(Material.valueOf(line), type -> new ItemFrame(new ItemStack(type))), EquipmentSlot.HAND);
            player.messages().forEach(System.out::println);
            player.messages().clear();
        }
        plugin.onDisable();
    }
}
