// Stand-in: Compose UI's materializeModifier under the holder name ModifierMaterializer (Logger2's).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(Composer composer, Object modifier) {
        return Logger2.materialize(composer, modifier);
    }
}
