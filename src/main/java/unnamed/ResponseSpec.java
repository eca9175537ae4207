package unnamed;

import java.util.Set;

/**
 * How TaskResponseAdapter reads a legal task response: the keys each mode takes (full mode adds the
 * usage object, the elapsed time and the history pair, and a tier with its label) and the parser of
 * the base64 result. The key sets hold the names the adapter reads.
 */
public final class ResponseSpec {
    public static final Set HISTORY_KEYS = Sets.toSet(new String[]{"history_saved", "history_id"});
    public static final Set BASIC_REQUIRED_KEYS = Sets.toSet(new String[]{"request_id", "request_state", "tier", "remaining_trials", "result"});
    public static final Set FULL_REQUIRED_KEYS = ChangeCounter.plus(BASIC_REQUIRED_KEYS, Sets.toSet(new String[]{"usage", "elapsed_ms"}));
    public static final Set USAGE_KEYS = Sets.toSet(new String[]{"remaining_trials", "trials_unlimited"});
    public static final Set OPTIONAL_USAGE_KEYS = Sets.toSet(new String[]{"quota_kind", "quota_amount"});

    public final boolean full;
    public final ResultParser parser;

    public ResponseSpec(boolean full, ResultParser parser) {
        this.full = full;
        this.parser = parser;
    }
}
