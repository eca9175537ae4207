// Stand-in for the native OCR library (libbrisarel_ocr: Tesseract with its Lao and Chinese models), which can't be had: a Robolectric shadow of LaoTesseractEngine's native methods, registered for every run in robolectric.properties (in the shadowed class Robolectric makes System.loadLibrary a no-op). It loads no model and recognises no glyph: it reads the page it is given, one byte of luma a pixel on white (255) paper, where text stands as cells that carry its UTF-8 bytes (a cell's gray is the byte; UTF-8 has no byte 255). Each band of identical rows is a line of cells as tall as the band, each run of ink in it is read a cell at a time, runs on one band joined left to right; the words are split at spaces, each with its box on the page, read whole (confidence 1). The PdfRenderer stand-in renders PDF text so, and the runs' photos are printed so.
package unnamed;

import cn.brisarel.mobile.platform.ocr.NativeResult;
import cn.brisarel.mobile.platform.ocr.NativeWord;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "cn.brisarel.mobile.platform.ocr.LaoTesseractEngine", isInAndroidSdk = false)
public class TesseractStandIn {
    private static final int PAPER = 255;
    private static final AtomicLong HANDLES = new AtomicLong();

    @Implementation
    protected long nativeCreate(String modelDirectory, boolean includeChinese) {
        return HANDLES.incrementAndGet();
    }

    @Implementation
    protected NativeResult nativeRecognizeGrayscale(long handle, ByteBuffer buffer, int width, int height, int stride, int pageSegMode) {
        List<String> lines = new ArrayList<>();
        List<NativeWord> words = new ArrayList<>();
        int y = 0;
        while (y < height) {
            if (blank(buffer, y, width, stride)) {
                y++;
                continue;
            }
            int cell = 1;
            while (y + cell < height && same(buffer, y, y + cell, width, stride)) {
                cell++;
            }
            List<String> runs = new ArrayList<>();
            int x = 0;
            while (x < width) {
                if (luma(buffer, y * stride + x) == PAPER) {
                    x++;
                    continue;
                }
                int start = x;
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                for (; x < width && luma(buffer, y * stride + x) != PAPER; x += cell) {
                    bytes.write(luma(buffer, y * stride + x));
                }
                byte[] text = bytes.toByteArray();
                runs.add(new String(text, StandardCharsets.UTF_8));
                for (int from = 0; from < text.length; ) {
                    int end = from;
                    while (end < text.length && text[end] != ' ') {
                        end++;
                    }
                    if (end > from) {
                        String word = new String(text, from, end - from, StandardCharsets.UTF_8);
                        words.add(new NativeWord(word, 1f, start + from * cell, y, start + end * cell, y + cell));
                    }
                    from = end + 1;
                }
            }
            lines.add(String.join(" ", runs));
            y += cell;
        }
        return new NativeResult(0, String.join("\n", lines), words.isEmpty() ? 0f : 1f, words.toArray(new NativeWord[0]));
    }

    private static int luma(ByteBuffer buffer, int index) {
        return buffer.get(index) & 0xFF;
    }

    private static boolean blank(ByteBuffer buffer, int y, int width, int stride) {
        for (int x = 0; x < width; x++) {
            if (luma(buffer, y * stride + x) != PAPER) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(ByteBuffer buffer, int y, int other, int width, int stride) {
        for (int x = 0; x < width; x++) {
            if (buffer.get(y * stride + x) != buffer.get(other * stride + x)) {
                return false;
            }
        }
        return true;
    }
}
