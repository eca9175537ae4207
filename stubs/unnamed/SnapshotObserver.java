// Stand-in: Compose UI's OwnerSnapshotObserver: its observer records the states a block reads for a scope, calling back when one changes.
package unnamed;

public final class SnapshotObserver {
    public interface Reads {
        void observeReads(Object scope, ReadCallback onChanged, Object block);
    }

    public final Reads observer;

    public SnapshotObserver(Reads observer) {
        this.observer = observer;
    }
}
