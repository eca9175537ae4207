// Stand-in: Compose's AnimationVector: a fixed number of floats, read by index (and, as ul, written).
package unnamed;

public final class Interval implements TimeValue, ul {
    /**
     * Any length is taken and the array is kept as given, unlike Compose's fixed one-to-four-float
     * vectors.
     */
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

    @Override
    public float a(int index) {
        return this.values[index];
    }

    @Override
    public int b() {
        return this.values.length;
    }

    @Override
    public ul c() {
        return new Interval(new float[this.values.length]);
    }

    @Override
    public void d() {
        java.util.Arrays.fill(this.values, 0.0F);
    }

    @Override
    public void e(int index, float value) {
        this.values[index] = value;
    }
}
