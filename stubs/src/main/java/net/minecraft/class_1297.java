// Stand-in for Minecraft's Entity (not the game's code): position, box, velocity and the state the
// mods read. No physics.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private final String name;
    public double x, y, z;
    public float yaw, pitch;
    public boolean onGround, sneaking, alive = true;
    private class_243 velocity = new class_243(0, 0, 0);
    /** Velocity changed, so the server sends it to the client. */
    public boolean field_6037;
    /** Fall distance. */
    public float field_6017;

    /** Creates the entity in the world. */
    public class_1297(class_1937 world, String name) {
        this.world = world;
        this.name = name;
        world.entities.add(this);
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_2561 method_5477() {
        return new class_2561(name);
    }

    /** The box the entity fills: 0.6 wide, 1.8 high. */
    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_5805() {
        return alive;
    }

    /** Squared distance to another entity. */
    public double method_5858(class_1297 other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }

    /** Unit look vector from yaw and pitch in degrees: yaw -90 looks along +x. */
    public class_243 method_5720() {
        double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }
}
