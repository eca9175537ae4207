package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * The translated images handed out for sharing: PNG files under cacheDir/image-translations (the
 * `image_translations` cache path of the share provider's paths xml), one directory per share kind.
 * A share stays readable for [SHARE_TTL_MILLIS] after it was written; clearOld removes older ones.
 */
class ImageShareStore(@JvmField val context: Context) {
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
