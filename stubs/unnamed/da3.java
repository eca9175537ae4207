// Stand-in: Compose foundation's RoundedCornerShape(percent) under its short name da3: the same percent at all four
// corners; the stand-in composer draws no shape, so its outline is the whole rectangle (Style's).
package unnamed;

public final class da3 implements CornerSpec {
    public final PercentCorner corner;

    public da3(int percent) {
        this.corner = new PercentCorner((float) percent);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + corner.percent + "%)";
    }
}
