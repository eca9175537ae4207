// Stand-in: the two sources a combined collection reads (each its state flow), under renamed names; CollectorBlock
// (src/main/java) is the collector of the combined pairs.
package unnamed

import kotlinx.coroutines.flow.Flow

interface PrimarySource {
    val state: Flow<Any?>
}

interface SecondarySource {
    val state: Flow<Any?>
}
