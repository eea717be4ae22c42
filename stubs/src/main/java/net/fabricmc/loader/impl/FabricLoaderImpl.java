// Stand-in for Fabric Loader (not its code), a Java agent: -javaagent:stubs.jar[=server]. It reads
// each fabric.mod.json on the class path, starts Mixin with their mixin configs, weaves what the
// application class loader defines, then calls the "main" entrypoints and (client side) "client".
package net.fabricmc.loader.impl;

import java.io.InputStreamReader;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    private final List<JsonObject> mods = new ArrayList<>();

    @Override
    public boolean isModLoaded(String id) {
        // Only mods whose fabric.mod.json is on the class path count here; Fabric Loader also
        // reports built-in ids such as minecraft, java and fabricloader.
        return mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
    }

    @Override
    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }

    public static void premain(String side, Instrumentation instrumentation) throws Exception {
        boolean client = !"server".equals(side);
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                INSTANCE.mods.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }

        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        // Each mixins entry is read as a string; Fabric Loader also accepts objects naming a
        // config and an environment, which this stub cannot read.
        INSTANCE.entries(null, "mixins").forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader != ClassLoader.getSystemClassLoader() || redefined != null) {
                    return null;
                }
                String className = name.replace('/', '.');
                try {
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable e) {
                    e.printStackTrace(); // else the JVM drops it and loads the class unwoven
                    throw e;
                }
            }
        });

        for (String entrypoint : INSTANCE.entries("entrypoints", "main")) {
            ((ModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // Fabric Loader also runs "server" entrypoints on a dedicated server; this stub never
        // calls them.
        for (String entrypoint : client ? INSTANCE.entries("entrypoints", "client") : List.<String>of()) {
            ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    /** Every mod's strings under key, in the object section or at the top when section is null. */
    private List<String> entries(String section, String key) {
        List<String> values = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject object = section == null ? mod : mod.getAsJsonObject(section);
            if (object != null && object.has(key)) {
                object.getAsJsonArray(key).forEach(element -> values.add(element.getAsString()));
            }
        }
        return values;
    }
}
