// Stand-in for android.graphics.pdf.PdfRenderer (pdfium, native; Robolectric 4.18.1 has no shadow for it): a Robolectric shadow, registered for every run in robolectric.properties, that reads the PDF it is given (its page tree, each page's MediaBox and its content streams' text) and renders a page plainly: no glyphs, each text line drawn as a row of gray pixels that carry its UTF-8 bytes (the gray is the byte) where the line stands on the page, the form the OCR stand-in (TesseractStandIn) reads back.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(PdfRenderer.class)
public class PdfRendererStandIn {
    /** Each open renderer's document, for its pages' shadow. */
    static final Map<PdfRenderer, PdfRendererStandIn> OPEN = Collections.synchronizedMap(new WeakHashMap<>());

    @RealObject
    PdfRenderer real;
    ParcelFileDescriptor input;
    final List<float[]> sizes = new ArrayList<>();
    final List<List<Run>> texts = new ArrayList<>();
    boolean closed;
    boolean pageOpen;

    /** A line of text where it starts on the page (points, origin at the bottom left, as PDF has it). */
    static final class Run {
        final float x;
        final float y;
        final String text;

        Run(float x, float y, String text) {
            this.x = x;
            this.y = y;
            this.text = text;
        }
    }

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        if (input == null) {
            throw new NullPointerException("input cannot be null");
        }
        this.input = input;
        FileChannel channel = new FileInputStream(input.getFileDescriptor()).getChannel();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer buffer = ByteBuffer.allocate(8192);
        long position = 0;
        int n;
        while ((n = channel.read(buffer, position)) > 0) {
            out.write(buffer.array(), 0, n);
            position += n;
            buffer.clear();
        }
        parse(out.toByteArray());
        OPEN.put(real, this);
    }

    @Implementation
    protected int getPageCount() {
        check();
        return sizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        check();
        if (pageOpen) {
            throw new IllegalStateException("Current page not closed");
        }
        if (index < 0 || index >= sizes.size()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        try {
            java.lang.reflect.Constructor<PdfRenderer.Page> make = PdfRenderer.Page.class.getDeclaredConstructor(PdfRenderer.class, int.class);
            make.setAccessible(true);
            PdfRenderer.Page page = make.newInstance(real, index);
            pageOpen = true;
            return page;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unlike the platform's close, which throws "Current page not closed" while a page is open,
     * this closes the renderer under an open page.
     */
    @Implementation
    protected void close() {
        check();
        closed = true;
        OPEN.remove(real);
        try {
            input.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Does nothing, unlike the platform's finalizer, which closes the renderer and its file.
     */
    @Implementation
    protected void finalize() {
    }

    void check() {
        if (closed) {
            throw new IllegalStateException("Already closed");
        }
    }

    /** Draws page [index]'s text runs into [bitmap]: the page fills it, or [transform] maps the page (points, origin top left) onto it. */
    void render(int index, Bitmap bitmap, Rect clip, Matrix transform) {
        float[] size = sizes.get(index);
        float sx = bitmap.getWidth() / size[0];
        float sy = bitmap.getHeight() / size[1];
        Rect bounds = clip != null ? clip : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (Run run : texts.get(index)) {
            // A run's point is its text-line origin from Td, TD, Tm and T* alone. The cm matrix,
            // Tm's scale and the font are ignored. The y is flipped against the box height without
            // the MediaBox's lower-left corner, so a box not starting at 0 0 shifts every run.
            float[] point = {run.x, size[1] - run.y};
            if (transform != null) {
                transform.mapPoints(point);
            } else {
                point[0] *= sx;
                point[1] *= sy;
            }
            int x = Math.round(point[0]);
            int y = Math.round(point[1]);
            if (y < bounds.top || y >= bounds.bottom) {
                continue;
            }
            for (byte b : run.text.getBytes(StandardCharsets.UTF_8)) {
                if (x >= bounds.left && x < bounds.right) {
                    bitmap.setPixel(x, y, 0xFF000000 | (b & 0xFF) * 0x010101);
                }
                x++;
            }
        }
    }

    // The PDF: its objects by number, the page tree from the trailer's Root, each page's (inherited) MediaBox and the
    // text its content streams show. An encrypted document is refused as PdfRenderer refuses it.
    void parse(byte[] bytes) throws IOException {
        String pdf = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        // A substring test over the whole file, so /Encrypt anywhere refuses it; pdfium opens an
        // encrypted document whose user password is empty.
        if (pdf.contains("/Encrypt")) {
            throw new SecurityException("password required or incorrect password");
        }
        Map<Integer, int[]> objects = new HashMap<>();
        // Objects are found by their "N G obj" headers alone, without the cross-reference table. A
        // later object of the same number replaces an earlier one. Objects inside object streams,
        // which pdfium reads, are missed, so the catalog or a page among them fails as corrupted.
        Matcher object = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b").matcher(pdf);
        while (object.find()) {
            int end = pdf.indexOf("endobj", object.end());
            if (end < 0) {
                throw new IOException("file not in PDF format or corrupted");
            }
            objects.put(Integer.parseInt(object.group(1)), new int[] {object.end(), end});
        }
        Matcher root = Pattern.compile("/Root\\s+(\\d+)\\s+\\d+\\s+R").matcher(pdf);
        if (!root.find()) {
            throw new IOException("file not in PDF format or corrupted");
        }
        String catalog = body(pdf, objects, Integer.parseInt(root.group(1)));
        Matcher pages = Pattern.compile("/Pages\\s+(\\d+)\\s+\\d+\\s+R").matcher(catalog);
        if (!pages.find()) {
            throw new IOException("file not in PDF format or corrupted");
        }
        walk(pdf, bytes, objects, Integer.parseInt(pages.group(1)), null, 0);
    }

    void walk(String pdf, byte[] bytes, Map<Integer, int[]> objects, int number, float[] inherited, int depth) throws IOException {
        if (depth > 32) {
            throw new IOException("file not in PDF format or corrupted");
        }
        String node = body(pdf, objects, number);
        float[] box = mediaBox(node);
        if (box == null) {
            box = inherited;
        }
        Matcher kids = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]").matcher(node);
        if (kids.find()) {
            Matcher ref = Pattern.compile("(\\d+)\\s+\\d+\\s+R").matcher(kids.group(1));
            while (ref.find()) {
                walk(pdf, bytes, objects, Integer.parseInt(ref.group(1)), box, depth + 1);
            }
            return;
        }
        if (box == null || box[0] <= 0 || box[1] <= 0) {
            throw new IOException("file not in PDF format or corrupted");
        }
        sizes.add(box);
        List<Run> runs = new ArrayList<>();
        Matcher contents = Pattern.compile("/Contents\\s*(\\[[^\\]]*\\]|\\d+\\s+\\d+\\s+R)").matcher(node);
        if (contents.find()) {
            Matcher ref = Pattern.compile("(\\d+)\\s+\\d+\\s+R").matcher(contents.group(1));
            while (ref.find()) {
                text(stream(pdf, bytes, objects, Integer.parseInt(ref.group(1))), runs);
            }
        }
        texts.add(runs);
    }

    static String body(String pdf, Map<Integer, int[]> objects, int number) throws IOException {
        int[] at = objects.get(number);
        if (at == null) {
            throw new IOException("file not in PDF format or corrupted");
        }
        return pdf.substring(at[0], at[1]);
    }

    /**
     * Only a direct array of numbers is read: a box given by reference is missed and the parent's
     * is used. CropBox and /Rotate, which pdfium's page size takes in, change nothing here.
     */
    static float[] mediaBox(String node) {
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]").matcher(node);
        if (!box.find()) {
            return null;
        }
        return new float[] {
            Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)),
            Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)),
        };
    }

    /** A content stream's bytes, inflated when its filter is FlateDecode (the only filter read). */
    static byte[] stream(String pdf, byte[] bytes, Map<Integer, int[]> objects, int number) throws IOException {
        int[] at = objects.get(number);
        if (at == null) {
            throw new IOException("file not in PDF format or corrupted");
        }
        int start = pdf.indexOf("stream", at[0]);
        int end = pdf.lastIndexOf("endstream", at[1]);
        if (start < 0 || end < start) {
            throw new IOException("file not in PDF format or corrupted");
        }
        start += 6;
        if (bytes[start] == '\r') {
            start++;
        }
        if (bytes[start] == '\n') {
            start++;
        }
        byte[] data = java.util.Arrays.copyOfRange(bytes, start, end);
        if (pdf.substring(at[0], start).contains("/FlateDecode")) {
            try (InflaterInputStream in = new InflaterInputStream(new java.io.ByteArrayInputStream(data))) {
                return in.readAllBytes();
            }
        }
        return data;
    }

    // The text operators of a content stream: BT, Td/TD/Tm/T*/TL place the line, Tj/TJ/'/" show strings; other
    // operators are skipped. A string beginning with FE FF is UTF-16BE, as PDF text strings are; any other is Latin-1.
    static void text(byte[] content, List<Run> runs) {
        List<Object> operands = new ArrayList<>();
        float lineX = 0;
        float lineY = 0;
        float leading = 0;
        StringBuilder shown = null;
        int i = 0;
        while (i < content.length) {
            int c = content[i] & 0xFF;
            if (c == '(' || (c == '<' && i + 1 < content.length && content[i + 1] != '<')) {
                ByteArrayOutputStream s = new ByteArrayOutputStream();
                i = c == '(' ? literal(content, i + 1, s) : hex(content, i + 1, s);
                // Fonts and encodings are never read: a string's bytes become Latin-1 text, or
                // UTF-16BE after FE FF, so a font with its own encoding yields its raw codes where
                // pdfium draws the mapped glyphs.
                operands.add(decode(s.toByteArray()));
                continue;
            }
            if (c == '[' || c == ']') {
                i++;
                continue;
            }
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            int start = i;
            while (i < content.length && !Character.isWhitespace(content[i] & 0xFF) && "()<>[]/".indexOf(content[i]) < 0) {
                i++;
            }
            if (i == start) {
                // A name: skipped with its slash.
                i++;
                while (i < content.length && !Character.isWhitespace(content[i] & 0xFF) && "()<>[]/".indexOf(content[i]) < 0) {
                    i++;
                }
                operands.add(null);
                continue;
            }
            String token = new String(content, start, i - start, StandardCharsets.ISO_8859_1);
            if (Character.isDigit(token.charAt(0)) || token.charAt(0) == '-' || token.charAt(0) == '.') {
                try {
                    operands.add(Float.parseFloat(token));
                } catch (NumberFormatException e) {
                    operands.add(null);
                }
                continue;
            }
            switch (token) {
                case "BT":
                    lineX = 0;
                    lineY = 0;
                    break;
                case "TD":
                    leading = -number(operands, 1);
                    // falls through: TD also moves the line as Td does
                case "Td":
                    if (shown != null) {
                        runs.add(new Run(lineX, lineY, shown.toString()));
                        shown = null;
                    }
                    lineX += number(operands, 0);
                    lineY += number(operands, 1);
                    break;
                case "Tm":
                    if (shown != null) {
                        runs.add(new Run(lineX, lineY, shown.toString()));
                        shown = null;
                    }
                    lineX = number(operands, 4);
                    lineY = number(operands, 5);
                    break;
                case "TL":
                    leading = number(operands, 0);
                    break;
                case "T*":
                case "'":
                case "\"":
                    if (shown != null) {
                        runs.add(new Run(lineX, lineY, shown.toString()));
                        shown = null;
                    }
                    lineY -= leading;
                    if (!token.equals("T*")) {
                        shown = new StringBuilder(strings(operands));
                    }
                    break;
                case "Tj":
                case "TJ":
                    // TJ's numbers are skipped, so a word gap made by kerning leaves no space.
                    // Successive Tj or TJ on one line join into one run at the line's start, with
                    // no glyph advance.
                    shown = (shown == null ? new StringBuilder() : shown).append(strings(operands));
                    break;
                case "ET":
                    if (shown != null) {
                        runs.add(new Run(lineX, lineY, shown.toString()));
                        shown = null;
                    }
                    break;
                default:
                    break;
            }
            operands.clear();
        }
        if (shown != null) {
            runs.add(new Run(lineX, lineY, shown.toString()));
        }
    }

    static float number(List<Object> operands, int index) {
        int numbers = 0;
        for (Object operand : operands) {
            if (operand instanceof Float) {
                if (numbers++ == index) {
                    return (Float) operand;
                }
            }
        }
        return 0;
    }

    static String strings(List<Object> operands) {
        StringBuilder out = new StringBuilder();
        for (Object operand : operands) {
            if (operand instanceof String) {
                out.append((String) operand);
            }
        }
        return out.toString();
    }

    static String decode(byte[] s) {
        if (s.length >= 2 && (s[0] & 0xFF) == 0xFE && (s[1] & 0xFF) == 0xFF) {
            return new String(s, 2, s.length - 2, StandardCharsets.UTF_16BE);
        }
        return new String(s, StandardCharsets.ISO_8859_1);
    }

    static int literal(byte[] content, int i, ByteArrayOutputStream out) {
        int depth = 1;
        while (i < content.length) {
            int c = content[i++] & 0xFF;
            if (c == '\\' && i < content.length) {
                int e = content[i++] & 0xFF;
                switch (e) {
                    case 'n': out.write('\n'); break;
                    case 'r': out.write('\r'); break;
                    case 't': out.write('\t'); break;
                    case 'b': out.write('\b'); break;
                    case 'f': out.write('\f'); break;
                    default:
                        if (e >= '0' && e <= '7') {
                            int v = e - '0';
                            for (int k = 0; k < 2 && i < content.length && content[i] >= '0' && content[i] <= '7'; k++) {
                                v = v * 8 + (content[i++] - '0');
                            }
                            out.write(v);
                        } else if (e != '\n' && e != '\r') {
                            out.write(e);
                        }
                }
            } else if (c == '(') {
                depth++;
                out.write(c);
            } else if (c == ')') {
                if (--depth == 0) {
                    return i;
                }
                out.write(c);
            } else {
                out.write(c);
            }
        }
        return i;
    }

    static int hex(byte[] content, int i, ByteArrayOutputStream out) {
        int high = -1;
        while (i < content.length && content[i] != '>') {
            int v = Character.digit(content[i++], 16);
            if (v < 0) {
                continue;
            }
            if (high < 0) {
                high = v;
            } else {
                out.write(high * 16 + v);
                high = -1;
            }
        }
        if (high >= 0) {
            out.write(high * 16);
        }
        return i + 1;
    }
}
