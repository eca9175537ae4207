// Stand-in: kotlinx.coroutines.flow's DEFAULT_CONCURRENCY (flatMapMerge's default, 16 unless the system property sets it) under a renamed holder.
package unnamed;

public final class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY = Integer.getInteger("kotlinx.coroutines.flow.defaultConcurrency", 16);

    private FlowDefaults() {
    }
}
