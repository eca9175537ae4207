package unnamed

import android.app.Activity
import kotlin.coroutines.Continuation

/**
 * The image exports of the image translation page (CoroutineTask 0 and 16): the share service that exports an image's
 * bytes under a label, and the export's outcome event (kind 16 saves through RecordingCoordinator's exporter,
 * PrivacyPreferences in its export role).
 */
interface ExportServiceHolder {
    val service: Any?
}

interface ServiceWrapper {
    fun exportImage(activity: Activity?, bytes: ByteArray?, label: String, continuation: Continuation<*>): Any?
}

enum class ExportResult { SavedToPhotos, SavedToFile }

class ExportEvent(@JvmField val result: ExportResult, @JvmField val kind: Int)
