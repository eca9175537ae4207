// Stand-in: an unidentified holder of a Compose shape under its short name il6; DefaultValueFactory (id 26) reads its
// field only to load it, and nothing here sets it.
package unnamed;

public final class il6 {
    public static final Style a = null;

    private il6() {
    }
}
