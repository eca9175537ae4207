// Stand-in: kotlin-reflect's resolver that SessionConfig builds over itself, under a renamed name; it keeps the
// components it was built with.
package unnamed;

public final class ClassResolver {
    public final SessionConfig components;

    public ClassResolver(SessionConfig components) {
        this.components = components;
    }
}
