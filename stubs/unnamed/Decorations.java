// Stand-in: Compose UI's materializeModifier under the holder name Decorations, handed on to Logger2.materialize.
package unnamed;

public final class Decorations {
    private Decorations() {
    }

    public static LayoutDecoration materialize(Composer composer, Object modifier) {
        return Logger2.materialize(composer, modifier);
    }
}
