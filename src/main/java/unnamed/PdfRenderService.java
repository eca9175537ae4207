package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;

/**
 * The PDF render service's binder interface (descriptor cn.brisarel.mobile.platform.ocr.IPdfRenderService):
 * transaction 1 counts pages, 2 renders one page into a PNG file. Replies are bundles with "ok".
 */
public interface PdfRenderService extends IInterface {
    Bundle getPageCount(ParcelFileDescriptor pdfFd, int maxPages);

    Bundle renderPage(ParcelFileDescriptor pdfFd, ParcelFileDescriptor outPngFd, int pageIndex, int targetDpi,
            long maxOutputBytes, long maxPixelCount, int maxDimension, long deviceMemoryHintBytes);
}
