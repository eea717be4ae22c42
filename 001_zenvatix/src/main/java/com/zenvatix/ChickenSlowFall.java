/*
 * Registers a server end-of-tick hook that, for each player in each world from
 * server.method_3738(), may log leash matches and then runs a glide check. The glide check stops
 * unless the player is off the ground, has a strictly negative vertical velocity and is not
 * sneaking. It then picks the nearest live class_1428 whose method_60952() is this player within a
 * 10 by 8 by 10 expansion of the player's box. If one is found, it eases the fall speed toward
 * -0.45 and adds a small push along the look direction. No state is kept between ticks apart from
 * the player's own fields.
 */
package com.zenvatix;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1428;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9817;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChickenSlowFall implements ModInitializer {
    public static final String MOD_ID = "chicken-slow-fall";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Chicken Slow Fall mod initialized! Chickens are now ready for gliding!");

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 world : server.method_3738()) {
                for (class_3222 player : world.method_18456()) {
                    // The modulus on server.method_3780() limits the leash log to multiples of 60,
                    // while the glide check below still runs on every tick for every player.
                    if (server.method_3780() % 60 == 0) {
                        debugLeashStatus(player);
                    }
                    checkChickenGliding(player);
                }
            }
        });
    }

    private void debugLeashStatus(class_3222 player) {
        // The box grows by 20 in each direction, and the filter already keeps only class_9817
        // instances, so the instanceof below only binds the pattern variable.
        List<class_1297> allEntities = player.method_37908().method_8390(
                class_1297.class,
                player.method_5829().method_1009(20.0, 20.0, 20.0),
                entity -> entity instanceof class_9817
        );

        int leashedCount = 0;
        for (class_1297 entity : allEntities) {
            if (entity instanceof class_9817 leashable) {
                // This is reference equality, so only an entity whose method_60952() returns this
                // exact player object is counted.
                if (leashable.method_60952() == player) {
                    leashedCount++;
                    LOGGER.info("DEBUG: " + entity.getClass().getSimpleName() + " is leashed to player " + player.method_5477().getString());
                }
            }
        }

        if (leashedCount > 0) {
            LOGGER.info("DEBUG: Player " + player.method_5477().getString() + " has " + leashedCount + " leashed entities");
        }
    }

    private void checkChickenGliding(class_3222 player) {
        boolean isOnGround = player.method_24828();
        double velocityY = player.method_18798().field_1351;
        boolean isSneaking = player.method_5715();

        // Returning on ground, or on zero or upward velocity, means every later step sees a
        // strictly negative velocityY.
        if (isOnGround || velocityY >= 0) return;

        // Cancel gliding if player is sneaking
        if (isSneaking) {
            if (player.method_37908().method_8510() % 20 == 0) {
                LOGGER.info("GLIDE CANCELLED - Player " + player.method_5477().getString() + " is crouching");
            }
            return;
        }

        // This log is throttled by world.method_8510() modulo 10, while the sneak message above
        // uses modulo 20.
        if (player.method_37908().method_8510() % 10 == 0) {
            LOGGER.info("FALLING CHECK - Player: " + player.method_5477().getString() +
                    ", OnGround: " + isOnGround + ", VelocityY: " + velocityY +
                    ", Sneaking: " + isSneaking);
        }

        // Check if player has a leashed chicken using the Leashable interface
        class_1428 nearestChicken = findLeashedChickenSimple(player);

        if (nearestChicken != null) {
            applyGlidingEffect(player, nearestChicken);
        }
    }

    private class_1428 findLeashedChickenSimple(class_1657 player) {
        List<class_1428> nearbyChickens = player.method_37908().method_8390(
                class_1428.class,
                player.method_5829().method_1009(10.0, 8.0, 10.0),
                chicken -> chicken.method_5805() && chicken instanceof class_9817 &&
                        chicken.method_60952() == player
        );

        // Each pair is compared by method_5858 against the player, so the match with the smallest
        // value wins. An empty list yields null, which the caller treats as no glide.
        return nearbyChickens.stream()
                .min((c1, c2) -> Double.compare(c1.method_5858(player), c2.method_5858(player)))
                .orElse(null);
    }

    private void applyGlidingEffect(class_3222 player, class_1428 chicken) {
        class_243 velocity = player.method_18798();
        double currentFallSpeed = velocity.field_1351;

        // Only apply once the player has fallen at least 1.5 blocks
        if (player.field_6017 < 1.5) return;

        // Target glide speed
        double targetGlideSpeed = -0.45;

        // Smoothly transition to the target speed
        double transitionRate = 0.15;
        // If the fall is already at or slower than -0.45, for example -0.3, this value is kept
        // unchanged and only the horizontal push applies.
        double newYVelocity = currentFallSpeed;

        if (currentFallSpeed < targetGlideSpeed) {
            // This moves 15% of the gap per tick, e.g. -1.0 becomes -1.0 + 0.55 * 0.15 = -0.9175.
            // The step never passes the target, so Math.min only clamps at -0.45.
            newYVelocity = Math.min(targetGlideSpeed, currentFallSpeed + (targetGlideSpeed - currentFallSpeed) * transitionRate);
        }

        // Get player's look direction for horizontal movement
        class_243 lookDirection = player.method_5720();
        double horizontalBoost = 0.02;

        // This holds for any eased speed between -0.6 and 0. For example, at -0.5 field_6017 is
        // multiplied by 0.8, so 2.0 becomes 1.6, and that value feeds the 1.5 gate above on the
        // next tick.
        if (Math.abs(newYVelocity) < 0.6) {
            player.field_6017 *= 0.8f;
        }

        // Maintain horizontal movement based on camera direction
        class_243 newVelocity = new class_243(
                velocity.field_1352 + lookDirection.field_1352 * horizontalBoost,
                newYVelocity,
                velocity.field_1350 + lookDirection.field_1350 * horizontalBoost
        );

        // The horizontal parts keep the current velocity and add 0.02 times the look vector, so
        // the push builds up over repeated ticks.
        player.method_18799(newVelocity);

        // Mark velocity as changed so it is sent to the client
        player.field_6037 = true;
    }
}
