package unnamed;

/**
 * A value marked by a tag number, with an optional text.
 */
public class TaggedValue {
    public final int tag;
    public final String text;

    public TaggedValue(int tag, String text) {
        this.tag = tag;
        this.text = text;
    }
}
