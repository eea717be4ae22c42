// Stand-in for Minecraft's ClientPlayerEntity (not the game's code): the local player, whose tick
// mixins hook.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 world, String name) {
        super(world, name);
    }

    /** The game's own movement is not stood in; mixins inject at its head or tail. */
    public void tick() {
    }
}
