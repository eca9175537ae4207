// Stand-in: kotlinx.coroutines' DisposableHandle under a renamed name.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface CancelHandle extends DisposableHandle {
}
