// Stand-in: kotlinx.coroutines' StartedWhileSubscribed (SharingStarted.WhileSubscribed, private to kotlinx) as its
// renamed copy reads it: the stop timeout and replay expiration in milliseconds; its commands come from the real one.
package unnamed

import kotlinx.coroutines.flow.SharingStarted

class StartedWhileSubscribed(val stopTimeout: Long, val replayExpiration: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeout, replayExpiration)
