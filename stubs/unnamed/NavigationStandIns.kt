// Stand-ins: navigation-compose's pieces AppUtils.rememberNavigator and collectCurrentEntry read, over the Router
// stand-in: NavControllerSaver the saver rememberSaveable is given (save SaveNavState, restore RestoreNavController:
// the stand-in keeps no saved state), NavigatorProvider the navigators a controller holds (a adds one), currentEntryFlow
// the top back stack entry as a flow, and y26 the read-only view of a flow (asSharedFlow).
package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class NavControllerSaver(private val kind: Int, @JvmField val save: SaveNavState, @JvmField val restore: RestoreNavController)

/** Saves a controller's state: the stand-in controller has none to save. */
class SaveNavState(private val kind: Int) {
    fun save(controller: gz4): Any? = null
}

/** Restores a controller: a new one for the context. */
class RestoreNavController(private val context: Context, private val kind: Int) {
    fun restore(saved: Any?): gz4 = gz4()
}

class NavigatorProvider {
    private val navigators = ArrayList<zz4>()

    fun a(navigator: zz4) {
        if (navigator !in navigators) navigators.add(navigator)
    }
}

/** The router's top entry, each time it changes (the back stack is snapshot state; the flow reads it each frame). */
fun currentEntryFlow(router: Router): Flow<Any?> = flow {
    while (true) {
        emit(router.currentBackStackEntry)
        delay(16)
    }
}.distinctUntilChanged()

class y26(private val flow: Flow<Any?>, private val job: Any?) : Flow<Any?> by flow
