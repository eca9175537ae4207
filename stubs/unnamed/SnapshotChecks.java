// Stand-in: the Compose runtime's outlined snapshot failure under a renamed name: an operation a snapshot doesn't
// support (a read-only snapshot is never entered or left as a parent).
package unnamed;

public final class SnapshotChecks {
    private SnapshotChecks() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
