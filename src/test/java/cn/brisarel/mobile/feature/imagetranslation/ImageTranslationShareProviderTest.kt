/*
 * Checks that translated images written under the cache's image-translations/shared folder can be
 * read through the app's FileProvider authority. It also checks that every write mode, a delete,
 * and a read of a file last modified 31 minutes ago are all refused. The share helper writes the
 * file directly. The first test turns that file into a content uri with FileProvider and reads it
 * back through the content resolver. The second test builds the uri by hand and probes each
 * refusal.
 */
package cn.brisarel.mobile.feature.imagetranslation

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileNotFoundException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sharing a translated image through the app's FileProvider: read-only, and only while the share is fresh. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageTranslationShareProviderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val authority = context.packageName + ".image-translations"

    /**
     * Creates any missing parent folders before writing, so a test can start from an empty cache;
     * a file of the same name is overwritten.
     */
    private fun share(name: String, bytes: ByteArray): File =
        File(context.cacheDir, "image-translations/shared/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    @Test
    fun aFreshShareIsReadThroughItsContentUri() {
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        val uri = FileProvider.getUriForFile(context, authority, share("fresh.png", png))
        val read = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertArrayEquals(png, read)
    }

    @Test
    fun writingDeletingAndExpiredSharesAreRefused() {
        val file = share("old.png", byteArrayOf(1, 2, 3))
        // FileProvider keeps its path table per authority for the process, so the uri is written out.
        val uri = Uri.parse("content://$authority/image_translations/shared/old.png")
        val resolver = context.contentResolver
        // Each of w, rw and wt asks for write access, and each must fail with
        // FileNotFoundException, so only read descriptors are handed out.
        for (mode in listOf("w", "rw", "wt")) {
            assertThrows(FileNotFoundException::class.java) { resolver.openFileDescriptor(uri, mode) }
        }
        assertThrows(SecurityException::class.java) { resolver.delete(uri, null, null) }
        // Backdating by 31 × 60 × 1000 = 1,860,000 ms makes the same file, still present,
        // unreadable; the write and delete checks run first, so they test a fresh file.
        file.setLastModified(System.currentTimeMillis() - 31L * 60L * 1000L)
        assertThrows(FileNotFoundException::class.java) { resolver.openFileDescriptor(uri, "r") }
    }
}
