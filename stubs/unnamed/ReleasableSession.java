// Stand-in: a session released once when its owner is done with it (the flag set before release, so a second call
// releases nothing); the session itself says what releasing does.
package unnamed;

public abstract class ReleasableSession {
    public boolean released;

    /** Releases what the session holds; force releases it even while in use. */
    public abstract void release(boolean force);
}
