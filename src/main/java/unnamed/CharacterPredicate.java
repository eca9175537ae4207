/*
 * Adapts CharFilter to Character input by casting in apply and calling matches. negate wraps this
 * filter in an InvertedCharFilter.
 */
package unnamed;

public abstract class CharacterPredicate
        extends CharFilter {
    @Override
    public final boolean apply(Object input) {
        return this.matches((Character) input);
    }

    @Override
    public CharFilter negate() {
        return new InvertedCharFilter(this);
    }
}
