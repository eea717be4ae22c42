// Stand-in for Minecraft's ToastManager (not the game's code): queues toasts and draws them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
    public final List<class_368> queued = new ArrayList<>();

    public void add(class_368 toast) {
        queued.add(toast);
    }

    public void draw(class_332 context) {
        context.drawn.addAll(queued);
    }

    /** The first queued toast of the class, else null. */
    public <T extends class_368> T getToast(Class<? extends T> type, Object token) {
        for (class_368 toast : queued) {
            if (type.isInstance(toast)) {
                return type.cast(toast);
            }
        }
        return null;
    }

    public void clear() {
        queued.clear();
    }
}
