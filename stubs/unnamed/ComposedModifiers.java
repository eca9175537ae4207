// Stand-in: Compose UI's materializeModifier under the name ComposedModifiers (materialize), handing on to Logger2.
package unnamed;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static UiModifier materialize(Composer composer, Object modifier) {
        return Logger2.materialize(composer, modifier);
    }
}
