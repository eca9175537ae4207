// Stand-in: kotlin-reflect's empty synthetic parts provider under a renamed name, SessionConfig's.
package unnamed;

public final class DefaultParts implements PartsProvider {
    public static final DefaultParts INSTANCE = new DefaultParts();
}
