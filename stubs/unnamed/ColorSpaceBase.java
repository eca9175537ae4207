// Stand-in: Compose graphics' ColorSpace (the base of ColorSpaceLab) under a renamed name: its id (the low 6 bits of a
// packed colour), model (packed component count and kind) and name, and what a space converts: the range of each
// component, XYZ to this space (fromXyz, the colour packed with the space's id) and back (toLong packs X and Y,
// toRgbComponent gives Z).
package unnamed;

public abstract class ColorSpaceBase {
    public final int id;
    public final long model;
    public final String name;

    public ColorSpaceBase(int id, long model, String name) {
        this.id = id;
        this.model = model;
        this.name = name;
    }

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    public abstract long toLong(float v0, float v1, float v2);

    public abstract float toRgbComponent(float v0, float v1, float v2);

    public abstract long fromXyz(float x, float y, float z, float alpha, ColorSpaceBase colorSpace);

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
