// Stand-in: Compose text's Font(resource, weight) under the holder name FontEntries (of): a font entry of a weight.
package unnamed;

public final class FontEntries {
    private FontEntries() {
    }

    /** A font entry: the weight it draws. */
    public static final class Entry {
        public final TextWeight weight;

        Entry(TextWeight weight) {
            this.weight = weight;
        }
    }

    public static Entry of(TextWeight weight) {
        return new Entry(weight);
    }
}
