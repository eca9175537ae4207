// Stand-in: Media3's TransferListener under a renamed name: told when a transfer from a source starts and finishes.
package unnamed;

public interface TransferListener {
    void onStarted(int source, DataSpec dataSpec);

    void onFinished(int source, DataSpec dataSpec);
}
