package unnamed;

/**
 * A history entry still being created: its creation intent id and the key of the group it belongs
 * to, for HistorySpeechEnqueuer.enqueueIntent.
 */
public final class CreatingEntry {
    public final String id;
    public final String groupKey;

    public CreatingEntry(String id, String groupKey) {
        this.id = id;
        this.groupKey = groupKey;
    }
}
