/*
 * Serves two binder calls over a PDF passed as a file descriptor: one counts its pages, and the
 * other renders one page as PNG into a second descriptor. onTransact unmarshals each request,
 * calls getPageCount or renderPage, and writes back the returned Bundle, so expected failures
 * reach the caller as an error Bundle rather than a remote exception. Both calls hold the
 * service's lock, so they run one at a time. Each call also arms a 45-second timeout task on the
 * service's executor and cancels it when the call ends.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.system.Os;

import cn.brisarel.mobile.platform.ocr.PdfRenderIsolatedService;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;

public final class PdfRenderStub extends Binder implements PdfRenderService {

    public static final int STABILITY = 0;

    public final PdfRenderIsolatedService service;

    public PdfRenderStub(PdfRenderIsolatedService service) {
        this.service = service;
        // Registers this object under the interface descriptor, so in-process lookups through
        // queryLocalInterface get it directly instead of going through a transaction.
        attachInterface(this, "cn.brisarel.mobile.platform.ocr.IPdfRenderService");
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    /**
     * Opens the PDF, checks that it has between 1 and maxPages pages, and returns ok=true with
     * page_count. maxPages itself must be 1 to 200 inclusive: 200 is accepted, while 0 or 201 give
     * RENDER_LIMIT_EXCEEDED. A 12-page file with maxPages 10 gives TOO_MANY_PAGES.
     */
    @Override
    public Bundle getPageCount(ParcelFileDescriptor pdfFd, int maxPages) {
        Bundle result;
        // Shares the lock with renderPage, so counting and rendering never overlap on one service.
        synchronized (service.lock) {
            // The finally block cancels this with cancel(false), which stops the task only if it
            // has not started and does not interrupt it if it has.
            Future watchdog = service.renderExecutor.schedule(
                TimeoutTask.ON_TIMEOUT, 45, TimeUnit.SECONDS);
            try {
                PdfRenderer pdfRenderer;
                try {
                    pdfRenderer = new PdfRenderer(pdfFd);
                } catch (SecurityException e) {
                    try {
                        // No renderer exists to close the descriptor, so it is closed here; a
                        // close failure is swallowed so that the original error still propagates.
                        pdfFd.close();
                    } catch (Throwable ignore) {
                        kotlin.ResultKt.createFailure(ignore);
                    }
                    throw new RenderException(ErrorCode.ENCRYPTED);
                } catch (Throwable t) {
                    try {
                        pdfFd.close();
                    } catch (Throwable ignore) {
                        kotlin.ResultKt.createFailure(ignore);
                    }
                    throw t;
                }

                try {
                    if (maxPages < 1 || maxPages >= 201) {
                        throw new RenderException(ErrorCode.RENDER_LIMIT_EXCEEDED);
                    }
                    int pageCount = pdfRenderer.getPageCount();
                    if (pageCount == 0) {
                        throw new RenderException(ErrorCode.EMPTY);
                    }
                    if (pageCount > maxPages) {
                        throw new RenderException(ErrorCode.TOO_MANY_PAGES);
                    }
                    int count = pdfRenderer.getPageCount();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("ok", true);
                    bundle.putInt("page_count", count);
                    result = bundle;
                } catch (Throwable t) {
                    // closeFinally closes the renderer and attaches any close failure to t as
                    // suppressed, so the original cause is what the catch blocks below map.
                    AutoCloseableKt.closeFinally(pdfRenderer, t);
                    throw t;
                }
                AutoCloseableKt.closeFinally(pdfRenderer, null);
            } catch (RenderException e) {
                // RenderException keeps its own code, OutOfMemoryError becomes
                // RENDER_LIMIT_EXCEEDED, and IOException or any other RuntimeException becomes
                // CORRUPT; Errors other than OutOfMemoryError are not caught here.
                result = PdfResponseParser.errorToBundle(e.kind);
            } catch (OutOfMemoryError oom) {
                result = PdfResponseParser.errorToBundle(ErrorCode.RENDER_LIMIT_EXCEEDED);
            } catch (IOException io) {
                result = PdfResponseParser.errorToBundle(ErrorCode.CORRUPT);
            } catch (RuntimeException rt) {
                result = PdfResponseParser.errorToBundle(ErrorCode.CORRUPT);
            } finally {
                watchdog.cancel(false);
            }
        }
        return result;
    }

    /**
     * Renders one page into the PNG descriptor and returns ok, page_index, width, height and
     * encoded_bytes. Checks run in this order: the output file is empty, the PDF opens, the
     * options are accepted, the document has 1 to 200 pages, and pageIndex is in range. For a
     * 5-page file the valid indexes are 0 to 4, so 5 gives PAGE_OUT_OF_RANGE.
     */
    @Override
    public Bundle renderPage(
            ParcelFileDescriptor pdfFd,
            ParcelFileDescriptor outPngFd,
            int pageIndex,
            int targetDpi,
            long maxOutputBytes,
            long maxPixelCount,
            int maxDimension,
            long deviceMemoryHintBytes) {
        Bundle result;
        synchronized (service.lock) {
            Future watchdog = service.renderExecutor.schedule(
                TimeoutTask.ON_TIMEOUT, 45, TimeUnit.SECONDS);
            try {
                ParcelFileDescriptor.AutoCloseOutputStream stream;
                try {
                    // From here the stream owns outPngFd, and closing the stream closes the
                    // descriptor; if wrapping fails, both descriptors are closed before
                    // rethrowing.
                    stream = new ParcelFileDescriptor.AutoCloseOutputStream(outPngFd);
                } catch (Throwable t) {
                    try {
                        outPngFd.close();
                    } catch (Throwable ignore) {
                        kotlin.ResultKt.createFailure(ignore);
                    }
                    try {
                        pdfFd.close();
                    } catch (Throwable ignore) {
                        kotlin.ResultKt.createFailure(ignore);
                    }
                    throw t;
                }
                try {
                    // Rendering only proceeds into an empty output file
                    try {
                        FileDescriptor fd = stream.getFD();
                        boolean empty = false;
                        try {
                            long size = Os.fstat(fd).st_size;
                            if (size == 0) {
                                empty = true;
                            }
                        } catch (Exception ignore) {
                            // A failed fstat counts as non-empty, so it also ends as CORRUPT.
                            empty = false;
                        }
                        if (!empty) {
                            throw new RenderException(ErrorCode.CORRUPT);
                        }
                    } catch (Throwable t) {
                        // Only pdfFd is closed here; the outer catch closes the output stream
                        // through closeFinally.
                        try {
                            pdfFd.close();
                        } catch (Throwable ignore) {
                        }
                        throw t;
                    }

                    PdfRenderer pdfRenderer;
                    try {
                        // As in getPageCount, SecurityException becomes ENCRYPTED, and any other
                        // failure closes pdfFd and propagates.
                        pdfRenderer = new PdfRenderer(pdfFd);
                    } catch (SecurityException e) {
                        try {
                            pdfFd.close();
                        } catch (Throwable ignore) {
                        }
                        throw new RenderException(ErrorCode.ENCRYPTED);
                    } catch (Throwable t) {
                        try {
                            pdfFd.close();
                        } catch (Throwable ignore) {
                        }
                        throw t;
                    }

                    try {
                        PdfRenderOptions options;
                        try {
                            // The options are built before the page count is read, so invalid
                            // limits are reported even for an empty document.
                            options = new PdfRenderOptions(
                                200, targetDpi, maxOutputBytes, maxPixelCount, maxDimension, deviceMemoryHintBytes);
                        } catch (IllegalArgumentException iae) {
                            // Option limits that PdfRenderOptions rejects are reported as
                            // RENDER_LIMIT_EXCEEDED, not CORRUPT.
                            throw new RenderException(ErrorCode.RENDER_LIMIT_EXCEEDED);
                        }
                        int pageCount = pdfRenderer.getPageCount();
                        if (pageCount == 0) {
                            throw new RenderException(ErrorCode.EMPTY);
                        }
                        // Here the page limit is fixed at 200, unlike getPageCount, where the
                        // caller passes it.
                        if (pageCount > 200) {
                            throw new RenderException(ErrorCode.TOO_MANY_PAGES);
                        }
                        if (pageIndex < 0 || pageIndex >= pdfRenderer.getPageCount()) {
                            throw new RenderException(ErrorCode.PAGE_OUT_OF_RANGE);
                        }
                        // PdfRenderer allows one open page at a time, which is why the page is
                        // closed before its renderer below.
                        PdfRenderer.Page page = pdfRenderer.openPage(pageIndex);
                        try {
                            // Derives the bitmap size from the options and the page size, which
                            // PdfRenderer reports in points (1/72 inch).
                            PageSize computed = PdfRenderIsolatedService.computeScaledSize(
                                service, page.getWidth(), page.getHeight(), options);
                            Bitmap bitmap;
                            try {
                                android.graphics.Bitmap.Config config = android.graphics.Bitmap.Config.ARGB_8888;
                                // ARGB_8888 takes 4 bytes per pixel, so a 1700 by 2200 bitmap
                                // needs about 15 MB; a failed allocation is reported as
                                // RENDER_LIMIT_EXCEEDED.
                                bitmap = Bitmap.createBitmap(computed.width, computed.height, config);
                            } catch (OutOfMemoryError oom) {
                                throw new RenderException(ErrorCode.RENDER_LIMIT_EXCEEDED);
                            }
                            try {
                                // Paints a white background first, so areas the page does not draw
                                // over end up white rather than transparent.
                                bitmap.eraseColor(Color.WHITE);
                                // A null clip and a null transform render the whole page scaled to
                                // the bitmap; mode 2 is RENDER_MODE_FOR_PRINT.
                                page.render(bitmap, null, null, 2);
                                // writePng also receives maxOutputBytes, and its return value
                                // becomes encoded_bytes.
                                long encodedBytes = PdfRenderIsolatedService.writePng(
                                    service, bitmap, stream, maxOutputBytes);
                                Bundle success = new Bundle();
                                success.putBoolean("ok", true);
                                success.putInt("page_index", pageIndex);
                                success.putInt("width", computed.width);
                                success.putInt("height", computed.height);
                                success.putLong("encoded_bytes", encodedBytes);
                                result = success;
                            } finally {
                                // Recycled in finally, so the pixel memory is released even when
                                // encoding fails.
                                bitmap.recycle();
                            }
                        } catch (Throwable t) {
                            AutoCloseableKt.closeFinally(page, t);
                            throw t;
                        }
                        AutoCloseableKt.closeFinally(page, null);
                    } catch (Throwable t) {
                        AutoCloseableKt.closeFinally(pdfRenderer, t);
                        throw t;
                    }
                    AutoCloseableKt.closeFinally(pdfRenderer, null);
                } catch (Throwable t) {
                    // Closing the stream also closes outPngFd; this outermost close runs after the
                    // page and the renderer are closed.
                    CloseableKt.closeFinally(stream, t);
                    throw t;
                }
                CloseableKt.closeFinally(stream, null);
            } catch (RenderException e) {
                result = PdfResponseParser.errorToBundle(e.kind);
            } catch (OutOfMemoryError oom) {
                result = PdfResponseParser.errorToBundle(ErrorCode.RENDER_LIMIT_EXCEEDED);
            } catch (IOException io) {
                result = PdfResponseParser.errorToBundle(ErrorCode.CORRUPT);
            } catch (RuntimeException rt) {
                result = PdfResponseParser.errorToBundle(ErrorCode.CORRUPT);
            } finally {
                watchdog.cancel(false);
            }
        }
        return result;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 0xFFFFFF are the user-defined transaction range, and for these
        // enforceInterface throws unless the parcel starts with this interface token.
        if (1 <= code && code < 0x1000000) {
            data.enforceInterface("cn.brisarel.mobile.platform.ocr.IPdfRenderService");
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("cn.brisarel.mobile.platform.ocr.IPdfRenderService");
            return true;
        }
        // Arguments are read in the order the caller wrote them, and result Bundles are written
        // with PARCELABLE_WRITE_RETURN_VALUE (1).
        if (code == 1) {
            ParcelFileDescriptor arg0 = (ParcelFileDescriptor) ParcelHelper.readTypedObject(
                data, ParcelFileDescriptor.CREATOR);
            int arg1 = data.readInt();
            Bundle result = getPageCount(arg0, arg1);
            reply.writeNoException();
            ParcelHelper.writeTypedObject(reply, result, 1);
            return true;
        }
        if (code == 2) {
            ParcelFileDescriptor arg0 = (ParcelFileDescriptor) ParcelHelper.readTypedObject(
                data, ParcelFileDescriptor.CREATOR);
            ParcelFileDescriptor arg1 = (ParcelFileDescriptor) ParcelHelper.readTypedObject(
                data, ParcelFileDescriptor.CREATOR);
            // These are read as pageIndex, targetDpi, maxOutputBytes, maxPixelCount, maxDimension
            // and deviceMemoryHintBytes, in that order.
            int a1 = data.readInt();
            int a2 = data.readInt();
            long a3 = data.readLong();
            long a4 = data.readLong();
            int a5 = data.readInt();
            long a6 = data.readLong();
            Bundle result = renderPage(arg0, arg1, a1, a2, a3, a4, a5, a6);
            reply.writeNoException();
            ParcelHelper.writeTypedObject(reply, result, 1);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
