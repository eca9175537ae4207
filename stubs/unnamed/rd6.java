// Stand-in: Compose foundation's RoundedCornerShape under its short name rd6 (the same corner at all four corners, in
// percent); the stand-in composer draws no shape.
package unnamed;

public final class rd6 implements CornerSpec {
    public final PercentCorner corner;

    rd6(int percent) {
        this.corner = new PercentCorner((float) percent);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + corner.percent + "%)";
    }
}
