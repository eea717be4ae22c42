package com.zenvatix.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1428;
import net.minecraft.class_1802;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class ClientPlayerMixin {

    /**
     * Injects at TAIL, so the check sees velocity and ground state after the vanilla tick has
     * finished.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void onClientPlayerTick(CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not declared as class_746.
        class_746 player = (class_746) (Object) this;

        // Client-side gliding detection; the physics is handled server-side
        if (isChickenGliding(player)) {
            // Currently no client-side effect
        }
    }

    /**
     * Same logic as ChickenSlowFallClient.isChickenGliding. Change both together so the two client
     * checks stay in agreement.
     */
    private boolean isChickenGliding(class_746 player) {
        // Only glide when falling (negative Y velocity)
        if (player.method_24828() || player.method_18798().field_1351 >= 0) {
            return false;
        }

        // Cancel gliding if player is sneaking
        if (player.method_5715()) {
            return false;
        }

        // Check if player has a lead in main hand or off hand
        boolean hasLead = player.method_5998(class_1268.field_5808).method_7909() == class_1802.field_8719 ||
                player.method_5998(class_1268.field_5810).method_7909() == class_1802.field_8719;

        if (!hasLead) {
            return false;
        }

        // Check if player has a chicken leashed to them nearby
        return !player.method_37908().method_8390(class_1428.class,
                player.method_5829().method_1009(10.0, 5.0, 10.0),
                chicken -> chicken.method_60952() == player && chicken.method_5805()).isEmpty();
    }
}
