// Stand-in: Compose's motion duration scale (the system's animator duration scale as the frame clock reads it) under
// a renamed name: ActionDispatcher kind 7 keeps each value of the setting's flow in level.
package unnamed

import java.util.concurrent.atomic.AtomicReference

class LevelTracker {
    @JvmField val level = AtomicReference(1.0f)
}
