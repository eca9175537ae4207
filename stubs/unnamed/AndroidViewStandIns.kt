// Stand-in: Compose UI's AndroidView holders under renamed names: AndroidViewState (AndroidViewHolder, the view group
// that hosts an Android view in a composition: the wrapped view, and whether it is being drawn through the node) and
// FactoryViewState (ViewFactoryHolder, the holder a factory's view is made in); pg5 is the layout node's Owner. The
// stand-in composer lays out no Android views, so nothing places these holders.
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

open class AndroidViewState(context: Context) : ViewGroup(context) {
    @JvmField
    var wrappedView: View? = null

    @JvmField
    var drawing = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }
}

class FactoryViewState(context: Context) : AndroidViewState(context)

interface pg5
