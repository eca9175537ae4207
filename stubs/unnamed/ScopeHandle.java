// Stand-in: the Compose runtime's Snapshot base under the name ScopeHandle (its subclass ReadOnlySnapshot is the
// runtime's own code): the snapshot's id and the ids invalid in it, whether it was committed, and what each kind of
// snapshot gives (its observers, whether it is read-only, entering and leaving it, a state written in it, its commit).
// An open snapshot's id is kept in ScopeRegistry until it is unregistered.
package unnamed;

public abstract class ScopeHandle {
    public final long id;
    public final es6 invalid;
    public boolean committed;

    public ScopeHandle(long id, es6 invalid) {
        this.id = id;
        this.invalid = invalid;
        synchronized (ScopeRegistry.lock) {
            ScopeRegistry.open.add(id);
        }
    }

    public final long getId() {
        return this.id;
    }

    /** The snapshot took an id of its own (not its parent's): that id is closed. */
    public final void notifyIdChanged() {
        synchronized (ScopeRegistry.lock) {
            ScopeRegistry.open.remove(this.id);
        }
    }

    /** Takes the snapshot out of the open ones (the caller holds ScopeRegistry.lock). */
    public final void unregister() {
        ScopeRegistry.open.remove(this.id);
    }

    public abstract lh2 getReadObserver();

    public abstract lh2 getWriteObserver();

    public abstract boolean isReadOnly();

    public abstract void dispose();

    public abstract void enterSnapshot();

    public abstract void leaveSnapshot();

    public abstract void modifyState(jw6 state);

    public abstract void commit();

    public abstract ScopeHandle withReadObserver(lh2 observer);
}
