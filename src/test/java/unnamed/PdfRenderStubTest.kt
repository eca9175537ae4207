/*
 * Tests of the PDF render service's page sizing and of the Bundle replies between the stub and
 * PdfResponseParser. computeScaledSize is called directly with a page size in points and a set of
 * limits. It either returns pixel dimensions or throws RenderException with an ErrorCode. The
 * stub's getPageCount and renderPage take real temp PDF files and return Bundles. The parser turns
 * an error reply into a BundleException that carries the code.
 */
package unnamed

import android.os.Bundle
import android.os.ParcelFileDescriptor
import java.io.File
import cn.brisarel.mobile.platform.ocr.PdfRenderIsolatedService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The PDF render service's size limits and the reply contract between the service and its client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PdfRenderStubTest {
    private val service = PdfRenderIsolatedService()

    private fun options(dpi: Int, maxBytes: Long, maxPixels: Long, maxDimension: Int) =
        PdfRenderOptions(200, dpi, maxBytes, maxPixels, maxDimension, 1_000_000L)

    @Test
    fun pageIsScaledByTheSmallestOfDpiEdgeAndPixelLimits() {
        // A 612×792-point page at 144 dpi is 612·144/72 = 1224 by 792·2 = 1584 pixels. That is
        // 1,938,816 pixels, under 4,000,000, and the long edge of 1584 is under 2048, so the dpi
        // alone sets the size.
        val size = PdfRenderIsolatedService.computeScaledSize(service, 612, 792, options(144, 64_000_000L, 4_000_000L, 2048))
        assertEquals(1224 to 1584, size.width to size.height)
        // At 600 dpi the page would be 5100×6600, or 33,660,000 pixels. Only the product is
        // checked, so the test asserts just that the result fits the 1,000,000-pixel limit.
        val capped = PdfRenderIsolatedService.computeScaledSize(service, 612, 792, options(600, 64_000_000L, 1_000_000L, 4096))
        assertEquals(true, capped.width.toLong() * capped.height <= 1_000_000L)
        val tooSmall = assertThrows(RenderException::class.java) {
            // A byte limit of 3 cannot hold the rendered page, so sizing fails with
            // RENDER_LIMIT_EXCEEDED.
            PdfRenderIsolatedService.computeScaledSize(service, 612, 792, options(144, 3L, 4_000_000L, 2048))
        }
        assertEquals(ErrorCode.RENDER_LIMIT_EXCEEDED, tooSmall.kind)
        val empty = assertThrows(RenderException::class.java) {
            // A page with zero width is reported as CORRUPT rather than as a limit error.
            PdfRenderIsolatedService.computeScaledSize(service, 0, 792, options(144, 64_000_000L, 4_000_000L, 2048))
        }
        assertEquals(ErrorCode.CORRUPT, empty.kind)
    }

    @Test
    fun errorRepliesReachTheClientWithTheirCodeAndMalformedOnesAsServiceDied() {
        // Every error code survives the trip through errorToBundle and back out of the parser.
        for (code in ErrorCode.entries) {
            val error = assertThrows(BundleException::class.java) {
                PdfResponseParser.parsePageCount(PdfResponseParser.errorToBundle(code))
            }
            assertEquals(code, error.error)
        }
        assertEquals(7, PdfResponseParser.parsePageCount(Bundle().apply { putBoolean("ok", true); putInt("page_count", 7) }).pageCount)
        // A success reply with a key the page-count reply does not expect is treated as malformed
        // and read as SERVICE_DIED.
        val extraKey = Bundle().apply { putBoolean("ok", true); putInt("page_count", 7); putInt("width", 1) }
        assertEquals(ErrorCode.SERVICE_DIED, assertThrows(BundleException::class.java) { PdfResponseParser.parsePageCount(extraKey) }.error)
    }

    @Test
    fun aDocumentPastThePageLimitAnEncryptedOneAndAPageOutsideTheDocumentAreRefused() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // Each call writes the bytes to a new temp file and opens it read-only, because a
        // descriptor's offset is consumed by each use.
        fun open(bytes: ByteArray) = ParcelFileDescriptor.open(File.createTempFile("doc", ".pdf", dir).apply { writeBytes(bytes) }, ParcelFileDescriptor.MODE_READ_ONLY)
        val stub = PdfRenderStub(service)
        val three = TestBackend.pdf("1", "2", "3")
        // The second argument is the page limit: a three-page document passes a limit of 3 and is
        // refused with TOO_MANY_PAGES at 2.
        assertEquals(3, PdfResponseParser.parsePageCount(stub.getPageCount(open(three), 3)).pageCount)
        val tooMany = assertThrows(BundleException::class.java) { PdfResponseParser.parsePageCount(stub.getPageCount(open(three), 2)) }
        assertEquals(ErrorCode.TOO_MANY_PAGES, tooMany.error)
        // The /Encrypt entry added next to /Root marks the document encrypted, and it is refused
        // even under a page limit of 200.
        val locked = three.decodeToString().replace("/Root 1 0 R", "/Root 1 0 R /Encrypt 9 0 R").encodeToByteArray()
        assertEquals(ErrorCode.ENCRYPTED, assertThrows(BundleException::class.java) { PdfResponseParser.parsePageCount(stub.getPageCount(open(locked), 200)) }.error)
        val png = ParcelFileDescriptor.open(File.createTempFile("page", ".png", dir), ParcelFileDescriptor.MODE_READ_WRITE)
        // Page 3 of a three-page document is outside it, so page indices here count from 0.
        val outside = stub.renderPage(open(three), png, 3, 144, 64_000_000L, 4_000_000L, 2048, 32_000_000L)
        assertEquals(ErrorCode.PAGE_OUT_OF_RANGE, assertThrows(BundleException::class.java) { PdfResponseParser.parsePageInfo(outside) }.error)
    }
}
