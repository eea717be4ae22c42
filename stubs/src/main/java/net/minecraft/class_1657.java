// Stand-in for Minecraft's PlayerEntity (not the game's code): an entity with two hands.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final class_1799[] hands = {class_1799.EMPTY, class_1799.EMPTY};

    public class_1657(class_1937 world, String name) {
        super(world, name);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }
}
