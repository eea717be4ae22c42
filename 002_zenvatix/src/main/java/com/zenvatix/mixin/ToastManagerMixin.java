package com.zenvatix.mixin;

import com.zenvatix.config.BetterToastConfig;

import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to disable toast notifications
 * Prevents toasts from being added, drawn, or retrieved when disabled in config
 * This is the core functionality of Better Toast - completely suppressing toast notifications
 */
@Mixin(class_374.class)
public class ToastManagerMixin {
    
    // Set once the first toast has been blocked
    private static boolean firstToastBlocked = false;
    
    /**
     * Prevent toasts from being added to the manager when disabled
     */
    @Inject(method = "add", at = @At("HEAD"), cancellable = true)
    private void preventToastAddition(class_368 toast, CallbackInfo ci) {
        // The setting is read on every call rather than cached in the mixin.
        if (BetterToastConfig.areToastsDisabled()) {
            if (!firstToastBlocked) {
                firstToastBlocked = true;
            }
            // Cancelling at HEAD means the toast is never queued, so it cannot be shown later
            // either.
            ci.cancel();
        }
    }
    
    /**
     * Prevent toasts from being rendered when disabled
     */
    @Inject(method = "draw", at = @At("HEAD"), cancellable = true)
    private void preventToastDrawing(class_332 context, CallbackInfo ci) {
        if (BetterToastConfig.areToastsDisabled()) {
            // The whole draw method is skipped, which also hides toasts queued before the setting
            // was turned on.
            ci.cancel();
        }
    }
    
    /**
     * Prevent toast retrieval for display when disabled
     */
    @Inject(method = "getToast", at = @At("HEAD"), cancellable = true)
    private void preventToastRetrieval(Class<? extends class_368> toastClass, Object token, CallbackInfoReturnable<class_368> cir) {
        if (BetterToastConfig.areToastsDisabled()) {
            // Setting a return value cancels the method, so callers see null as if no matching
            // toast were queued.
            cir.setReturnValue(null);
        }
    }
    
    /**
     * Hook at the start of clear; does nothing
     */
    @Inject(method = "clear", at = @At("HEAD"))
    private void onClear(CallbackInfo ci) {
    }
}
