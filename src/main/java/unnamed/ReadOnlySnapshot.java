/*
 * A read-only scope layered on a previous ScopeHandle: construction calls previous.enterSnapshot,
 * and commit calls previous.leaveSnapshot once and then unregisters under ScopeRegistry.lock.
 * Reads can be observed, but state changes and nested enter or leave are refused.
 */
package unnamed;

public final class ReadOnlySnapshot extends ScopeHandle {

    public final lh2         readObserver;
    public final ScopeHandle previous;

    public ReadOnlySnapshot(long id, es6 invalid, lh2 readObserver, ScopeHandle previous) {
        super(id, invalid);

        this.readObserver = readObserver;
        this.previous     = previous;

        previous.enterSnapshot();
    }

    @Override
    public final lh2 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final lh2 getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void dispose() {

    }

    @Override
    public final void enterSnapshot() {
        SnapshotChecks.unsupported();

        // If unsupported returns normally, throw null still ends the call with a
        // NullPointerException.
        throw null;
    }

    @Override
    public final void leaveSnapshot() {
        SnapshotChecks.unsupported();

        throw null;
    }

    @Override
    public final void modifyState(jw6 state) {
        Object marker = ScopeRegistry.readOnlyMarker;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void commit() {

        ScopeHandle previous = this.previous;

        // committed keeps a second commit from calling leaveSnapshot on previous again.
        if (!this.committed) {

            if (this.id != previous.getId()) {
                notifyIdChanged();
            }

            previous.leaveSnapshot();
            this.committed = true;

            synchronized (ScopeRegistry.lock) {
                this.unregister();
            }
        }
    }

    @Override
    public final ScopeHandle withReadObserver(lh2 observer) {
        // The new snapshot shares id, invalid and previous, and its constructor enters previous
        // again, so it needs its own commit.
        return new ReadOnlySnapshot(this.id, this.invalid, ScopeRegistry.mergeObservers(observer, readObserver, true), previous);
    }
}
