// Stand-in: the text context menu's popup under its short name dz6 (b: the popup state, the modifier, its content): the
// stand-in composer shows no popup, so the content is not composed.
package unnamed;

public final class dz6 {
    private dz6() {
    }

    public static void b(hz6 popup, qs4 modifier, zh2 content, Composer composer, int changed) {
    }
}
