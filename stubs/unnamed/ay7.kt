// Stand-in: WorkManager under its short name ay7, as AnalysisPrefetchCoroutine calls it: c its getInstance, a its
// cancelAllWorkByTag, handing on to androidx.work.
package unnamed

import android.content.Context
import androidx.work.Operation
import androidx.work.WorkManager

class ay7(private val manager: WorkManager) {
    fun a(tag: String): Operation = manager.cancelAllWorkByTag(tag)

    companion object {
        @JvmStatic
        fun c(context: Context): ay7 = ay7(WorkManager.getInstance(context))
    }
}
