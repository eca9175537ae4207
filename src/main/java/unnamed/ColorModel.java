/*
 * Color models that pack three float components into a long and derive a float from the packed
 * form. asColorSpace ignores its argument and wraps this model.
 */
package unnamed;

public interface ColorModel extends ColorModelBase {
    @Override
    default ColorTransform asColorSpace(yi7 colorSpace) {
        return new ColorModelTransform(this);
    }

    /**
     * Packs the three components, then passes the packed value and the original components to
     * unpackComponent.
     */
    default float fromComponents(float f, float f2, float f3) {
        return unpackComponent(packComponents(f, f2, f3), f, f2, f3);
    }

    float unpackComponent(long packed, float f, float f2, float f3);

    long packComponents(float f, float f2, float f3);

    float toLinear(long packed, float f, float f2, float f3);
}
