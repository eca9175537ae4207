// Stand-in: Compose UI's horizontal alignment (Alignment.Horizontal) under its short name b70: named, nothing is laid out.
package unnamed;

public final class b70 implements HalfF {
    public final String name;

    public b70(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
