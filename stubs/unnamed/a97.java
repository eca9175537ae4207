// Stand-in: a Compose composition local of a colour under its short name a97 (a), whose value is z87 (its colour `a`,
// Compose's packed form); by default black.
package unnamed;

public final class a97 {
    public static final pw6 a = new pw6(() -> new z87(0xFF00000000000000L));

    private a97() {
    }
}
