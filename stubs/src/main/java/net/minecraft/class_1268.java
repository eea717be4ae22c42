// Stand-in for Minecraft's Hand (not the game's code): main hand, off hand.
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810
}
