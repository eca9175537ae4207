/*
 * A colour space with two behaviours chosen by variant: variant 0 works as CIE L*a*b* against
 * MediaUtils.WHITE_POINT_VALUES, with L in 0..100 and a, b in -128..128, while any other variant
 * clamps components to -2..2 and passes them through. toLong packs the first two converted values
 * as float bits into one long and toRgbComponent returns the third. fromXyz runs the reverse
 * direction and hands clamped values to ChunkMatcher.match.
 */
package unnamed;

public final class ColorSpaceLab extends ColorSpaceBase {
    /**
     * 4/29, the offset of the linear segment used near black.
     */
    private static final float A = 0.13793103f;
    public final int variant;

    public ColorSpaceLab(int id, int variant, long model, String name) {
        super(id, model, name);
        this.variant = variant;
    }

    /**
     * Variant 0 limits L (index 0) to 100 and a, b to 128; other variants allow 2 for every index.
     */
    @Override
    public final float getMaxValue(int idx) {
        switch (variant) {
            case 0:
                return idx == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float getMinValue(int idx) {
        switch (variant) {
            case 0:
                return idx == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    /**
     * Example for variant 0 with L 50 and a 0: fy = 66/116 ≈ 0.569, above 6/29, and fx equals fy,
     * so both become 0.569³ ≈ 0.184 before scaling by the white point X and Y; b takes no part.
     */
    @Override
    public final long toLong(float r, float g, float b) {
        long low;
        long high;
        switch (variant) {
            case 0: {
                if (r < 0.0f) {
                    r = 0.0f;
                }

                if (r > 100.0f) {
                    r = 100.0f;
                }

                if (g < -128.0f) {
                    g = -128.0f;
                }

                float fy = (r + 16.0f) / 116.0f;
                float fx = (g > 128.0f ? 128.0f : g) * 0.002f + fy;
                // Below 6/29 the cube is replaced by the linear segment, which keeps the curve
                // continuous near black.
                float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] fArr = MediaUtils.WHITE_POINT_VALUES;
                float scaledX = x * fArr[0];
                float scaledY = y * fArr[1];
                long xBits = Float.floatToRawIntBits(scaledX);
                low = Float.floatToRawIntBits(scaledY);
                // X bits go to the upper 32 bits and Y bits to the lower 32.
                high = xBits << 32;
                break;
            }

            default: {
                if (r < -2.0f) {
                    r = -2.0f;
                }

                if (r > 2.0f) {
                    r = 2.0f;
                }

                if (g < -2.0f) {
                    g = -2.0f;
                }

                // Only the first two components are packed here; b is not used.
                float rg = g > 2.0f ? 2.0f : g;
                long rBits = Float.floatToRawIntBits(r);
                low = Float.floatToRawIntBits(rg);
                high = rBits << 32;
                break;
            }
        }
        // The mask clears the sign-extended upper half of low; without it a negative Y bit
        // pattern, such as that of -0.5f, would set every upper bit and wipe out X.
        return high | low & 0xffffffffL;
    }

    /**
     * Variant 0 returns Z: fz = fy - b/200, inverted like X and Y and scaled by the white point Z,
     * with a unused. Other variants return b clamped to -2..2.
     */
    @Override
    public final float toRgbComponent(float r, float g, float b) {
        float f;
        switch (variant) {
            case 0:
                if (r < 0.0f) {
                    r = 0.0f;
                }

                if (r > 100.0f) {
                    r = 100.0f;
                }

                float bb = b;
                if (bb < -128.0f) {
                    bb = -128.0f;
                }

                float fy = (r + 16.0f) / 116.0f;
                float fz = fy - (bb > 128.0f ? 128.0f : bb) * 0.005f;
                float z = fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f);
                return MediaUtils.WHITE_POINT_VALUES[2] * z;
            default:
                f = b;
                if (b < -2) {
                    f = -2;
                }

                b = f;
                if (f > 2) {
                    b = 2;
                }

                return b;
        }
    }

    /**
     * For variant 0, dividing by the white point and taking cube roots, or the linear form below
     * about 0.00886, gives L = 116fy - 16, a = 500(fx - fy), b = 200(fy - fz), clamped to the
     * getMinValue/getMaxValue ranges. Input equal to the white point gives ratios of 1, hence L
     * 100 and a, b 0.
     */
    @Override
    public final long fromXyz(float r, float g, float b, float a, ColorSpaceBase connectionSpace) {
        switch (variant) {
            case 0: {
                float[] fArr = MediaUtils.WHITE_POINT_VALUES;
                float r2 = r / fArr[0];
                float g2 = g / fArr[1];
                float b2 = b / fArr[2];
                float fx = r2 > 0.008856452f ? (float) Math.cbrt(r2) : r2 * 7.787037f + A;
                float fy = g2 > 0.008856452f ? (float) Math.cbrt(g2) : g2 * 7.787037f + A;
                float fz = b2 > 0.008856452f ? (float) Math.cbrt(b2) : b2 * 7.787037f + A;
                float l = 116.0f * fy - 16.0f;
                float aa = (fx - fy) * 500.0f;
                float bb = (fy - fz) * 200.0f;
                if (l < 0.0f) {
                    l = 0.0f;
                }

                if (l > 100.0f) {
                    l = 100.0f;
                }

                if (aa < -128.0f) {
                    aa = -128.0f;
                }

                if (aa > 128.0f) {
                    aa = 128.0f;
                }

                if (bb < -128.0f) {
                    bb = -128.0f;
                }

                if (bb > 128.0f) {
                    bb = 128.0f;
                }
                // Alpha and the connection space are passed on unchanged.
                return ChunkMatcher.match(l, aa, bb, a, connectionSpace);
            }
            default: {
                if (r < -2.0f) {
                    r = -2.0f;
                }

                if (r > 2.0f) {
                    r = 2.0f;
                }

                if (g < -2.0f) {
                    g = -2.0f;
                }

                if (g > 2.0f) {
                    g = 2.0f;
                }

                if (b < -2.0f) {
                    b = -2.0f;
                }

                if (b > 2.0f) {
                    b = 2.0f;
                }
                return ChunkMatcher.match(r, g, b, a, connectionSpace);
            }
        }
    }
}
