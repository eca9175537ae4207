// Stand-in: Guava's CharMatcher (a predicate on chars that can be negated) under a renamed name.
package unnamed;

public abstract class CharFilter {
    public abstract boolean matches(char c);

    public boolean apply(Object input) {
        return matches((Character) input);
    }

    public CharFilter negate() {
        return new InvertedCharFilter(this);
    }
}
