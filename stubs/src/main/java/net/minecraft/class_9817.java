// Stand-in for Minecraft's Leashable (not the game's code): an entity that can be tied to a holder.
package net.minecraft;

public interface class_9817 {
    /** The entity holding the leash, or null. */
    class_1297 method_60952();
}
