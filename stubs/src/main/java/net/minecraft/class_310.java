// Stand-in for Minecraft's client (not the game's code): its tick ticks the local player and fires
// Fabric API's END_CLIENT_TICK, as the real game does through Fabric API.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    /** The local player, or null. */
    public class_746 field_1724;
    /** The client world, or null. */
    public class_638 field_1687;

    public void tick() {
        if (field_1724 != null) {
            field_1724.tick();
        }
        ClientTickEvents.END_CLIENT_TICK.invoke(listener -> listener.onEndTick(this));
    }
}
