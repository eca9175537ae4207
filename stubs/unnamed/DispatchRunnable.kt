// Stand-in: AndroidX ServiceLifecycleDispatcher's DispatchRunnable: hands one event to the registry, once.
package unnamed

class DispatchRunnable(private val registry: LifecycleRegistry, private val event: LifecycleEvent) : Runnable {
    private var done = false

    override fun run() {
        if (!done) {
            registry.handleLifecycleEvent(event)
            done = true
        }
    }
}
