package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Encodes bitmaps as JPEG attachments of at most 1 MiB, each with a SHA-256 hash and Base64 data.
 */
public final class ImageCompressor {
    public final ContentResolver resolver;

    public ImageCompressor(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** The resolver, as the PDF page's render reads it (SuspendLambdaTask block 15, where this is DocumentSource). */
    public final ContentResolver getContentResolver() {
        return resolver;
    }

    public static final ImageAttachment compressBitmap(ImageCompressor compressor, Bitmap bitmap, int index, WorkScope scope) {
        try {
            Bitmap current;
            if (bitmap.hasAlpha()) {
                // JPEG has no alpha channel, so draw the image onto a white background first.
                current = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                current.eraseColor(-1);
                new Canvas(current).drawBitmap(bitmap, 0.0F, 0.0F, null);
            } else {
                current = bitmap;
            }
            try {
                // Try lower JPEG qualities, then shrink the bitmap, until the result fits in 1 MiB.
                scaling:
                while (true) {
                    // Checked once per size round, so cancellation is noticed between shrink
                    // steps, not between quality attempts.
                    Cancellation.ensureActive(scope.context);
                    Iterator iterator = Lists.listOf(new Integer[]{90, 80, 70, 60}).iterator();
                    ByteArrayOutputStream stream;
                    do {
                        if (!iterator.hasNext()) {
                            // Once all four qualities exceed 1,048,576 bytes, each side shrinks to
                            // 3/4, e.g. 2000x1500 to 1500x1125. If the longer side is already 512
                            // or less, compression fails instead.
                            if (Math.max(current.getWidth(), current.getHeight()) <= 512) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            Bitmap scaled = Bitmap.createScaledBitmap(current, Math.max(1, current.getWidth() * 3 / 4),
                                    Math.max(1, current.getHeight() * 3 / 4), true);
                            // Only intermediate bitmaps are recycled; the caller's bitmap is never
                            // recycled here, on success or failure.
                            if (current != bitmap) {
                                current.recycle();
                            }
                            current = scaled;
                            continue scaling;
                        }
                        int quality = ((Number) iterator.next()).intValue();
                        stream = new ByteArrayOutputStream();
                        if (!current.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } while (stream.size() > 1048576);
                    byte[] bytes = stream.toByteArray();
                    String id = UUID.randomUUID().toString();
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                    String hash = ByteArrays.joinToString(digest, new ByteFormatter(21));
                    String data = Base64.getEncoder().encodeToString(bytes);
                    ImageAttachment attachment = new ImageAttachment(index, id, "image/jpeg", hash, data);
                    if (!attachment.isValid()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return attachment;
                }
            } finally {
                // Recycles the last intermediate bitmap even on return, after its JPEG bytes have
                // been copied out.
                if (current != bitmap) {
                    current.recycle();
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including cancellation and the requirement failures, propagates
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    public final Object compressAll(List uris, int index, Continuation onComplete) {
        // Reads the dispatcher holder so that it is initialized first.
        CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // The work runs on IoDispatcher; compressEach and compressAllAtQuality follow the same
        // pattern.
        return CoroutineBuilders.withContext(IoDispatcher.INSTANCE, new PdfPageRenderer(index, this, uris), onComplete);
    }

    public final Object compressEach(List uris, Continuation onComplete) {
        // Reads the dispatcher holder so that it is initialized first.
        CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        return CoroutineBuilders.withContext(IoDispatcher.INSTANCE, new TaskContinuation(uris, this, null, 22), onComplete);
    }

    public final Object compressAllAtQuality(List uris, int index, Continuation onComplete) {
        // Reads the dispatcher holder so that it is initialized first.
        CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        return CoroutineBuilders.withContext(IoDispatcher.INSTANCE, new BitmapBatchLoader(index, null, this, uris), onComplete);
    }

    /** An image file's bytes (PdfPageRenderer, compressAll's loader), decoded and compressed as the attachment of place 0. */
    public final ImageAttachment compress(byte[] bytes) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        try {
            return compressBitmap(this, bitmap, 0, new WorkScope(EmptyCoroutineContext.INSTANCE));
        } finally {
            bitmap.recycle();
        }
    }

    /** A rendered page's bitmap compressed as the attachment of its page number (BitmapBatchLoader). */
    public final ImageAttachment compressImage(Bitmap bitmap, int page) {
        return compressBitmap(this, bitmap, page, new WorkScope(EmptyCoroutineContext.INSTANCE));
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
