package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.FileNotFoundException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The work ActionDispatcher2 launches on its screen's scope, by kind:
 * 5 a document picked for the legal workbench, read by its import (fz3) and added as a local reference, [fifth] the
 *   import's busy flag while it runs and [sixth] whether it failed;
 * 7 an OCR session's confirmed text saved in the document the user created: the saving flag and the page's status
 *   (Saving, set before the launch) dropped at the end, whether the write is done or failed.
 */
class jk(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> importReference(first as Context, second as Uri, third as fz3, fourth as ReferenceViewModel, fifth as ModifierHolder, sixth as ModifierHolder)
            7 -> savePage(first as PageSaveRequest?, second as Context, third as Uri, fourth as ReviewKey?, fifth as ModifierHolder, sixth as ModifierHolder)
            else -> throw IllegalStateException("jk kind $kind")
        }
    }

    private suspend fun importReference(context: Context, uri: Uri, import: fz3, viewModel: ReferenceViewModel, busy: ModifierHolder, failed: ModifierHolder) {
        busy.value = true
        try {
            val source = withContext(Dispatchers.IO) { import.read(context, uri) }
            failed.value = false
            viewModel.addLocalReferences(setOf(source), emptyList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed.value = true
        } finally {
            busy.value = false
        }
    }

    private suspend fun savePage(request: PageSaveRequest?, context: Context, uri: Uri, page: ReviewKey?, status: ModifierHolder, saving: ModifierHolder) {
        try {
            val text = request?.text ?: throw IllegalStateException("No page text to save")
            withContext(Dispatchers.IO) {
                val stream = context.contentResolver.openOutputStream(uri, "wt") ?: throw FileNotFoundException(uri.toString())
                stream.use { it.write(text.toByteArray(Charsets.UTF_8)) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed write ends as a finished one does: its status dropped below.
        } finally {
            if ((status.value as ReviewState2?)?.key == page) status.value = null
            saving.value = false
        }
    }
}

/** The legal workbench's document import (ActionDispatcher2 case 1): a picked document's name and text (UTF-8). */
class fz3 {
    fun read(context: Context, uri: Uri): LocalSource {
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: uri.toString()
        val stream = resolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        return LocalSource(name, stream.use { it.readBytes().toString(Charsets.UTF_8) })
    }
}
