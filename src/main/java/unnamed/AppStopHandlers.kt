package unnamed

/** A part of the container told each time MainActivity stops. */
fun interface StopAwareTask {
    fun onStopped()
}

/** A part of the container told when the user leaves MainActivity (a stop not caused by a configuration change). */
fun interface ExitHandler {
    fun onExit()
}
