package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.Continuation

/**
 * The image exports of the image translation page (CoroutineTask 0 and 16): the share service that exports an image's
 * bytes under a label, the export view model's store (save to photos, save to a chosen file), and the export's outcome
 * event.
 */
interface ExportServiceHolder {
    val service: Any?
}

interface ServiceWrapper {
    fun exportImage(activity: Activity?, bytes: ByteArray?, label: String, continuation: Continuation<*>): Any?
}

interface ImageExportStore {
    /** Saves [bitmap] to the photo collection while [isActive] holds (run on the IO dispatcher). */
    fun saveToPhotos(bitmap: Bitmap?, isActive: Function0<*>)

    fun saveToUri(target: Uri, bitmap: Bitmap?, isActive: Function0<*>, continuation: Continuation<*>): Any?
}

class ExportViewModel(@JvmField val store: ImageExportStore) {
    /** The page's one-off events; an export's outcome is sent as an [ExportEvent]. */
    @JvmField
    val events = MutableState2(null)
}

enum class ExportResult { SavedToPhotos, SavedToFile }

class ExportEvent(@JvmField val result: ExportResult, @JvmField val kind: Int)

/** The save to photos, as the block withContext runs on the IO dispatcher. */
class SaveToPhotosBlock(
    @JvmField val store: ImageExportStore,
    @JvmField val isActive: Function0<*>,
    @JvmField val bitmap: Bitmap?,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<*>): Any? {
        store.saveToPhotos(bitmap, isActive)
        return Unit
    }
}
