package unnamed;

/**
 * Work names for HistorySpeechWorker runs: the unique work name of one owner's entry and the tag
 * shared by the entries of one group, both under the owner's "history-speech:" prefix.
 */
public final class HistoryWorkNames {

    private HistoryWorkNames() {
    }

    public static String uniqueName(String ownerHash, String id) {
        return "history-speech:" + ownerHash + ":" + id;
    }

    public static String groupTag(String ownerHash, String groupKey) {
        return "history-speech:" + ownerHash + ":group:" + groupKey;
    }
}
