// Stand-in: Compose animation's AnimationSpec under the name ColorModelBase (ColorModel, the tree's FloatAnimationSpec,
// extends it): asColorSpace is vectorize, the spec made for a converter's animation vectors.
package unnamed;

public interface ColorModelBase {
    ColorTransform asColorSpace(yi7 converter);
}
