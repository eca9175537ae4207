// Stand-in: the text weights screens name as FontWeights (Compose's FontWeight.Bold for a heading, Medium for an
// emphasized line), the TextWeight stand-in's constants under these names.
package unnamed;

public final class FontWeights {
    public static final TextWeight HEADING = TextWeight.BOLD;
    public static final TextWeight emphasis = TextWeight.EMPHASIZED;

    private FontWeights() {
    }
}
