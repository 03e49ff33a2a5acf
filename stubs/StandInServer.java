// Stands in for a Bukkit server's console: runs the plug-in that plugin.yml names on the commands typed.
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        Map<?, ?> commands = (Map<?, ?>) description.get("commands");
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            // Unlike Bukkit, which splits arguments off the typed line, this takes the whole line
            // as the name and passes no arguments.
            String name = in.nextLine().trim().replaceFirst("^/", "");
            if (commands.containsKey(name)) {
                if (!plugin.onCommand(System.out::println, new Command(name), name, new String[0])) {
                    System.out.println("/" + name);
                }
            } else {
                System.out.println("Unknown command");
            }
        }
        plugin.onDisable();
    }
}
