// Stand-in: kotlin-reflect's Name (a declaration's simple name) under a renamed name.
package unnamed;

public final class Name {
    public final String identifier;

    public Name(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        return this.identifier;
    }
}
