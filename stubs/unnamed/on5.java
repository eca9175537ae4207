// Stand-in: an unidentified holder of a Compose shape under its short name on5; DefaultValueFactory (id 15) reads its
// field only to load it, and nothing here sets it.
package unnamed;

public final class on5 {
    public static final Style a = null;

    private on5() {
    }
}
