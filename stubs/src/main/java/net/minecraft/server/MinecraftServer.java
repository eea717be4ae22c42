// Stand-in for Minecraft's server (not the game's code): its worlds and tick count; a tick advances
// both and fires Fabric API's END_SERVER_TICK, as the real game does through Fabric API.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final List<class_3218> worlds;
    private int ticks;

    public MinecraftServer(class_3218... worlds) {
        this.worlds = List.of(worlds);
    }

    public Iterable<class_3218> method_3738() {
        return worlds;
    }

    public int method_3780() {
        return ticks;
    }

    public void tick() {
        ticks++;
        worlds.forEach(class_3218::tick);
        ServerTickEvents.END_SERVER_TICK.invoke(listener -> listener.onEndTick(this));
    }
}
