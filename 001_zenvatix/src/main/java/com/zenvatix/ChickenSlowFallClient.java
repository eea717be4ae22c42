package com.zenvatix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1428;
import net.minecraft.class_1802;
import net.minecraft.class_746;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ChickenSlowFallClient implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger(ChickenSlowFall.MOD_ID);

    @Override
    public void onInitializeClient() {
        LOGGER.info("Chicken Slow Fall client initialized!");

        // Register client-side tick event for local player effects
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Both must be set before the check, which reads the player and its world.
            if (client.field_1724 != null && client.field_1687 != null) {
                checkClientSideGliding(client.field_1724);
            }
        });
    }

    /**
     * Recomputes the glide condition for the local player each client tick. The physics itself
     * stays on the server.
     */
    private void checkClientSideGliding(class_746 player) {
        // This runs only on the client for the local player

        if (isChickenGliding(player)) {
            // Currently no client-side effect
        }
    }

    /**
     * Unlike the server check, this also requires a lead (field_8719) in either hand, and it
     * searches a shorter vertical range (5 rather than 8).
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

        // Returning before the entity search skips the area query for players not holding the
        // item.
        if (!hasLead) {
            return false;
        }

        // Check if player has a chicken leashed to them nearby
        return !player.method_37908().method_8390(class_1428.class,
                player.method_5829().method_1009(10.0, 5.0, 10.0),
                chicken -> chicken.method_60952() == player && chicken.method_5805()).isEmpty();
    }
}
