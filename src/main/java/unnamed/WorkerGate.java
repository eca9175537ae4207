package unnamed;

/**
 * The write gate a DAO builds for itself; kind picks what it guards. Its holders read nothing from
 * it yet.
 */
public final class WorkerGate {
    public final int kind;

    public WorkerGate(int kind) {
        this.kind = kind;
    }
}
