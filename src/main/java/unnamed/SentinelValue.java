/*
 * TaggedValue subtype with a shared DEFAULT instance tagged 2 and holding no text.
 */
package unnamed;

public final class SentinelValue extends TaggedValue {

    public static final SentinelValue DEFAULT = new SentinelValue(2, null);

    public SentinelValue(int tag, String text) {
        super(tag, text);
    }
}
