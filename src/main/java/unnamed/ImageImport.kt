package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream
import kotlin.coroutines.Continuation

/**
 * The image imports of the image translation page (CoroutineTask 15 and 21): an image the user gave (a camera or gallery
 * input), where its bytes are read from, and the importer that makes the frame the image translation uploads.
 */
interface ImageInput {
    fun open(): InputStream
}

/** Where an import reads an image's bytes; as the Action an asset import takes, it opens the stream. */
interface ImageImportSource : Action {
    fun open(): InputStream

    override fun invoke(): Any? = open()
}

class InputImageSource(@JvmField val input: ImageInput?) : ImageImportSource {
    override fun open(): InputStream = input!!.open()
}

/** A content:// image, read through the content resolver. */
class ContentImageSource(@JvmField val resolver: ContentResolver, @JvmField val uri: Uri) : ImageImportSource {
    override fun open(): InputStream = resolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
}

interface ImageImporter {
    /** Imports the image as a frame to upload (ResultData), reporting progress through [onProgress]; in the compiled suspend form. */
    fun importImage(source: ImageImportSource, onProgress: Function0<*>?, continuation: Continuation<*>): Any?

    companion object {
        @JvmStatic
        fun importImage(importer: ImageImporter?, source: ImageImportSource, onProgress: Function0<*>?, continuation: Continuation<*>): Any? =
            importer!!.importImage(source, onProgress, continuation)
    }
}
