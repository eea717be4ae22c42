// Stand-in for Minecraft's ClientWorld (not the game's code).
package net.minecraft;

public class class_638 extends class_1937 {
}
