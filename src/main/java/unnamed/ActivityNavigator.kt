/*
 * Navigator whose only working action is back: it finishes the hosting Activity when one was
 * found, and it rejects every navigate call.
 */
package unnamed

import android.app.Activity
import android.content.Context

@NavigatorName("activity")
open class ActivityNavigator(
    context: Context,
) : Navigator<ActivityDestination>() {
    /**
     * The first Activity reached by unwrapping the context, or null when there is none, in which
     * case popBackStack returns false.
     */
    val activity = Sequences.generate(context, ContextUnwrapper(6)).firstOrNull { it is Activity } as Activity?

    final override fun createDestination(): ActivityDestination = ActivityDestination(this)

    final override fun navigate(
        destination: ActivityDestination,
    ): az4 {
        throw IllegalStateException("Destination ${destination.intentHolder.identifier} does not have an Intent set.")
    }

    final override fun popBackStack(): Boolean = if (activity != null) {
        activity.finish()
        true
    } else {
        false
    }
}
