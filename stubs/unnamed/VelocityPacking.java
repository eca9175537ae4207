// Stand-in: Compose's Velocity(x, y) constructor: both floats packed in a long as Velocities reads them.
package unnamed;

public final class VelocityPacking {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
