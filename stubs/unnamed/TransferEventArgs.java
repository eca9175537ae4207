// Stand-in: the arguments of a deferred transfer event (source id and data spec), under a renamed name.
package unnamed;

public final class TransferEventArgs {
    public final int id;
    public final DataSpec source;

    public TransferEventArgs(int id, DataSpec source) {
        this.id = id;
        this.source = source;
    }
}
