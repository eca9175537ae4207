// Stand-in: kotlin-reflect's default translator under a renamed name, the one SessionConfig lists when none is given.
package unnamed;

public final class DefaultTranslator {
    public static final DefaultTranslator INSTANCE = new DefaultTranslator();
}
