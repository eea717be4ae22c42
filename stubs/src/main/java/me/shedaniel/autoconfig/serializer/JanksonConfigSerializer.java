// Stand-in for Cloth Config's Jankson serializer (not its code): reads config/<name>.json5 under
// the game directory through Jankson, and writes the defaults there when the file is missing.
package me.shedaniel.autoconfig.serializer;

import java.nio.file.Files;
import java.nio.file.Path;

import blue.endless.jankson.Jankson;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

public class JanksonConfigSerializer<T extends ConfigData> {
    private final Jankson jankson = Jankson.builder().build();
    private final Path file;
    private final Class<T> type;

    public JanksonConfigSerializer(Config definition, Class<T> type) {
        this.file = FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json5");
        this.type = type;
    }

    public T deserialize() {
        try {
            if (Files.exists(file)) {
                return jankson.fromJson(jankson.load(file.toFile()), type);
            }
            T defaults = type.getDeclaredConstructor().newInstance();
            Files.createDirectories(file.getParent());
            Files.writeString(file, jankson.toJson(defaults).toJson(true, true));
            return defaults;
        } catch (Exception e) {
            throw new IllegalStateException("Could not read config " + file, e);
        }
    }
}
