// Stand-in: kotlin-reflect's LazyJavaResolverContext as TypeHolder reads it: its components (value, a ResolveContext).
package unnamed;

public final class JavaResolverContext {
    public final Object value;

    public JavaResolverContext(ResolveContext value) {
        this.value = value;
    }
}
