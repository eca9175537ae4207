// Stand-in: Compose UI's vertical alignment (Alignment.Vertical) under its short name c70: named, nothing is laid out.
package unnamed;

public final class c70 implements VerticalAlignment {
    public final String name;

    public c70(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
