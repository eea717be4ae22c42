package com.zenvatix.mixin;

import com.zenvatix.config.BetterToastConfig;

import net.minecraft.class_1113;
import net.minecraft.class_1144;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin to disable toast sounds
 * Blocks sound playback when the toast sound is disabled in config
 * This prevents the sound that usually accompanies toast notifications
 */
@Mixin(class_1144.class)
public class ToastSoundMixin {
    
    // Set once the first toast sound has been blocked
    private static boolean firstSoundBlocked = false;
    
    /**
     * Prevent toast-related sounds from playing when disabled
     * Blocks any sound whose id contains "toast"
     */
    @Inject(method = "play", at = @At("HEAD"), cancellable = true)
    private void preventToastSound(class_1113 sound, CallbackInfo ci) {
        // The setting is checked first, so sounds are untouched when muting is off.
        if (BetterToastConfig.areToastSoundsDisabled()) {
            // Check if the sound is a toast sound
            String soundId = sound.method_4775().toString();
            
            // Block UI toast sounds
            if (soundId.contains("toast") || soundId.contains("ui.toast")) {
                if (!firstSoundBlocked) {
                    firstSoundBlocked = true;
                }
                // This matches any sound whose id contains "toast", not only toast notification
                // sounds. Cancelling at HEAD stops the sound before it is played.
                ci.cancel();
            }
        }
    }
}
