// Stand-in: Compose animation's VectorizedFloatAnimationSpec under the name ColorModelTransform: the vectorized spec a
// float animation spec (ColorModel) gives, holding that spec.
package unnamed;

public final class ColorModelTransform implements ColorTransform {
    public final ColorModel spec;

    public ColorModelTransform(ColorModel spec) {
        this.spec = spec;
    }
}
