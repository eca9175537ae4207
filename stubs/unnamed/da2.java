// Stand-in: kotlinx.coroutines' Flow under its short name da2 (the flows that SharedUtils.runSuspendingBlock combines).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface da2 extends Flow<Object> {
}
