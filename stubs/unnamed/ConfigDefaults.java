// Stand-in: kotlin-reflect's resolver settings under a renamed name: SessionConfig's configuration is the default one.
package unnamed;

public final class ConfigDefaults {
    public static final ConfigDefaults DEFAULT = new ConfigDefaults();
}
