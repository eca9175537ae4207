package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The translated images handed out for sharing: PNG files under cacheDir/image-translations (the
 * `image_translations` cache path of the share provider's paths xml), one directory per share kind.
 * A share stays readable for [SHARE_TTL_MILLIS] after it was written; clearOld removes older ones.
 */
class ImageShareStore(@JvmField val context: Context) {
    /**
     * ShareBitmapSuspend's save, in the compiled suspend form: on the IO dispatcher, old shares are cleared and
     * [bitmap] is written as a PNG under the [name] directory, unless [check] says the share is no longer wanted; the
     * result is the file's provider uri. A file that fails to be written is removed.
     */
    fun saveBitmap(name: String, bitmap: Bitmap, check: Function0<*>?, continuation: Continuation<*>): Any? {
        val block: suspend () -> Uri = { withContext(Dispatchers.IO) { write(name, bitmap, check) } }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Uri>)
    }

    private fun write(name: String, bitmap: Bitmap, check: Function0<*>?): Uri {
        clearOld(this)
        if (check != null && check.invoke() != true) throw CancellationException("Image share context changed")
        val directory = directoryFor(this, name)
        if (!directory.isDirectory && !directory.mkdirs()) throw IOException("Cannot create share directory")
        val file = File(directory, "${UUID.randomUUID()}.png")
        try {
            FileOutputStream(file).use { stream ->
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) throw IOException("Cannot encode image share")
                stream.fd.sync()
            }
            return FileProvider.getUriForFile(context, context.packageName + ".image-translations", file)
        } catch (e: Exception) {
            file.delete()
            throw e
        }
    }

    /** Removes a share that was saved but not handed out (ShareBitmapSuspend's cleanup). */
    fun delete(uri: Uri) {
        resolveShare(context, uri)?.delete()
    }

    companion object {
        const val DIRECTORY = "image-translations"
        const val PATH_NAME = "image_translations"
        const val SHARE_TTL_MILLIS = 30L * 60L * 1000L

        @JvmStatic
        fun root(context: Context): File = File(context.cacheDir, DIRECTORY)

        @JvmStatic
        fun directoryFor(store: ImageShareStore, name: String): File = File(root(store.context), name)

        /** Deletes every share file whose time is up. */
        @JvmStatic
        fun clearOld(store: ImageShareStore) {
            root(store.context).walkBottomUp().forEach { file ->
                if (file.isFile && !isShareValid(file)) file.delete()
            }
        }

        /** The file a provider uri names, or null when it names nothing inside the share root. */
        @JvmStatic
        fun resolveShare(context: Context, uri: Uri): File? {
            val segments = uri.pathSegments
            if (segments.size < 2 || segments[0] != PATH_NAME) return null
            val root = root(context).canonicalFile
            val file = File(root, segments.drop(1).joinToString(File.separator)).canonicalFile
            return if (file.path.startsWith(root.path + File.separator)) file else null
        }

        @JvmStatic
        fun isShareValid(file: File?): Boolean {
            if (file == null || !file.isFile) return false
            val age = System.currentTimeMillis() - file.lastModified()
            return age in 0..SHARE_TTL_MILLIS
        }
    }
}
