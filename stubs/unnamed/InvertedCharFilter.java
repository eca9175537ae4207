// Stand-in: Guava's negated CharMatcher under a renamed name: matches what the original doesn't.
package unnamed;

public final class InvertedCharFilter extends CharFilter {
    public final CharFilter original;

    public InvertedCharFilter(CharFilter original) {
        this.original = original;
    }

    @Override
    public boolean matches(char c) {
        return !original.matches(c);
    }

    @Override
    public CharFilter negate() {
        return original;
    }
}
