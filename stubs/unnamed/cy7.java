// Stand-in: kotlin.text's isNotBlank under a renamed name (X), handed on to kotlin-stdlib; kotlinx.coroutines'
// asStateFlow (h), a read-only view of the flow; x emits a value to a collector (run to its end here); androidx.profileinstaller's
// Encoding (package-private there): the little-endian integers, byte runs and deflated blocks of a baseline profile (a0, Z, Q, O,
// P, q); W is kotlinx.coroutines' updateUndispatchedCompletion, handing on to the real one; p
// ends a scroll's in-progress flag and runs its settle step.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class cy7 {
    /** After a scroll: ends the in-progress flag, then runs the settle step (c its continuation). */
    public static Object p(dw6 flag, kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<?>, Object> settle,
            kotlin.coroutines.Continuation<?> c) {
        flag.m(null, false);
        return settle.invoke(c);
    }

    private cy7() {
    }

    public static Object x(ea2 collector, Object value) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> collector.emit(value, continuation));
    }

    public static tl7 W(kotlin.coroutines.Continuation<?> continuation, kotlin.coroutines.CoroutineContext context,
            Object oldValue) {
        kotlinx.coroutines.UndispatchedCoroutine<?> coroutine =
                kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return coroutine == null ? null : new tl7(coroutine);
    }

    public static boolean X(CharSequence text) {
        return !StringsKt.isBlank(text);
    }

    public static StateView h(StateFlow<Object> flow) {
        return new StateView(flow);
    }

    /** Writes value's low numBytes bytes, least significant first. */
    public static void Z(OutputStream stream, long value, int numBytes) throws IOException {
        byte[] bytes = new byte[numBytes];
        for (int i = 0; i < numBytes; i++) {
            bytes[i] = (byte) (value >>> (i * 8));
        }
        stream.write(bytes);
    }

    /** A two-byte value. */
    public static void a0(OutputStream stream, int value) throws IOException {
        Z(stream, value, 2);
    }

    /** A numBytes-byte value, least significant first. */
    public static long Q(InputStream stream, int numBytes) throws IOException {
        byte[] bytes = O(stream, numBytes);
        long value = 0;
        for (int i = 0; i < numBytes; i++) {
            value += (long) (bytes[i] & 0xFF) << (i * 8);
        }
        return value;
    }

    /** The next length bytes; fewer is an error. */
    public static byte[] O(InputStream stream, int length) throws IOException {
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int n = stream.read(bytes, read, length - read);
            if (n < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            read += n;
        }
        return bytes;
    }

    /** The next compressedSize bytes, inflated; they must give exactly uncompressedSize bytes. */
    public static byte[] P(InputStream stream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(O(stream, compressedSize));
            byte[] result = new byte[uncompressedSize];
            int total = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && total < uncompressedSize) {
                int n = inflater.inflate(result, total, uncompressedSize - total);
                if (n == 0 && inflater.needsInput()) {
                    break;
                }
                total += n;
            }
            if (total != uncompressedSize) {
                throw new IllegalStateException("Inflated " + total + " bytes, expected " + uncompressedSize);
            }
            return result;
        } catch (DataFormatException e) {
            throw new IllegalStateException(e.getMessage());
        } finally {
            inflater.end();
        }
    }

    /** data deflated (best speed). */
    public static byte[] q(byte[] data) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream stream = new DeflaterOutputStream(out, deflater)) {
            stream.write(data);
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }
}
