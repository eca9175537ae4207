// Stand-in: Compose text's FontWeight under the name TextWeight, by name and weight value (NORMAL, EMPHASIZED, BOLD);
// nothing is drawn with it but a platform typeface's weight.
package unnamed;

public final class TextWeight implements Comparable<TextWeight> {
    public static final TextWeight NORMAL = new TextWeight("Normal", 400);
    public static final TextWeight EMPHASIZED = new TextWeight("Emphasized", 500);
    public static final TextWeight BOLD = new TextWeight("Bold", 700);
    /** The weights a card's title and its value take: the emphasized one. */
    public static final TextWeight TITLE_WEIGHT = EMPHASIZED;
    public static final TextWeight VALUE_WEIGHT = EMPHASIZED;
    /** A font request below this weight looks for a lighter font first (ContinuationBody kind 28). */
    public static final TextWeight LOW_THRESHOLD = NORMAL;
    /** Above this weight a heavier font is looked for first; between the two, one up to this weight. */
    public static final TextWeight HIGH_THRESHOLD = EMPHASIZED;

    public final String name;
    public final int value;

    private TextWeight(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int compareTo(TextWeight other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public String toString() {
        return name;
    }
}
