// Stand-in: kotlin-reflect's TypeProjectionImpl under its renamed name: a variance (a) and a type (b).
package unnamed;

public final class ek7 extends dk7 {
    private final int variance;
    private final gj3 type;

    public ek7(int variance, gj3 type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public int a() {
        return variance;
    }

    @Override
    public gj3 b() {
        return type;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public dk7 d(lj3 refiner) {
        return this;
    }
}
