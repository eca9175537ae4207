// Stand-in: kotlin.reflect's KTypeProjection under its short name ph3: a its variance (null for the star), b its type.
package unnamed;

public final class ph3 {
    public final qh3 a;
    public final lh3 b;

    public ph3(qh3 a, lh3 b) {
        this.a = a;
        this.b = b;
    }
}
