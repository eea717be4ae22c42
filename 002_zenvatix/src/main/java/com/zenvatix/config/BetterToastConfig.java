package com.zenvatix.config;

import com.zenvatix.BetterToast;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

/**
 * Configuration for Better Toast mod
 * Default: Toasts disabled, toast sounds disabled
 */
@Config(name = "better-toast")
public class BetterToastConfig implements ConfigData {
    
    /**
     * Excluded so the static holder does not show up as an entry in the generated config screen.
     */
    @ConfigEntry.Gui.Excluded
    private static BetterToastConfig INSTANCE;
    
    @ConfigEntry.Gui.Excluded
    private static boolean configRegistered = false;
    
    // Default values (can be overridden in config file)
    public boolean disableToasts = true;
    /**
     * Both settings default to true, which is also what the fallback in init() ends up with.
     */
    public boolean disableToastSounds = true;
    
    /**
     * Initializes the configuration system and registers it with AutoConfig
     * Safe to call multiple times - only registers once
     */
    public static synchronized void init() {
        if (configRegistered) {
            return;
        }
        
        // On any failure INSTANCE becomes a plain default object, so toasts and sounds stay
        // suppressed.
        try {
            AutoConfig.register(BetterToastConfig.class, JanksonConfigSerializer::new);
            // Set right after register succeeds, so a later failure in getConfig does not lead to
            // a second register call.
            configRegistered = true;
            INSTANCE = AutoConfig.getConfigHolder(BetterToastConfig.class).getConfig();
        } catch (Exception e) {
            // Fall back to default config if registration fails
            BetterToast.LOGGER.error("Could not load the config, using the defaults", e);
            INSTANCE = new BetterToastConfig();
        }
    }
    
    /**
     * Gets the singleton instance of the config
     * Will initialize config if not already done
     */
    public static BetterToastConfig getInstance() {
        // This may be the default fallback object rather than the file-backed one if registration
        // failed.
        ensureInitialized();
        return INSTANCE;
    }
    
    /**
     * Checks if toasts are disabled
     */
    public static boolean areToastsDisabled() {
        ensureInitialized();
        // If INSTANCE is still null, this reports toasts as enabled instead of throwing.
        return INSTANCE != null && INSTANCE.disableToasts;
    }
    
    /**
     * Checks if toast sounds are disabled
     */
    public static boolean areToastSoundsDisabled() {
        ensureInitialized();
        return INSTANCE != null && INSTANCE.disableToastSounds;
    }
    
    /**
     * Ensures the config is initialized before use
     */
    private static void ensureInitialized() {
        // init() runs whenever INSTANCE is still null. init() itself returns early once
        // registration has succeeded.
        if (INSTANCE == null && !BetterToast.initialized) {
            // Mod hasn't initialized yet, attempt init
            init();
        } else if (INSTANCE == null) {
            // Mod initialized but config is null, force init
            init();
        }
    }
}
