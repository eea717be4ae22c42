// Stand-in for Minecraft's SoundManager (not the game's code): playing a sound records its id. No audio.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_2960> played = new ArrayList<>();

    public void play(class_1113 sound) {
        played.add(sound.method_4775());
    }
}
