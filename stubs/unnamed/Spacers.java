// Stand-in: Compose foundation's Spacer under the holder name Spacers (spacer): empty space of its modifier's size;
// nothing is drawn or recorded.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Object modifier) {
    }
}
