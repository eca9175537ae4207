// Stand-in for the app server's word analysis of a translation request, computed from the request's own text.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.ApiServer.Call;
import server.ApiServer.Failure;

/**
 * No word analysis can be had here: the "words" of a request are the runs of letters, digits and
 * marks in its text, each glossed with the stand-in translation's mark. A retry queues the
 * analysis again (pending) and the next read finds it done; a retry with an idempotency key
 * already seen gives the same answer.
 */
final class TranslationRoutes {
    static final int MAX_ITEMS = 100;
    static final int MAX_OCCURRENCES = 100;

    /** One request's word analysis. */
    static final class Analysis {
        boolean pending;
        int revision = 1;
        final Map<String, Object> answers = new HashMap<>();
    }

    private final FeatureRoutes features;
    private final Map<String, Analysis> analyses = new ConcurrentHashMap<>();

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
}
