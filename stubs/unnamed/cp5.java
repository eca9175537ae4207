// Stand-in: an unidentified Compose composition local under its short name cp5, with no default; DefaultValueFactory
// (id 17) reads it only to load it.
package unnamed;

public final class cp5 {
    public static final pw6 a = new pw6(() -> null);

    private cp5() {
    }
}
