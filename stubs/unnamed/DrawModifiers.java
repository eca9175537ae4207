// Stand-in: Compose UI's Modifier.rotate under the holder name DrawModifiers: the rotation in degrees kept as an element of
// the chain (nothing is drawn).
package unnamed;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static UiModifier rotate(Object modifier, float degrees) {
        return new UiModifier.Chain(modifier, new Rotation(degrees));
    }

    public static final class Rotation {
        public final float degrees;

        Rotation(float degrees) {
            this.degrees = degrees;
        }
    }
}
