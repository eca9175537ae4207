// Stand-in: kotlin-reflect's local resolver settings under a renamed name: SessionConfig's are the default ones.
package unnamed;

public final class LocalSettings {
    public static final LocalSettings DEFAULT = new LocalSettings();
}
