package com.zenvatix.example;

import net.minecraft.*;

/** Better Toast in the stand-in game: toasts added, drawn and asked for, two sounds played. */
public class BetterToastExample {
    /**
     * A record, so the printed lists show each toast's text.
     */
    record Note(String text) implements class_368 {
    }

    public static void main(String[] args) {
        class_374 toasts = new class_374();
        toasts.add(new Note("Advancement made!"));
        toasts.add(new Note("Recipe unlocked"));
        class_332 context = new class_332();
        toasts.draw(context);
        System.out.println("queued: " + toasts.queued);
        System.out.println("drawn: " + context.drawn);
        System.out.println("found: " + toasts.getToast(Note.class, null));

        class_1144 sounds = new class_1144();
        sounds.play(() -> new class_2960("minecraft", "ui.toast.in"));
        sounds.play(() -> new class_2960("minecraft", "block.note_block.harp"));
        System.out.println("played: " + sounds.played);
    }
}
