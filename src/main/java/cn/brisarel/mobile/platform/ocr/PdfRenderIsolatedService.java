/*
 * A bound service whose binder is a PdfRenderStub built around this instance, and which owns a
 * single-thread scheduled executor for render work. Two static helpers cover the limits.
 * computeScaledSize turns a page's point size and the options into a bitmap size that fits every
 * DPI, edge, pixel and byte limit. writePng streams a bitmap as PNG through a byte-capped stream
 * and syncs the descriptor. Limit breaches surface as RenderException with RENDER_LIMIT_EXCEEDED,
 * and invalid pages or failed encodes as CORRUPT. onDestroy stops the executor before the service
 * goes away.
 */
package cn.brisarel.mobile.platform.ocr;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ErrorCode;
import unnamed.RenderThreadFactory;
import unnamed.LimitedOutputStream;
import unnamed.OutputLimitException;
import unnamed.PageSize;
import unnamed.RenderException;
import unnamed.PdfRenderStub;
import unnamed.PdfRenderOptions;

public final class PdfRenderIsolatedService extends Service {

    public static final int DEFAULT_RENDER_FLAGS;

    public final Object lock = new Object();
    public final ScheduledExecutorService renderExecutor = Executors.newSingleThreadScheduledExecutor(
            new RenderThreadFactory(0));
    public final PdfRenderStub binder = new PdfRenderStub(this);

    static {
        DEFAULT_RENDER_FLAGS = 0;
    }

    // Scales the page to the DPI, edge, pixel and byte limits of the options.
    public static final PageSize computeScaledSize(
            PdfRenderIsolatedService service, int pageWidth, int pageHeight,
            PdfRenderOptions options) throws RenderException {
        // The scale is the smallest of three factors: dpi/72, maxDimension over the longer edge,
        // and the square root of the pixel budget over the page area. Example: a 612x792 page, dpi
        // 144, maxDimension 2000, maxPixels 4,000,000 and maxBytes 16,000,000 give 2.0, about
        // 2.525 and about 2.873. The scale is therefore 2.0, giving 1224x1584, which is 1,938,816
        // pixels and 7,755,264 bytes.
        long maxPixels = options.maxPixels;
        long maxDimension = options.maxDimension;
        ErrorCode e = ErrorCode.RENDER_LIMIT_EXCEEDED;
        // A zero or negative page edge cannot be scaled, so it is reported as a corrupt document
        // rather than a limit breach.
        if (pageWidth <= 0 || pageHeight <= 0) {
            throw new RenderException(ErrorCode.CORRUPT);
        }
        try {
            // Overflow from any multiplyExact in this method throws ArithmeticException, which the
            // catch blocks turn into RENDER_LIMIT_EXCEEDED.
            long multiplied = Math.multiplyExact((long) pageWidth, (long) pageHeight);
            // Each pixel costs 4 bytes, so the byte cap also caps pixels; for example maxBytes 3
            // gives a budget of 0, which is rejected here.
            long pixelBudget = Math.min(maxPixels, options.maxBytes / 4);
            if (pixelBudget < 1) {
                throw new RenderException(e);
            }
            double min = Math.min(options.dpi / 72.0d,
                    Math.min((double) maxDimension / Math.max(pageWidth, pageHeight),
                            Math.sqrt((double) pixelBudget / multiplied)));
            // Catches a zero maxDimension or dpi, which yields a scale of 0, and any NaN or
            // infinite result before it reaches the floor calls.
            if (!Double.isFinite(min) || min <= 0.0d) {
                throw new RenderException(e);
            }
            // Flooring keeps the size at or under the scaled value, and the clamp to 1 keeps very
            // thin pages from producing a zero-width bitmap.
            long width = (long) Math.floor(pageWidth * min);
            if (width < 1) {
                width = 1;
            }
            long height = (long) Math.floor(pageHeight * min);
            if (height < 1) {
                height = 1;
            }
            if (width > Integer.MAX_VALUE || height > Integer.MAX_VALUE) {
                throw new RenderException(e);
            }
            try {
                long pixels = Math.multiplyExact(width, height);
                try {
                    long bytes = Math.multiplyExact(pixels, 4L);
                    long max = Math.max(width, height);
                    // Checked again on the final integers, because the clamp to 1 can push a
                    // result past limits the scale alone respected.
                    if (max > maxDimension || pixels > maxPixels || bytes > options.maxBytes) {
                        throw new RenderException(e);
                    }
                    return new PageSize((int) width, (int) height);
                } catch (ArithmeticException e2) {
                    throw new RenderException(e);
                }
            } catch (ArithmeticException e3) {
                throw new RenderException(e);
            }
        } catch (ArithmeticException e4) {
            throw new RenderException(e);
        }
    }

    /**
     * Returns the number of PNG bytes written, as counted by LimitedOutputStream, once the data is
     * flushed and synced.
     */
    public static final long writePng(PdfRenderIsolatedService service,
            Bitmap bitmap, ParcelFileDescriptor.AutoCloseOutputStream outputStream,
            long maxPngBytes) {
        try {
            ErrorCode e = ErrorCode.RENDER_LIMIT_EXCEEDED;
            LimitedOutputStream limited = new LimitedOutputStream(outputStream, maxPngBytes);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, limited)) {
                    // A failed compress is a limit breach if the capped stream recorded one, and
                    // otherwise counts as a corrupt encode.
                    throw new RenderException(limited.limitExceeded ? e : ErrorCode.CORRUPT);
                }
                limited.flush();
                // Forces the written bytes to the underlying file before the count is returned.
                outputStream.getFD().sync();
                return limited.bytesWritten;
            } catch (OutputLimitException e2) {
                throw new RenderException(e);
            }
        } catch (Throwable thrown) {
            // Passes on every throwable unchanged, including RenderException and IOException from
            // sync, without declaring it on the signature.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onDestroy() {
        // shutdownNow interrupts a running render task and drops queued ones, so no work outlives
        // the service.
        renderExecutor.shutdownNow();
        super.onDestroy();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
