// Stand-in for the app server's audio transcription (the voice input of a translation): no speech can be recognised here, so a transcript says what it was given.
package server;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import server.ApiServer.Call;
import server.ApiServer.Failure;

/**
 * An upload is a multipart form (file, request_id, language_mode zh-CN or lo-LA, purpose
 * translation_input) of at most 100 MiB and 10 minutes of audio, after cloud consent; its length
 * counts against the account's speech time (the Lao speech's day and month). The job is queued,
 * running at the first read and completed at the next, its "transcript" the language, length and
 * type of the audio it was given (a WAV's length from its header, any other at 128 kbit/s).
 * Deleting a job that has not completed cancels it.
 */
final class AudioRoutes {
    static final String BASE = "/api/user/audio-transcriptions";
    static final long MAX_BYTES = 100L * 1024L * 1024L;
    static final long MAX_MS = 600_000L;
    static final Set<String> TYPES = Set.of("audio/wav", "audio/mpeg", "audio/mp4", "audio/aac", "audio/ogg", "audio/webm", "audio/flac");

    /** One account's transcription job. */
    static final class Job {
        final String id;
        final String accountId;
        final String language;
        final long durationMs;
        final String transcript;
        String status = "queued";

        Job(String id, String accountId, String language, long durationMs, String transcript) {
            this.id = id;
            this.accountId = accountId;
            this.language = language;
            this.durationMs = durationMs;
            this.transcript = transcript;
        }
    }

    private final FeatureRoutes features;
    /** Jobs by id; the request id of an upload is its job id, so a repeated upload finds its job. */
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();

    private AudioRoutes(FeatureRoutes features) {
        this.features = features;
    }

    static void install(ApiServer server, FeatureRoutes features) {
        AudioRoutes routes = new AudioRoutes(features);
        server.route("POST", BASE, routes::upload);
        server.route("GET", BASE + "/{job}", call -> routes.read(call, false));
        server.route("DELETE", BASE + "/{job}", call -> routes.read(call, true));
    }

    private Object upload(Call call) {
        FeatureRoutes.State state = features.state(call);
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        parseForm(call, parts, types);
        String requestId = text(parts, "request_id");
        String language = text(parts, "language_mode");
        byte[] file = parts.get("file");
        String type = types.get("file");
        if (!FeatureRoutes.canonicalUuid(requestId) || !(language.equals("zh-CN") || language.equals("lo-LA"))
                || !"translation_input".equals(text(parts, "purpose")) || file == null) {
            throw new Failure(400, "validation_error");
        }
        if (type == null || !TYPES.contains(type.toLowerCase(Locale.ROOT))) {
            throw new Failure(415, "unsupported_audio_format");
        }
        if (file.length == 0 || file.length > MAX_BYTES) {
            throw new Failure(413, "audio_too_large");
        }
        long durationMs = durationMs(file, type);
        if (durationMs <= 0 || durationMs > MAX_MS) {
            throw new Failure(400, "audio_duration_invalid");
        }
        synchronized (state) {
            Job held = jobs.get(requestId);
            if (held != null && held.accountId.equals(call.account().id)) {
                return reply(held, state);
            }
            if (held != null) {
                throw new Failure(409, "request_id_conflict");
            }
            if (!state.cloudAccepted) {
                throw new Failure(403, "cloud_processing_consent_required");
            }
            if (durationMs > TranslationRoutes.speechDayRemaining(state)) {
                throw new Failure(429, "speech_limit_reached");
            }
            state.speechDayUsedMs += durationMs;
            state.speechMonthUsedMs += durationMs;
            String transcript = "[" + language + "] " + String.format(Locale.ROOT, "%.1f", durationMs / 1000.0) + " s of " + type
                    + ", " + file.length + " bytes";
            Job job = new Job(requestId, call.account().id, language, durationMs, transcript);
            jobs.put(job.id, job);
            return reply(job, state);
        }
    }

    /** A job read moves on one step (queued, running, completed); a delete cancels one not yet completed. */
    private Object read(Call call, boolean delete) {
        Job job = jobs.get(call.param("job"));
        if (job == null || !job.accountId.equals(call.account().id)) {
            throw new Failure(404, "audio_transcription_not_found");
        }
        FeatureRoutes.State state = features.state(call);
        synchronized (state) {
            if (delete) {
                if (!job.status.equals("completed")) {
                    job.status = "cancelled";
                }
            } else if (job.status.equals("queued")) {
                job.status = "running";
            } else if (job.status.equals("running")) {
                job.status = "completed";
            }
            return reply(job, state);
        }
    }

    private static Map<String, Object> reply(Job job, FeatureRoutes.State state) {
        boolean completed = job.status.equals("completed");
        return ApiServer.map("job_id", job.id, "status", job.status, "transcript", completed ? job.transcript : null,
                "detected_language", completed ? job.language : null, "duration_ms", job.durationMs,
                "usage", ApiServer.map("speech_day_remaining_ms", TranslationRoutes.speechDayRemaining(state),
                        "speech_month_remaining_ms", TranslationRoutes.speechMonthRemaining(state), "speech_site_month_remaining_ms", null,
                        "speech_timezone", "UTC", "speech_limits_apply", true));
    }

    /** A WAV's length from its byte rate and data chunk; any other at 128 kbit/s (16 bytes a millisecond). */
    private static long durationMs(byte[] file, String type) {
        if (type.equalsIgnoreCase("audio/wav")) {
            ByteBuffer wav = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
            if (file.length < 12 || wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) {
                throw new Failure(415, "unsupported_audio_format");
            }
            long byteRate = 0;
            for (int at = 12; at + 8 <= file.length; ) {
                int id = wav.getInt(at);
                long size = wav.getInt(at + 4) & 0xffffffffL;
                if (id == 0x20746d66 && size >= 16 && at + 20 <= file.length) {
                    byteRate = wav.getInt(at + 16) & 0xffffffffL;
                } else if (id == 0x61746164 && byteRate > 0) {
                    return Math.min(size, file.length - at - 8L) * 1000L / byteRate;
                }
                long next = at + 8L + size + (size & 1);
                if (next > file.length) {
                    break;
                }
                at = (int) next;
            }
            throw new Failure(415, "unsupported_audio_format");
        }
        return file.length / 16L;
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] value = parts.get(name);
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }

    /** Splits a multipart/form-data body into its parts by name, with each part's content type. */
    private static void parseForm(Call call, Map<String, byte[]> parts, Map<String, String> types) {
        String contentType = call.header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (contentType == null || !contentType.startsWith("multipart/form-data") || at < 0) {
            throw new Failure(400, "validation_error");
        }
        String boundaryText = contentType.substring(at + 9).split(";")[0].trim();
        if (boundaryText.startsWith("\"") && boundaryText.endsWith("\"") && boundaryText.length() > 1) {
            boundaryText = boundaryText.substring(1, boundaryText.length() - 1);
        }
        byte[] body = call.raw;
        byte[] boundary = ("--" + boundaryText).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length;
            if (headersStart + 2 <= body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                return;
            }
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + boundaryText).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                break;
            }
            String name = null;
            String type = null;
            for (String line : new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    int nameAt = line.indexOf("name=\"");
                    if (nameAt >= 0) {
                        name = line.substring(nameAt + 6, line.indexOf('"', nameAt + 6));
                    }
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                byte[] content = new byte[next - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                parts.put(name, content);
                if (type != null) {
                    types.put(name, type);
                }
            }
            start = next + 2;
        }
        throw new Failure(400, "validation_error");
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(0, from); i + target.length <= data.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
