// Stand-in: kotlin-reflect's FqName under its short name: a dotted name; b its text, d whether it is the root (empty)
// package, f its last segment; two are equal when their text is.
package unnamed;

public final class ve2 {
    public final String name;

    public ve2(String name) {
        this.name = name;
    }

    public final String b() {
        return name;
    }

    public final boolean d() {
        return name.isEmpty();
    }

    public final ve2 f() {
        return new ve2(name.substring(name.lastIndexOf('.') + 1));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ve2 && ((ve2) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
