package com.zenvatix;

import com.zenvatix.config.BetterToastConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main mod class for Better Toast
 * A Fabric mod that disables in-game toast notifications from Minecraft
 * Default: Toasts disabled, toast sounds disabled
 */
public class BetterToast implements ModInitializer {
    
    /**
     * Also used as the logger name below.
     */
    public static final String MOD_ID = "better-toast";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    // Static flag to ensure initialization
    public static boolean initialized = false;
    
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Better Toast mod");
        
        // Initialize configuration system BEFORE anything else
        BetterToastConfig.init();
        
        // Log the active toast and sound settings
        LOGGER.info("Better Toast initialized - toasts will be {} and toast sounds will be {}", 
            BetterToastConfig.areToastsDisabled() ? "disabled" : "enabled",
            BetterToastConfig.areToastSoundsDisabled() ? "muted" : "enabled");
        
        // Log mod menu availability
        boolean modMenuLoaded = FabricLoader.getInstance()
            .isModLoaded("modmenu");
        // Only logged; nothing in this method depends on whether ModMenu is present.
        LOGGER.info("ModMenu {} loaded", modMenuLoaded ? "is" : "is not");
        
        // Set last, so a true value means BetterToastConfig.init() has already run from here.
        // BetterToastConfig reads this flag.
        initialized = true;
    }
}
