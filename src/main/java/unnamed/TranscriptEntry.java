package unnamed;

/**
 * A history entry whose Lao speech HistorySpeechEnqueuer schedules: its job id and the key of the
 * group it belongs to.
 */
public final class TranscriptEntry {
    public final String id;
    public final String groupKey;

    public TranscriptEntry(String id, String groupKey) {
        this.id = id;
        this.groupKey = groupKey;
    }
}
