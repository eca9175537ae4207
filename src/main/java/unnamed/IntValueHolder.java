/*
 * Wraps one immutable int value so it can be passed around as an object.
 */
package unnamed;

public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
