/*
 * Maps one coordinate through VectorSpace.transform using a packed long: x in the high 32 bits, y
 * in the low 32 bits. Mode 0 transforms a y value with x fixed at half of the first packed
 * dimension. Other modes transform an x value with y fixed at half of the second dimension.
 */
package unnamed;

public final class AxisScaler {
    public final int mode;
    public final ComposableFunction delegate;

    public AxisScaler(int mode, ComposableFunction delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public final float scaleValue(float f, VectorSpace vectorSpace, VectorSpace vectorSpace2) {
        VectorSpace vectorSpace3;
        switch (mode) {
            case 0: {
                vectorSpace3 = vectorSpace2;
                // The high word holds half of the high dimension and the low word holds f. The
                // transformed y is then read back from the low word.
                long j = Float.floatToRawIntBits((int) (vectorSpace.getPackedDimensions() >> 32) / 2.0f);
                return Float.intBitsToFloat((int) (vectorSpace3.transform(vectorSpace, (Float.floatToRawIntBits(f) & 0xFFFFFFFFL) | (j << 32)) & 0xFFFFFFFFL));
            }
            default: {
                vectorSpace3 = vectorSpace2;
                // Here f goes in the high word and half of the low dimension goes in the low word.
                // The transformed x is read back from the high word.
                float half = (int) (vectorSpace.getPackedDimensions() & 0xFFFFFFFFL) / 2.0f;
                long j3 = Float.floatToRawIntBits(f);
                return Float.intBitsToFloat((int) (vectorSpace3.transform(vectorSpace, (Float.floatToRawIntBits(half) & 0xFFFFFFFFL) | (j3 << 32)) >> 32));
            }
        }
    }
}
