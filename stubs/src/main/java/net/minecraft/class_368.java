// Stand-in for Minecraft's Toast (not the game's code): a pop-up the toast manager shows.
package net.minecraft;

public interface class_368 {
}
