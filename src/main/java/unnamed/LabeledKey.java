/*
 * Pairs a key with a display label; toString returns only the label.
 */
package unnamed;

public final class LabeledKey extends ResourceBase {
    public final String key;
    public final String label;

    public LabeledKey(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public String toString() {
        return this.label;
    }
}
