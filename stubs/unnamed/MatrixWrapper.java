// Stand-in: Compose graphics' Matrix (a 4x4 matrix over 16 floats, column by column) under the name MatrixWrapper:
// createValues gives the identity's values.
package unnamed;

public final class MatrixWrapper {
    public final float[] values;

    public MatrixWrapper(float[] values) {
        this.values = values;
    }

    public static float[] createValues() {
        return new float[] {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    }
}
