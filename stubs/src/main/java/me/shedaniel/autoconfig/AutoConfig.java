// Stand-in for Cloth Config's AutoConfig (not its code): registers each config class once and
// holds what its serializer read.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static synchronized <T extends ConfigData> ConfigHolder<T> register(
            Class<T> type, BiFunction<Config, Class<T>, JanksonConfigSerializer<T>> serializerFactory) {
        if (HOLDERS.containsKey(type)) {
            throw new IllegalStateException("Config " + type + " already registered");
        }
        ConfigHolder<T> holder = new ConfigHolder<>(serializerFactory.apply(type.getAnnotation(Config.class), type).deserialize());
        HOLDERS.put(type, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
        // An unregistered type gives null in this stub, unlike Cloth Config, which throws.
        return (ConfigHolder<T>) HOLDERS.get(type);
    }
}
