// Stand-in: the Compose runtime's mutableFloatStateOf under the name FloatValueState, and Snapshot.current's id
// under SnapshotSource / SnapshotMarker (no snapshot is entered here, so the current one is the global snapshot, 0).
package unnamed

class FloatValueState(@Volatile var floatValue: Float) {
    companion object {
        /** The state's value setter as a static form (StateMeasurePolicy's). */
        @JvmStatic
        fun set(state: FloatValueState, value: Float) {
            state.floatValue = value
        }
    }
}

class SnapshotSource private constructor(private val id: Long) {
    fun id(): Long = id

    companion object {
        private val GLOBAL = SnapshotSource(0L)

        @JvmStatic
        fun current(): SnapshotSource = GLOBAL
    }
}

class SnapshotMarker(val snapshotId: Long)
