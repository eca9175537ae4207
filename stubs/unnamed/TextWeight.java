// Stand-in: Compose text's FontWeight under the name TextWeight, by name (NORMAL, EMPHASIZED); nothing is drawn with it.
package unnamed;

public final class TextWeight {
    public static final TextWeight NORMAL = new TextWeight("Normal");
    public static final TextWeight EMPHASIZED = new TextWeight("Emphasized");
    /** The weights a card's title and its value take: the emphasized one. */
    public static final TextWeight TITLE_WEIGHT = EMPHASIZED;
    public static final TextWeight VALUE_WEIGHT = EMPHASIZED;

    public final String name;

    private TextWeight(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
