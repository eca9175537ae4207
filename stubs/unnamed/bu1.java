// Stand-in: Compose UI's DpSize under its short name bu1: a width and height in dp packed in a long (a), the width's
// float bits high; b reads the width, a the height.
package unnamed;

public final class bu1 {
    public final long a;

    public bu1(long packed) {
        this.a = packed;
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float a(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
