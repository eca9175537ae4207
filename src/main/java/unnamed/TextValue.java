package unnamed;

/**
 * A message to show: a string or a ComposeResource.
 */
public final class TextValue {
    public final Object text;

    public TextValue(Object text) {
        this.text = text;
    }
}
