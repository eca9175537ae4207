// Stand-in: Compose's unspecified-value constants under the name DefaultValues: UNSPECIFIED, a duration or time not
// given yet (Long.MIN_VALUE, as AnimationState's not-yet-run timestamps); INSTANCE, the one instance that
// DefaultsHolder.DEFAULT holds.
package unnamed;

public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
    public static final long UNSPECIFIED = Long.MIN_VALUE;

    private DefaultValues() {
    }
}
