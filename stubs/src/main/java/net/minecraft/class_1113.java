// Stand-in for Minecraft's SoundInstance (not the game's code): a sound to play.
package net.minecraft;

public interface class_1113 {
    /** The sound's id. */
    class_2960 method_4775();
}
