// Stand-in: Compose UI's ScrollAxisRange under the name AxisRange: the current scroll value and its maximum, each read
// when asked.
package unnamed;

public final class AxisRange {
    public final jh2 value;
    public final jh2 maxValue;

    public AxisRange(jh2 value, jh2 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
