/*
 * Flag source that reads the enabled state live from its provider on each isEnabled call, and the
 * provider must be a FlagNode.
 */
package unnamed;

public final class ProfileFlagSource implements FlagSource {
    public static final FlagConverter CONVERTER = new FlagConverter(27);
    public final FlagProvider source;

    public ProfileFlagSource(FlagProvider source) {
        this.source = source;
    }

    @Override
    public final boolean isEnabled() {
        return ((FlagNode) this.source).data.enabled;
    }
}
