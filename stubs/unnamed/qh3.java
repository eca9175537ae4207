// Stand-in: kotlin.reflect's KVariance under its short name qh3.
package unnamed;

public enum qh3 {
    INVARIANT,
    IN,
    OUT
}
