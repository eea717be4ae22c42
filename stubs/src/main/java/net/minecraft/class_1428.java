// Stand-in for Minecraft's ChickenEntity (not the game's code): a leashable entity.
package net.minecraft;

public class class_1428 extends class_1297 implements class_9817 {
    public class_1297 leashHolder;

    public class_1428(class_1937 world) {
        super(world, "Chicken");
    }

    @Override
    public class_1297 method_60952() {
        return leashHolder;
    }
}
