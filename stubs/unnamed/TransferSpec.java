// Stand-in: Media3's DataSpec as BaseTransferTracker reads it: the flags of the transfer it describes.
package unnamed;

public final class TransferSpec {
    public final int flags;

    public TransferSpec(int flags) {
        this.flags = flags;
    }
}
