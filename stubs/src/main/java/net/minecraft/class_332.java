// Stand-in for Minecraft's DrawContext (not the game's code): keeps what was drawn on it, so it
// can be seen. No rendering.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<Object> drawn = new ArrayList<>();
}
