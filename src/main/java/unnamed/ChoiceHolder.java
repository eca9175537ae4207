package unnamed;

/**
 * An owner of a three-part selection (an int choice per part), read at call time by ChoiceDataProvider's kinds 0 to 2.
 */
public final class ChoiceHolder {
    public Selection selection;

    public ChoiceHolder(Selection selection) {
        this.selection = selection;
    }

    /** The three parts of a selection. */
    public static final class Selection {
        public final Object first;
        public final Object second;
        public final Object third;

        public Selection(Object first, Object second, Object third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
}
