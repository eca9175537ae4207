// Stand-in: Compose's AnimationVector: a fixed number of floats, read by index.
package unnamed;

public final class Interval implements TimeValue {
    public final float[] values;

    public Interval(float[] values) {
        this.values = values;
    }

    public int size() {
        return this.values.length;
    }

    public float at(int index) {
        return this.values[index];
    }
}
