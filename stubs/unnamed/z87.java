// Stand-in: the colour value a97's composition local gives (its colour `a`, Compose's packed form).
package unnamed;

public final class z87 {
    public final long a;

    public z87(long a) {
        this.a = a;
    }
}
