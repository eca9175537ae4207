// Stand-in for Compose UI's Dp when it is boxed (a State's value): the value in dp, ordered as Dp.compareTo orders it.
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public int compareTo(DpValue other) {
        return Float.compare(this.value, other.value);
    }
}
