/*
 * Checks how a mod changes a falling player's motion while a chicken is leashed to them, by
 * ticking a server over a world built by ChickenSlowFallExample and reading the player's velocity,
 * fall distance and velocity-changed flag. JUnit builds these fields anew for each test method,
 * and logOf captures standard error for the log checks.
 */
package com.zenvatix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.*;

import com.zenvatix.example.ChickenSlowFallExample;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Runs with the stand-in loader as agent, which initializes the mod and weaves its mixin. */
class ChickenSlowFallTest {
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world, "Steve");
    private final class_1428 chicken = ChickenSlowFallExample.chickenLeashedToFallingPlayer(player);
    private final MinecraftServer server = new MinecraftServer(world);

    @Test
    void glideEasesFallTowardGlideSpeedAndPushesAlongLook() {
        server.tick();
        // One tick takes y from -1.0 to -0.9175, which closes 0.0825 of the 0.55 gap to the -0.45
        // glide speed checked below.
        assertEquals(-0.9175, player.method_18798().field_1351, 1e-9);
        // Yaw -90 gives the look vector (1, 0, 0), so the push shows on x.
        assertEquals(0.02, player.method_18798().field_1352, 1e-9);
        assertTrue(player.field_6037);

        for (int tick = 0; tick < 200; tick++) {
            // Reset before each tick because the mod shrinks fall distance, from 5 to 4 in one
            // tick here, and under 1.5 nothing glides.
            player.field_6017 = 5;
            server.tick();
        }
        assertTrue(player.method_18798().field_1351 <= -0.45 && player.method_18798().field_1351 > -0.4501);
        assertEquals(4f, player.field_6017, 1e-6); // under 0.6: shrunk by 0.8

        player.method_18799(new class_243(0, -0.3, 0)); // a slower fall is left
        server.tick();
        assertEquals(-0.3, player.method_18798().field_1351);
    }

    @ParameterizedTest
    @ValueSource(strings = {"on ground", "not falling", "fallen under 1.5", "leashed to another", "dead", "out of range"})
    void noGlide(String situation) {
        switch (situation) {
            case "on ground" -> player.onGround = true;
            case "not falling" -> player.method_18799(new class_243(0, 0, 0));
            case "fallen under 1.5" -> player.field_6017 = 1.4f;
            case "leashed to another" -> chicken.leashHolder = new class_3222(world, "Alex");
            case "dead" -> chicken.alive = false;
            // Out of range: the chicken moves from 3 to 11 blocks off along x.
            default -> chicken.x = 11;
        }
        class_243 velocity = player.method_18798();
        server.tick();
        // assertSame means the velocity object must not even be replaced, let alone changed.
        assertSame(velocity, player.method_18798());
        assertFalse(player.field_6037);
    }

    @Test
    void sneakingCancelsGlideAndLogsEveryTwentyTicks() {
        player.sneaking = true;
        class_243 velocity = player.method_18798();
        String log = logOf(40);
        assertSame(velocity, player.method_18798());
        // Splitting into three parts means the message appeared twice in 40 ticks.
        assertEquals(3, log.split("GLIDE CANCELLED - Player Steve is crouching").length);
        assertFalse(log.contains("FALLING CHECK"));

        player.sneaking = false;
        assertEquals(2, logOf(10).split("FALLING CHECK - Player: Steve").length);
    }

    @Test
    void leashStatusLoggedEverySixtyTicks() {
        assertFalse(logOf(59).contains("DEBUG"));
        // These ticks follow the 59 above, so this one is the 60th and must log both leash lines.
        String log = logOf(1);
        assertTrue(log.contains("DEBUG: class_1428 is leashed to player Steve"));
        assertTrue(log.contains("DEBUG: Player Steve has 1 leashed entities"));
    }

    @Test
    void clientTickRunsWovenMixinAndListener() {
        class_310 client = ChickenSlowFallExample.clientHoldingLead(class_1268.field_5810);

        List<Object> listeners = new ArrayList<>();
        // Passing listeners::add collects the registered listeners without calling them, and the
        // client entrypoint must have added exactly one.
        ClientTickEvents.END_CLIENT_TICK.invoke(listeners::add);
        assertEquals(1, listeners.size());
        // Reflection confirms the mixin was woven into class_746; the check uses contains because
        // Mixin can give merged handler methods a prefixed name.
        assertTrue(Arrays.stream(class_746.class.getDeclaredMethods()).anyMatch(m -> m.getName().contains("onClientPlayerTick")));
        client.tick();
    }

    /** What the mod logs over some server ticks. */
    private String logOf(int ticks) {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        for (int tick = 0; tick < ticks; tick++) {
            server.tick();
        }
        System.setErr(err);
        return log.toString();
    }
}
