// Stand-in: kotlin-reflect's FqName (a dotted qualified name) under its short name: b() is the name as text, d() tells
// the root (empty) name; two are equal when their text is.
package unnamed;

public final class ve2 {
    public final String name;

    public ve2(String name) {
        this.name = name;
    }

    public String b() {
        return this.name;
    }

    public boolean d() {
        return this.name.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ve2 && ((ve2) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
