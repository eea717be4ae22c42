// Stand-in for Minecraft's Items (not the game's code): the items the mods name.
package net.minecraft;

public class class_1802 {
    /** The lead. */
    public static final class_1792 field_8719 = new class_1792();
}
