// Stand-in: kotlinx.coroutines' CoroutineScope under a renamed name (the scope a screen remembers and launches in).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
