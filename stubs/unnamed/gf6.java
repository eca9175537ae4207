// Stand-in: an unidentified Compose composition local under its short name gf6, with no default; DefaultValueFactory
// (id 23) reads it only to load it.
package unnamed;

public final class gf6 {
    public static final pw6 a = new pw6(() -> null);

    private gf6() {
    }
}
