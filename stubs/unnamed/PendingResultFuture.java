// Stand-in for Guava's ListenableFuture under its renamed name: the real com.google.common.util.concurrent.ListenableFuture.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResultFuture extends ListenableFuture {
}
