// Stand-in: Media3's DataSource as BaseTransferTracker implements it: a source whose transfers a bandwidth meter hears.
package unnamed;

public interface TransferSource {
    void addListener(BandwidthTracker listener);
}
