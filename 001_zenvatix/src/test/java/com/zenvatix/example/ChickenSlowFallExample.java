package com.zenvatix.example;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** Chicken Slow Fall in the stand-in game: a gliding player, 60 server ticks, then 3 client ticks. */
public class ChickenSlowFallExample {
    public static void main(String[] args) {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, "Steve");
        chickenLeashedToFallingPlayer(player);

        MinecraftServer server = new MinecraftServer(world);
        for (int tick = 1; tick <= 60; tick++) {
            player.field_6017 -= (float) player.method_18798().field_1351; // the game adds what was fallen
            server.tick();
            class_243 velocity = player.method_18798();
            System.out.printf("server tick %d: velocity x=%.4f y=%.4f z=%.4f, fall distance %.3f%n",
                    tick, velocity.field_1352, velocity.field_1351, velocity.field_1350, player.field_6017);
        }

        class_310 client = clientHoldingLead(class_1268.field_5808);
        for (int tick = 1; tick <= 3; tick++) {
            client.tick();
            System.out.println("client tick " + tick + ": done");
        }
    }

    /** Sets the player falling at -1.0 after 5 blocks, looking along +x; a chicken 3 blocks off is leashed to them. */
    public static class_1428 chickenLeashedToFallingPlayer(class_3222 player) {
        player.yaw = -90; // looking along +x
        player.method_18799(new class_243(0, -1.0, 0));
        player.field_6017 = 5;
        class_1428 chicken = new class_1428(player.method_37908());
        chicken.x = 3;
        chicken.leashHolder = player;
        return chicken;
    }

    /** A client whose falling player holds a lead in the hand, with a chicken leashed to them. */
    public static class_310 clientHoldingLead(class_1268 hand) {
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687, "Steve");
        client.field_1724.method_18799(new class_243(0, -1.0, 0));
        client.field_1724.setStackInHand(hand, new class_1799(class_1802.field_8719));
        new class_1428(client.field_1687).leashHolder = client.field_1724;
        return client;
    }
}
