// Stand-in: kotlin-reflect's TypeProjection under its renamed name: its projection kind (a), type (b), whether it is a
// star projection (c) and its refinement (d).
package unnamed;

public abstract class dk7 {
    public abstract int a();

    public abstract gj3 b();

    public abstract boolean c();

    public abstract dk7 d(lj3 refiner);
}
