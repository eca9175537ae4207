// Stand-in for the app server's word analysis and Lao speech of a translation request or a legal answer, computed from its own text.
package server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import server.ApiServer.Call;
import server.ApiServer.Failure;

/**
 * No word analysis can be had here: the "words" of a request are the runs of letters, digits and
 * marks in its text, each glossed with the stand-in translation's mark. A retry queues the
 * analysis again (pending) and the next read finds it done; a retry with an idempotency key
 * already seen gives the same answer.
 *
 * No speech can be made here either: a segment's "speech" is silent MPEG audio (mono, 44.1 kHz,
 * 128 kbit/s frames) lasting 60 ms a character, behind an ID3 tag that carries the segment's text,
 * so a player sees what it would say. The Lao text of a request is its source (Lao to Chinese) or
 * its translation (Chinese to Lao), one segment a non-blank line. Each account may make
 * SPEECH_DAY_MS of speech a day and SPEECH_MONTH_MS a month; downloads need the segment's ticket. A legal
 * answer's Lao text (under LEGAL_SPEECH) is the Lao side of its segments.
 */
final class TranslationRoutes {
    static final int MAX_ITEMS = 100;
    static final int MAX_OCCURRENCES = 100;
    static final String SPEECH = "/api/user/translation-speech";
    static final String LEGAL_SPEECH = "/api/user/legal-speech";
    static final long SPEECH_DAY_MS = 600_000L;
    static final long SPEECH_MONTH_MS = 3_600_000L;
    static final int MAX_SEGMENT_CHARACTERS = 1000;
    static final int MS_PER_CHARACTER = 60;
    static final int FRAME_BYTES = 417;
    static final int FRAME_SAMPLES = 1152;
    static final int SAMPLE_RATE = 44100;

    /** One Lao speech job: its source (a request, or a history entry) and its segments, made on request. */
    static final class SpeechJob {
        final String id = UUID.randomUUID().toString();
        final String accountId;
        final String requestId;
        final String historyId;
        final String historyExpiresAt;
        final List<String> texts;
        final Map<Integer, byte[]> audio = new HashMap<>();
        final Map<Integer, String> tickets = new HashMap<>();
        final String expiresAt;
        boolean acknowledged;

        SpeechJob(String accountId, String requestId, String historyId, String historyExpiresAt, List<String> texts) {
            this.accountId = accountId;
            this.requestId = requestId;
            this.historyId = historyId;
            this.historyExpiresAt = historyExpiresAt;
            this.texts = texts;
            Instant expiry = Instant.parse(FeatureRoutes.now()).plus(Duration.ofDays(1));
            if (historyExpiresAt != null && Instant.parse(historyExpiresAt).isBefore(expiry)) {
                expiry = Instant.parse(historyExpiresAt);
            }
            this.expiresAt = expiry.toString();
        }
    }

    /** One request's word analysis. */
    static final class Analysis {
        boolean pending;
        int revision = 1;
        final Map<String, Object> answers = new HashMap<>();
    }

    private final FeatureRoutes features;
    private final Map<String, Analysis> analyses = new ConcurrentHashMap<>();
    /** Jobs by id, and by account plus source ("request:" or "history:" and its id). */
    private final Map<String, SpeechJob> jobs = new ConcurrentHashMap<>();
    private final Map<String, SpeechJob> jobsBySource = new ConcurrentHashMap<>();

    private TranslationRoutes(FeatureRoutes features) {
        this.features = features;
    }

    static void install(ApiServer server, FeatureRoutes features) {
        TranslationRoutes routes = new TranslationRoutes(features);
        String base = "/api/user/translation-word-analysis/{id}";
        server.route("GET", base, routes::wordAnalysisStatus);
        server.route("POST", base + "/retry", call -> routes.retryWordAnalysis(call, null));
        server.route("GET", base + "/annotated", routes::annotatedWordAnalysis);
        server.route("POST", base + "/retry-missing/{segment}", call -> routes.retryWordAnalysis(call, call.param("segment")));
        // A legal answer's Lao speech is served alike under its own base.
        for (String speech : List.of(SPEECH, LEGAL_SPEECH)) {
            server.route("GET", speech + "/capability", routes::speechCapability);
            server.route("GET", speech + "/segments", routes::speechSegments);
            server.route("POST", speech + "/jobs", routes::requestSpeech);
            server.route("GET", speech + "/jobs/{job}", call -> routes.snapshot(routes.job(call)));
            server.route("GET", speech + "/jobs/lookup", routes::lookupSpeech);
            server.route("POST", speech + "/jobs/{job}/acknowledge", routes::acknowledgeSpeech);
            server.route("POST", speech + "/jobs/{job}/retry", routes::retrySpeech);
            server.route("GET", speech + "/jobs/{job}/segments/{index}/audio", routes::speechAudio);
        }
        AudioRoutes.install(server, features);
    }

    /** The text of one of the account's own translation requests. */
    private String requestText(Call call) {
        String text = features.state(call).taskSources.get(call.param("id"));
        if (text == null) {
            throw new Failure(404, "request_not_found");
        }
        return text;
    }

    private Analysis analysis(Call call) {
        return analyses.computeIfAbsent(call.account().id + ":" + call.param("id"), key -> new Analysis());
    }

    private Object wordAnalysisStatus(Call call) {
        requestText(call);
        Analysis analysis = analysis(call);
        synchronized (analysis) {
            analysis.pending = false;
            return ApiServer.map("word_analysis", status(call.param("id"), "ready"));
        }
    }

    private Object annotatedWordAnalysis(Call call) {
        String text = requestText(call);
        Analysis analysis = analysis(call);
        synchronized (analysis) {
            analysis.pending = false;
            return ApiServer.map("word_analysis", annotated(call.param("id"), text, analysis.revision, "ready"));
        }
    }

    /** A retry of the whole analysis, or of one item (segment) of it; the Idempotency-Key is echoed as operation_id. */
    private Object retryWordAnalysis(Call call, String segment) {
        String key = call.header("Idempotency-Key");
        String text = requestText(call);
        if (key == null || key.isBlank()) {
            throw new Failure(400, "validation_error");
        }
        if (segment != null && words(text).stream().noneMatch(item -> segment.equals(item.get("analysis_id")))) {
            throw new Failure(404, "request_not_found");
        }
        Analysis analysis = analysis(call);
        synchronized (analysis) {
            Object held = analysis.answers.get(key);
            if (held != null) {
                return held;
            }
            analysis.pending = true;
            analysis.revision++;
            String id = call.param("id");
            Object body = segment == null ? status(id, "pending") : annotated(id, text, analysis.revision, "pending");
            Object answer = ApiServer.map("operation_id", key, "word_analysis", body);
            analysis.answers.put(key, answer);
            return answer;
        }
    }

    static Map<String, Object> status(String requestId, String state) {
        return ApiServer.map("request_id", requestId, "state", state, "retryable", false);
    }

    static Map<String, Object> annotated(String requestId, String text, int revision, String state) {
        return ApiServer.map("schema_version", 1, "request_id", requestId, "state", state, "analysis_text_sha256", FeatureRoutes.sha256(text),
                "progress_revision", revision, "retryable", false, "items", state.equals("ready") ? words(text) : List.of());
    }

    /** The distinct words of a text in order, each with its occurrences as code point offsets (end exclusive). */
    static List<Map<String, Object>> words(String text) {
        Map<String, List<Object>> occurrences = new LinkedHashMap<>();
        int[] points = text.codePoints().toArray();
        int total = 0;
        for (int start = 0; start < points.length && total < MAX_OCCURRENCES; ) {
            if (!wordPart(points[start])) {
                start++;
                continue;
            }
            int end = start;
            while (end < points.length && wordPart(points[end])) {
                end++;
            }
            String word = new String(points, start, end - start);
            if (occurrences.containsKey(word) || occurrences.size() < MAX_ITEMS) {
                List<Object> found = occurrences.computeIfAbsent(word, w -> new ArrayList<>());
                total++;
                found.add(ApiServer.map("occurrence_id", "o" + total, "start_scalar", start, "end_scalar", end));
            }
            start = end;
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, List<Object>> entry : occurrences.entrySet()) {
            String word = entry.getKey();
            items.add(ApiServer.map("analysis_id", "a" + (items.size() + 1), "surface", word, "lemma", word.toLowerCase(Locale.ROOT),
                    "part_of_speech", null, "chinese_gloss", FeatureRoutes.standInTranslation("lao_to_chinese", word), "usage_note", "",
                    "grammar_note", "", "examples", List.of(), "trust", "ai_reference", "dictionary_entry_id", null,
                    "occurrence_count", entry.getValue().size(), "occurrences", entry.getValue()));
        }
        return items;
    }

    private static boolean wordPart(int point) {
        int type = Character.getType(point);
        return Character.isLetterOrDigit(point) || type == Character.NON_SPACING_MARK || type == Character.COMBINING_SPACING_MARK;
    }

    // Lao speech.

    static String urlSafeSha256(byte[] data) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static void countSpeechPeriods(FeatureRoutes.State state) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        if (!state.speechDay.equals(today.toString())) {
            state.speechDay = today.toString();
            state.speechDayUsedMs = 0;
        }
        String month = today.toString().substring(0, 7);
        if (!state.speechMonth.equals(month)) {
            state.speechMonth = month;
            state.speechMonthUsedMs = 0;
        }
    }

    static long speechDayRemaining(FeatureRoutes.State state) {
        synchronized (state) {
            countSpeechPeriods(state);
            return Math.max(0, Math.min(SPEECH_DAY_MS - state.speechDayUsedMs, SPEECH_MONTH_MS - state.speechMonthUsedMs));
        }
    }

    static long speechMonthRemaining(FeatureRoutes.State state) {
        synchronized (state) {
            countSpeechPeriods(state);
            return Math.max(0, SPEECH_MONTH_MS - state.speechMonthUsedMs);
        }
    }

    /** The account's scope id: 43 URL-safe characters that name it without giving its id. */
    static String accountScope(Call call) {
        return urlSafeSha256(("speech-scope:" + call.account().id).getBytes(StandardCharsets.UTF_8));
    }

    private Object speechCapability(Call call) {
        boolean left = speechDayRemaining(features.state(call)) > 0;
        return ApiServer.map("lao_status", left ? "available" : "cache_only", "max_characters_per_request", MAX_SEGMENT_CHARACTERS,
                "account_scope_id", accountScope(call));
    }

    /** The Lao side of a translation: its source (Lao to Chinese) or its translation (Chinese to Lao). */
    @SuppressWarnings("unchecked")
    static String laoText(String direction, String source, Map<String, Object> result) {
        // A legal answer (FeatureRoutes.legalQuestion's): the Lao side of its segments, one a line.
        if (result.get("entries") instanceof List) {
            StringBuilder lao = new StringBuilder();
            for (Object entry : (List<Object>) result.get("entries")) {
                lao.append(((Map<String, Object>) entry).get("lao")).append('\n');
            }
            return lao.toString();
        }
        return "lao_to_chinese".equals(direction) ? source : (String) result.get("translation_text");
    }

    /** One segment a non-blank line (trimmed), a long line cut into pieces of MAX_SEGMENT_CHARACTERS code points. */
    static List<String> speechSegments(String text) {
        List<String> segments = new ArrayList<>();
        for (String line : text.split("\n")) {
            String rest = line.trim();
            while (!rest.isEmpty()) {
                int cut = rest.codePointCount(0, rest.length()) <= MAX_SEGMENT_CHARACTERS ? rest.length() : rest.offsetByCodePoints(0, MAX_SEGMENT_CHARACTERS);
                segments.add(rest.substring(0, cut));
                rest = rest.substring(cut).trim();
            }
        }
        return segments;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> task(FeatureRoutes.State state, String requestId) {
        Map<String, Object> task = state.tasks.get(requestId);
        if (task == null) {
            throw new Failure(404, "request_not_found");
        }
        return task;
    }

    @SuppressWarnings("unchecked")
    private Object speechSegments(Call call) {
        FeatureRoutes.State state = features.state(call);
        String requestId = call.query.get("request_id");
        synchronized (state) {
            Map<String, Object> task = task(state, requestId);
            Map<String, Object> result = (Map<String, Object>) task.get("result");
            List<Object> segments = new ArrayList<>();
            for (String text : speechSegments(laoText((String) result.get("direction"), state.taskSources.get(requestId), result))) {
                segments.add(ApiServer.map("segment_index", segments.size(), "text", text, "character_count", text.codePointCount(0, text.length())));
            }
            return ApiServer.map("request_id", requestId, "segmenter_version", "lines-1", "segments", segments, "history_id", task.get("history_id"));
        }
    }

    /** A job for {request_id} or {history_id}: the job already made for that source, with segment_index (or, when null, every segment) made now. */
    @SuppressWarnings("unchecked")
    private Object requestSpeech(Call call) {
        FeatureRoutes.State state = features.state(call);
        Map<String, Object> body = call.json();
        Object index = body.get("segment_index");
        if (index != null && !(index instanceof Number)) {
            throw new Failure(400, "validation_error");
        }
        synchronized (state) {
            String key;
            SpeechJob job;
            if (body.get("request_id") instanceof String) {
                String requestId = (String) body.get("request_id");
                Map<String, Object> task = task(state, requestId);
                Map<String, Object> result = (Map<String, Object>) task.get("result");
                String historyId = (String) task.get("history_id");
                String historyExpiry = null;
                if (historyId != null) {
                    historyExpiry = (String) features.historyItem(state, historyId).get("expires_at");
                }
                key = call.account().id + ":request:" + requestId;
                job = jobsBySource.get(key);
                if (job == null) {
                    job = new SpeechJob(call.account().id, requestId, historyId, historyExpiry,
                            speechSegments(laoText((String) result.get("direction"), state.taskSources.get(requestId), result)));
                }
            } else if (body.get("history_id") instanceof String) {
                String historyId = (String) body.get("history_id");
                Map<String, Object> item = features.historyItem(state, historyId);
                Map<String, Object> content = (Map<String, Object>) item.get("content");
                key = call.account().id + ":history:" + historyId;
                job = jobsBySource.get(key);
                if (job == null) {
                    job = new SpeechJob(call.account().id, null, historyId, (String) item.get("expires_at"),
                            speechSegments(laoText((String) content.get("direction"), (String) content.get("source_text"), (Map<String, Object>) content.get("result"))));
                }
            } else {
                throw new Failure(400, "speech_segment_required");
            }
            if (job.texts.isEmpty()) {
                throw new Failure(422, "speech_unavailable");
            }
            List<Integer> wanted = new ArrayList<>();
            if (index == null) {
                for (int i = 0; i < job.texts.size(); i++) {
                    wanted.add(i);
                }
            } else {
                int i = ((Number) index).intValue();
                if (i < 0 || i >= job.texts.size()) {
                    throw new Failure(422, "invalid_speech_segment");
                }
                wanted.add(i);
            }
            long needed = 0;
            for (int i : wanted) {
                if (!job.audio.containsKey(i)) {
                    needed += durationMillis(frames(job.texts.get(i)));
                }
            }
            if (needed > 0 && needed > speechDayRemaining(state)) {
                throw new Failure(429, speechMonthRemaining(state) < needed ? "speech_limit_reached" : "translation_speech_daily_limit");
            }
            for (int i : wanted) {
                if (!job.audio.containsKey(i)) {
                    job.audio.put(i, speechAudio(job.texts.get(i)));
                    job.tickets.put(i, ApiServer.newToken());
                }
            }
            state.speechDayUsedMs += needed;
            state.speechMonthUsedMs += needed;
            jobsBySource.put(key, job);
            jobs.put(job.id, job);
            return snapshot(job);
        }
    }

    private Object lookupSpeech(Call call) {
        String historyId = call.query.get("history_id");
        FeatureRoutes.State state = features.state(call);
        synchronized (state) {
            features.historyItem(state, historyId);
            SpeechJob job = jobsBySource.get(call.account().id + ":history:" + historyId);
            // The app reads exactly these three fields, job_id null when no job was made.
            String answer = new com.squareup.moshi.Moshi.Builder().build().adapter(Object.class).serializeNulls()
                    .toJson(ApiServer.map("history_id", historyId, "selection", "all", "job_id", job == null ? null : job.id));
            return new ApiServer.Raw("application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One of the account's own jobs. */
    private SpeechJob job(Call call) {
        SpeechJob job = jobs.get(call.param("job"));
        if (job == null || !job.accountId.equals(call.account().id)) {
            throw new Failure(404, "job_not_found");
        }
        return job;
    }

    private Object acknowledgeSpeech(Call call) {
        SpeechJob job = job(call);
        synchronized (job) {
            if (job.audio.size() != job.texts.size()) {
                throw new Failure(409, "translation_speech_in_progress");
            }
            job.acknowledged = true;
            return snapshot(job);
        }
    }

    /** A retry gives each made segment a new download ticket (the old ones stop working). */
    private Object retrySpeech(Call call) {
        SpeechJob job = job(call);
        synchronized (job) {
            for (Integer i : job.audio.keySet()) {
                job.tickets.put(i, ApiServer.newToken());
            }
            return snapshot(job);
        }
    }

    private Object speechAudio(Call call) {
        SpeechJob job = job(call);
        int index;
        try {
            index = Integer.parseInt(call.param("index"));
        } catch (NumberFormatException e) {
            throw new Failure(422, "invalid_speech_segment");
        }
        synchronized (job) {
            byte[] audio = job.audio.get(index);
            String authorization = call.header("Authorization");
            if (audio == null || authorization == null || !authorization.equals("Bearer " + job.tickets.get(index))) {
                throw new Failure(403, "download_ticket_invalid");
            }
            call.exchange.getResponseHeaders().set("Digest", "sha-256=" + urlSafeSha256(audio));
            return new ApiServer.Raw("audio/mpeg", audio);
        }
    }

    Map<String, Object> snapshot(SpeechJob job) {
        synchronized (job) {
            List<Object> segments = new ArrayList<>();
            for (int i = 0; i < job.texts.size(); i++) {
                byte[] audio = job.audio.get(i);
                segments.add(audio == null
                        ? ApiServer.map("index", i, "state", "pending", "byte_length", null, "duration_ms", null, "sha256", null, "download_ticket", null)
                        : ApiServer.map("index", i, "state", "ready", "byte_length", audio.length, "duration_ms", durationMillis(frames(job.texts.get(i))),
                                "sha256", urlSafeSha256(audio), "download_ticket", job.tickets.get(i)));
            }
            int ready = job.audio.size();
            String state = job.acknowledged ? "acknowledged" : ready == job.texts.size() ? "ready" : ready > 0 ? "partially_ready" : "queued";
            return ApiServer.map("job_id", job.id, "account_scope_id", urlSafeSha256(("speech-scope:" + job.accountId).getBytes(StandardCharsets.UTF_8)),
                    "request_id", job.requestId, "history_id", job.historyId, "history_expires_at", job.historyId == null ? null : job.historyExpiresAt,
                    "state", state, "segment_count", job.texts.size(), "ready_segment_count", ready, "segments", segments, "server_expires_at", job.expiresAt);
        }
    }

    /** Silent frames enough for MS_PER_CHARACTER a character. */
    static int frames(String text) {
        long millis = (long) text.codePointCount(0, text.length()) * MS_PER_CHARACTER;
        return (int) Math.max(1, (millis * SAMPLE_RATE + FRAME_SAMPLES * 1000L - 1) / (FRAME_SAMPLES * 1000L));
    }

    static long durationMillis(int frames) {
        return Math.round(frames * (double) FRAME_SAMPLES * 1000 / SAMPLE_RATE);
    }

    /** An ID3v2.4 tag whose title frame holds the text, then silent MPEG-1 Layer III frames. */
    static byte[] speechAudio(String text) {
        byte[] title = text.getBytes(StandardCharsets.UTF_8);
        int frameSize = title.length + 1;
        int tagSize = 10 + frameSize;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {'I', 'D', '3', 4, 0, 0});
        writeSyncSafe(out, tagSize);
        out.writeBytes(new byte[] {'T', 'I', 'T', '2'});
        writeSyncSafe(out, frameSize);
        out.writeBytes(new byte[] {0, 0, 3});
        out.writeBytes(title);
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0xC4;
        for (int i = frames(text); i > 0; i--) {
            out.writeBytes(frame);
        }
        return out.toByteArray();
    }

    private static void writeSyncSafe(ByteArrayOutputStream out, int size) {
        out.write((size >> 21) & 0x7F);
        out.write((size >> 14) & 0x7F);
        out.write((size >> 7) & 0x7F);
        out.write(size & 0x7F);
    }
}
