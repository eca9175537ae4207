// Stand-in: Compose's time constants under the name TimeDefaults: INITIAL, a timestamp not taken yet (Long.MIN_VALUE).
package unnamed;

public final class TimeDefaults {
    public static final long INITIAL = Long.MIN_VALUE;

    private TimeDefaults() {
    }
}
