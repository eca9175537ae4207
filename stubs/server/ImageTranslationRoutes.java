// Stand-in for the app server's photo translation sessions (/api/app/image-translation-sessions), answering from the uploaded photo itself.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import server.ApiServer.Call;
import server.ApiServer.Failure;

/**
 * No scene text can be recognised here: a photo's "text" is what its JPEG comment segments hold (else
 * the lines its pixels carry, as the OCR stand-in reads them), one block a non-blank line, laid out in rows across the image's size from its frame header; each
 * block's translation is the line marked as the text translation's stand-in marks it. A frame is
 * queued when uploaded and done at the next poll (revision 2); a poll from the frame's current
 * revision answers not_modified. A session needs the cloud-processing consent, lasts 30 minutes,
 * and takes no frame once finished; the same client_request_id gives the same session (replay).
 * Errors use the app's own codes for them (image_session_not_found, invalid_request_state, digest_mismatch, ...).
 */
final class ImageTranslationRoutes {
    static final String BASE = "/api/app/image-translation-sessions";
    static final String PIPELINE = "scene-cloud-vision-v2";
    static final int MAX_IMAGE_BYTES = 12 * 1024 * 1024;

    static final class Session {
        final String id = UUID.randomUUID().toString();
        final String accountId;
        final String expiresAt = Instant.parse(FeatureRoutes.now()).plus(Duration.ofMinutes(30)).toString();
        final Map<String, Frame> frames = new HashMap<>();
        boolean finished;

        Session(String accountId) {
            this.accountId = accountId;
        }
    }

    static final class Frame {
        final String id = UUID.randomUUID().toString();
        final String jobId = UUID.randomUUID().toString();
        final int sequence;
        final List<String> lines;
        final int width;
        final int height;
        int revision = 1;

        Frame(int sequence, List<String> lines, int width, int height) {
            this.sequence = sequence;
            this.lines = lines;
            this.width = width;
            this.height = height;
        }
    }

    private final FeatureRoutes features;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Sessions by account and client_request_id. */
    private final Map<String, Session> byRequest = new ConcurrentHashMap<>();

    private ImageTranslationRoutes(FeatureRoutes features) {
        this.features = features;
    }

    static void install(ApiServer server, FeatureRoutes features) {
        ImageTranslationRoutes routes = new ImageTranslationRoutes(features);
        server.route("POST", BASE, routes::create);
        server.route("POST", BASE + "/{session}/frames", routes::upload);
        server.route("GET", BASE + "/{session}/frames/{frame}", routes::poll);
        server.route("POST", BASE + "/{session}/finish", routes::finish);
    }

    private Object create(Call call) {
        String account = call.account().id;
        String requestId = call.string("client_request_id");
        if (!FeatureRoutes.canonicalUuid(requestId) || !"photo".equals(call.json().get("kind")) || !"lo".equals(call.json().get("source_language"))
                || !"zh-Hans".equals(call.json().get("target_language")) || !PIPELINE.equals(call.json().get("pipeline_version"))) {
            throw new Failure(400, "validation_error");
        }
        if (!features.state(call).cloudAccepted) {
            throw new Failure(403, "cloud_processing_consent_required");
        }
        Session held = byRequest.get(account + ":" + requestId);
        boolean replay = held != null;
        if (held == null) {
            held = new Session(account);
            sessions.put(held.id, held);
            byRequest.put(account + ":" + requestId, held);
        }
        return ApiServer.map("session_id", held.id, "expires_at", held.expiresAt, "quota_state", "available", "replay", replay);
    }

    /** The caller's own session, unexpired. */
    private Session session(Call call) {
        Session session = sessions.get(String.valueOf(call.param("session")));
        if (session == null || !session.accountId.equals(call.account().id)) {
            throw new Failure(404, "image_session_not_found");
        }
        if (Instant.parse(session.expiresAt).isBefore(Instant.now())) {
            throw new Failure(404, "image_session_not_found");
        }
        return session;
    }

    private Object upload(Call call) {
        Session session = session(call);
        Map<String, byte[]> parts = formParts(call);
        byte[] image = parts.get("image");
        int sequence;
        try {
            sequence = Integer.parseInt(text(parts, "frame_sequence"));
        } catch (NumberFormatException e) {
            throw new Failure(400, "validation_error");
        }
        if (image == null || sequence < 0 || !"2".equals(text(parts, "contract_version")) || !PIPELINE.equals(text(parts, "pipeline_version"))) {
            throw new Failure(400, "validation_error");
        }
        if (image.length > MAX_IMAGE_BYTES) {
            throw new Failure(413, "image_too_large");
        }
        if (!sha256(image).equals(text(parts, "content_sha256"))) {
            throw new Failure(400, "digest_mismatch");
        }
        List<String> lines = new ArrayList<>();
        int[] size = readJpeg(image, lines);
        if (lines.isEmpty()) {
            readCells(image, lines);
        }
        synchronized (session) {
            if (session.finished) {
                throw new Failure(409, "invalid_request_state");
            }
            Frame frame = new Frame(sequence, lines, size[0], size[1]);
            session.frames.put(frame.id, frame);
            return frame(session, frame);
        }
    }

    private Object poll(Call call) {
        Session session = session(call);
        synchronized (session) {
            Frame frame = session.frames.get(call.param("frame"));
            if (frame == null) {
                throw new Failure(404, "request_not_found");
            }
            String since = call.query.get("since_revision");
            if (frame.revision == 1) {
                frame.revision = 2;
            } else if (since != null && since.equals(String.valueOf(frame.revision))) {
                return ApiServer.map("contract_version", 2, "pipeline_version", PIPELINE, "frame_id", frame.id, "job_id", frame.jobId,
                        "result_revision", frame.revision, "status", "completed", "terminal", true, "not_modified", true);
            }
            return frame(session, frame);
        }
    }

    private Object finish(Call call) {
        Session session = session(call);
        synchronized (session) {
            session.finished = true;
            return ApiServer.map("session_id", session.id, "finished", true);
        }
    }

    /** A frame as it stands: queued (no blocks yet) at revision 1, done at revision 2. */
    private static Map<String, Object> frame(Session session, Frame frame) {
        boolean done = frame.revision > 1;
        List<Object> blocks = new ArrayList<>();
        List<Object> translations = new ArrayList<>();
        if (done) {
            int rowHeight = frame.lines.isEmpty() ? 0 : Math.max(1, frame.height / frame.lines.size());
            for (int i = 0; i < frame.lines.size(); i++) {
                String blockId = "block-" + (i + 1);
                // The line's outline in fractions of the frame (left to right, then down).
                double top = (double) i / frame.lines.size(), bottom = (double) (i + 1) / frame.lines.size();
                Object outline = ApiServer.map("vertices", List.of(ApiServer.map("x", 0.0, "y", top), ApiServer.map("x", 1.0, "y", top),
                        ApiServer.map("x", 1.0, "y", bottom), ApiServer.map("x", 0.0, "y", bottom)));
                blocks.add(ApiServer.map("block_id", blockId, "source_text", frame.lines.get(i),
                        "bbox", ApiServer.map("x", 0, "y", i * rowHeight, "width", Math.max(1, frame.width), "height", rowHeight),
                        "confidence", 1.0, "reading_order", i, "decision", "translate", "block_type", "text", "provisional", false,
                        "unicode_status", "valid", "unicode_issues", List.of(), "line_ids", List.of("line-" + (i + 1)),
                        "source_box_ids", List.of("box-" + (i + 1)), "background_region_id", null, "background_confidence", 0.0,
                        "container_rect", null, "bounding_poly", outline, "source_polygons", List.of(outline)));
                translations.add(ApiServer.map("block_id", blockId, "status", "succeeded",
                        "translated_text", FeatureRoutes.standInTranslation("lao_to_chinese", frame.lines.get(i)), "error_code", null));
            }
        }
        return ApiServer.map("contract_version", 2, "pipeline_version", PIPELINE, "session_id", session.id, "frame_id", frame.id,
                "job_id", frame.jobId, "frame_sequence", frame.sequence, "result_revision", frame.revision,
                "status", done ? "completed" : "queued", "terminal", done, "provisional", false, "blocks", blocks,
                "translations", translations, "alignment_metadata", List.of(), "image_width", frame.width > 0 ? frame.width : null,
                "image_height", frame.height > 0 ? frame.height : null, "error", null, "route", "cloud");
    }

    /** The JPEG's size from its frame header, and the non-blank lines of its comment segments. */
    static int[] readJpeg(byte[] image, List<String> lines) {
        int width = 0;
        int height = 0;
        if (image.length < 2 || (image[0] & 0xFF) != 0xFF || (image[1] & 0xFF) != 0xD8) {
            throw new Failure(400, "invalid_image");
        }
        int offset = 2;
        while (offset + 4 <= image.length && (image[offset] & 0xFF) == 0xFF) {
            int marker = image[offset + 1] & 0xFF;
            if (marker == 0xDA || marker == 0xD9) {
                break;
            }
            int length = ((image[offset + 2] & 0xFF) << 8) | (image[offset + 3] & 0xFF);
            if (length < 2 || offset + 2 + length > image.length) {
                break;
            }
            if (marker == 0xFE) {
                for (String line : new String(image, offset + 4, length - 2, StandardCharsets.UTF_8).split("\n")) {
                    if (!line.trim().isEmpty()) {
                        lines.add(line.trim());
                    }
                }
            } else if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC && length >= 7) {
                height = ((image[offset + 5] & 0xFF) << 8) | (image[offset + 6] & 0xFF);
                width = ((image[offset + 7] & 0xFF) << 8) | (image[offset + 8] & 0xFF);
            }
            offset += 2 + length;
        }
        return new int[]{width, height};
    }

    /**
     * A photo without comment lines (one the app re-encoded): its lines read from its pixels as the OCR stand-in reads a
     * page (TesseractStandIn): each band of identical rows a line of square cells on white paper, a cell's gray a UTF-8
     * byte, runs of ink on one band joined with a space.
     */
    static void readCells(byte[] image, List<String> lines) {
        java.awt.image.BufferedImage picture;
        try {
            picture = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(image));
        } catch (java.io.IOException e) {
            return;
        }
        if (picture == null) {
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        for (int y = 0; y < height; ) {
            int cell = 1;
            while (y + cell < height && sameRow(picture, y, y + cell)) {
                cell++;
            }
            List<String> runs = new ArrayList<>();
            for (int x = 0; x < width; ) {
                if (gray(picture, x, y) == 255) {
                    x++;
                    continue;
                }
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                for (; x < width && gray(picture, x, y) != 255; x += cell) {
                    bytes.write(gray(picture, x, y));
                }
                runs.add(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            }
            if (!runs.isEmpty()) {
                lines.add(String.join(" ", runs));
            }
            y += cell;
        }
    }

    private static int gray(java.awt.image.BufferedImage picture, int x, int y) {
        return picture.getRGB(x, y) & 0xFF;
    }

    private static boolean sameRow(java.awt.image.BufferedImage picture, int y, int other) {
        for (int x = 0; x < picture.getWidth(); x++) {
            if (gray(picture, x, y) != gray(picture, x, other)) {
                return false;
            }
        }
        return true;
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] value = parts.get(name);
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> formParts(Call call) {
        String type = String.valueOf(call.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0 || call.raw == null) {
            throw new Failure(400, "validation_error");
        }
        byte[] delimiter = ("\r\n--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = new byte[call.raw.length + 2];
        body[0] = '\r';
        body[1] = '\n';
        System.arraycopy(call.raw, 0, body, 2, call.raw.length);
        Map<String, byte[]> parts = new HashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || headersEnd > next) {
                throw new Failure(400, "validation_error");
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                byte[] value = new byte[next - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, value, 0, value.length);
                parts.put(name, value);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static String sha256(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
