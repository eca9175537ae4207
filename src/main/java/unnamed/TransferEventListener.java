/*
 * Callbacks for a transfer's start, start with a header, progress, finish and error, each given a
 * source and a data spec.
 */
package unnamed;

public interface TransferEventListener {

  void onStarted(int source, DataSpec dataSpec);

  void onStartedWithHeader(int source, DataSpec dataSpec, ResourceHelper header);

  void onProgress(int source, DataSpec dataSpec, int bytesTransferred);

  void onFinished(int source, DataSpec dataSpec);

  void onError(int source, DataSpec dataSpec, Exception exception);
}
