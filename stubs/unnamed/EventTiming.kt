// Stand-in: Compose foundation's TapIndicationDelay under the name EventTiming.DELAY: how long a press waits before
// it is shown, the platform's tap timeout.
package unnamed

import android.view.ViewConfiguration

object EventTiming {
    @JvmField
    val DELAY: Long = ViewConfiguration.getTapTimeout().toLong()
}
