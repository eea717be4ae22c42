/*
 * Checks a mod's config, which blocks toasts and mutes toast sounds, against the stub toast
 * manager, draw context and sound manager. Every test shares the config singleton, so
 * restoreDefaults puts both settings back to true after each one.
 */
package com.zenvatix;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.zenvatix.config.BetterToastConfig;

import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Runs with the stand-in loader as agent, which initializes the mod and weaves its mixins. */
class BetterToastTest {
    /**
     * A minimal toast; as a record it is equal by its text, which the equality asserts rely on.
     */
    record Note(String text) implements class_368 {
    }

    private final BetterToastConfig config = BetterToastConfig.getInstance();

    @AfterEach
    void restoreDefaults() {
        config.disableToasts = true;
        config.disableToastSounds = true;
    }

    @Test
    void configWrittenWithBothSettingsOnAndRead() throws Exception {
        String file = Files.readString(Path.of("config/better-toast.json5"));
        assertTrue(file.contains("\"disableToasts\": true") && file.contains("\"disableToastSounds\": true"), file);
        assertTrue(BetterToastConfig.areToastsDisabled() && BetterToastConfig.areToastSoundsDisabled());
    }

    @Test
    void toastsBlockedWhileDisabled() {
        class_374 toasts = new class_374();
        class_332 context = new class_332();
        toasts.add(new Note("blocked"));
        toasts.draw(context);
        assertTrue(toasts.queued.isEmpty() && context.drawn.isEmpty());

        config.disableToasts = false;
        toasts.add(new Note("shown"));
        toasts.draw(context);
        assertEquals(List.of(new Note("shown")), context.drawn);
        assertEquals(new Note("shown"), toasts.getToast(Note.class, null));

        config.disableToasts = true; // hides what was queued before
        toasts.draw(context);
        // The count is still the one toast drawn before, so nothing new was drawn.
        assertEquals(1, context.drawn.size());
        assertNull(toasts.getToast(Note.class, null));
    }

    @Test
    void toastSoundsMutedWhileDisabled() {
        class_1144 sounds = new class_1144();
        sounds.play(() -> new class_2960("minecraft", "ui.toast.in"));
        sounds.play(() -> new class_2960("minecraft", "block.note_block.harp"));
        config.disableToastSounds = false;
        sounds.play(() -> new class_2960("minecraft", "ui.toast.in"));
        // Only the toast sound played while muting was on is missing; the harp is recorded either
        // way.
        assertEquals("[minecraft:block.note_block.harp, minecraft:ui.toast.in]", sounds.played.toString());
    }
}
