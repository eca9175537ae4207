// Stand-in for the app server's feature endpoints (profile, consents, support feedback, account deletion, text translation, legal questions, history, notifications, dictionary), kept in memory per account.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import server.ApiServer.Account;
import server.ApiServer.Call;
import server.ApiServer.Failure;

/**
 * The translation is no real one (no package computes it): each line of the text comes back
 * marked with the target language, so a run can see what was sent. Every account starts with
 * TRIALS free economy-tier translations; other tiers need a membership, which nobody holds here.
 * Translating needs the cloud-processing consent; feedback on a translation needs the improvement
 * consent.
 */
final class FeatureRoutes {
    static final String CLOUD_POLICY_VERSION = "cloud-processing-v1";
    static final String NOTICE_VERSION = "improvement-v1";
    static final String NOTICE_TEXT = "Translations you rate or correct may be reviewed to improve the service.";
    static final int TRIALS = 20;
    static final List<String> DIRECTIONS = List.of("chinese_to_lao", "lao_to_chinese");

    /** What the server keeps for one account. */
    static final class State {
        boolean cloudAccepted;
        String cloudAcceptedAt;
        String cloudRevokedAt;
        boolean improvementEnabled;
        boolean saveHistory = true;
        int retentionDays = 30;
        int trialsLeft = TRIALS;
        /** Lao speech made today and this month (the day and month they count for), in ms. */
        String speechDay = "";
        long speechDayUsedMs;
        String speechMonth = "";
        long speechMonthUsedMs;
        Map<String, Object> deletion;
        final Map<String, Map<String, Object>> feedback = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> tasks = new LinkedHashMap<>();
        final Map<String, String> taskSources = new LinkedHashMap<>();
        final Map<String, String> ratings = new LinkedHashMap<>();
        /** Newest first. */
        final List<Map<String, Object>> history = new ArrayList<>();
        /** The inbox, newest first. */
        final List<Map<String, Object>> notifications = new ArrayList<>();
        final Map<String, Object> notificationPreferences = ApiServer.map("account_push_enabled", false, "task_push_enabled", false,
                "learning_push_enabled", false, "activity_push_enabled", false, "marketing_push_enabled", false, "reminder_local_time", "20:00",
                "reminder_weekdays", List.of(1, 2, 3, 4, 5, 6, 7), "timezone_name", "Asia/Vientiane", "consent_version", null,
                "marketing_opted_in_at", null, "revision", 1, "authorization_state", "not_determined");
    }

    private final ApiServer server;
    private final Map<String, State> states = new ConcurrentHashMap<>();
    /** The dictionary entries the searches have made, by id. */
    private final Map<Long, Map<String, Object>> dictionary = new ConcurrentHashMap<>();

    private FeatureRoutes(ApiServer server) {
        this.server = server;
    }

    static void install(ApiServer server) {
        FeatureRoutes routes = new FeatureRoutes(server);
        server.route("GET", "/api/app/update-policy", FeatureRoutes::updatePolicy);
        server.route("GET", "/api/app/update-manifest", call -> updateManifest(server, call));
        server.route("GET", "/android/{file}", call -> updateArchive(server, call));
        server.route("GET", "/api/user/bootstrap", routes::bootstrap);
        server.route("GET", "/api/user/cloud-processing/consent", call -> routes.cloudConsent(routes.state(call)));
        server.route("PUT", "/api/user/cloud-processing/consent", routes::updateCloudConsent);
        server.route("GET", "/api/user/improvement/consent", call -> improvementConsent(routes.state(call)));
        server.route("PUT", "/api/user/improvement/consent", routes::updateImprovementConsent);
        server.route("POST", "/api/user/support/feedback", routes::supportFeedback);
        server.route("GET", "/api/user/account/deletion-requests/current", routes::currentDeletion);
        server.route("POST", "/api/user/account/deletion-requests", routes::requestDeletion);
        server.route("POST", "/api/user/translation", routes::translate);
        server.route("GET", "/api/user/requests/{id}", routes::task);
        server.route("POST", "/api/user/legal-qa", routes::legalQuestion);
        server.route("POST", "/api/user/improvement/feedback/rating", call -> routes.translationFeedback(call, "rating"));
        server.route("POST", "/api/user/improvement/feedback/confirmed-revision", call -> routes.translationFeedback(call, "confirmed_revision"));
        server.route("GET", "/api/user/history", routes::historyPage);
        // A route added later is tried first: the fixed paths come after the {id} ones.
        server.route("GET", "/api/user/history/{id}", routes::historyDetail);
        server.route("DELETE", "/api/user/history/{id}", routes::deleteHistory);
        server.route("GET", "/api/user/history/preferences", call -> historyPreference(routes.state(call)));
        server.route("PATCH", "/api/user/history/preferences", routes::updateHistoryPreference);
        server.route("GET", "/api/user/notifications", routes::notificationPage);
        server.route("PATCH", "/api/user/notifications/{id}", routes::markRead);
        server.route("POST", "/api/user/notifications/read-all", routes::markAllRead);
        server.route("GET", "/api/user/notifications/unread-count", routes::unreadCount);
        server.route("GET", "/api/user/notification-preferences", call -> routes.notificationPreferences(routes.state(call)));
        server.route("PUT", "/api/user/notification-preferences", routes::updateNotificationPreferences);
        server.route("GET", "/api/user/dictionary/{id}", routes::dictionaryEntry);
        server.route("GET", "/api/user/dictionary/search", routes::dictionarySearch);
        TranslationRoutes.install(server, routes);
        ImageTranslationRoutes.install(server, routes);
    }

    State state(Call call) {
        return states.computeIfAbsent(call.account().id, id -> new State());
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static boolean flag(Call call, String field) {
        Object value = call.json().get(field);
        if (!(value instanceof Boolean)) {
            throw new Failure(400, "validation_error");
        }
        return (Boolean) value;
    }

    static int number(Call call, String field) {
        Object value = call.json().get(field);
        if (!(value instanceof Number) || ((Number) value).doubleValue() != Math.rint(((Number) value).doubleValue())) {
            throw new Failure(400, "validation_error");
        }
        return ((Number) value).intValue();
    }

    static boolean canonicalUuid(String id) {
        try {
            return UUID.fromString(id).toString().equals(id);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text on one line (whitespace runs as one space), cut to length code points. */
    static String cut(String text, int length) {
        String trimmed = text.trim().replaceAll("\\s+", " ");
        return trimmed.codePointCount(0, trimmed.length()) <= length ? trimmed : trimmed.substring(0, trimmed.offsetByCodePoints(0, length));
    }

    /** No update is asked of any build here: the policy is null. */
    static Object updatePolicy(Call call) {
        String platform = call.query.get("platform");
        String channel = call.query.get("channel");
        if (!"android".equals(platform) || channel == null || !channel.matches("[a-z0-9_-]{1,32}")) {
            throw new Failure(400, "validation_error");
        }
        // Written out, as the map replies leave null values out and the client needs "policy" present.
        String json = "{\"platform\":\"android\",\"channel\":\"" + channel + "\",\"revision\":1,\"policy\":null}";
        return new ApiServer.Raw("application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The manifest of an offered archive (ApiServer.archives): its address, size and SHA-256, computed from its bytes. */
    static Object updateManifest(ApiServer server, Call call) throws Exception {
        Object[] archive = "android".equals(call.query.get("platform")) ? server.archives.get(Long.valueOf(call.query.getOrDefault("version_code", "0"))) : null;
        if (archive == null) {
            throw new Failure(404, "not_found");
        }
        String digest = ImageTranslationRoutes.sha256((byte[]) archive[1]);
        String json = "{\"schema_version\":1,\"package_name\":\"cn.brisarel.mobile\",\"version_code\":" + call.query.get("version_code")
                + ",\"version_name\":\"" + archive[0] + "\",\"apk_url\":\"https://" + ApiServer.ARCHIVE_HOST + "/android/app-" + archive[0]
                + "-online-signed.apk\",\"size_bytes\":" + ((byte[]) archive[1]).length + ",\"sha256\":\"" + digest + "\"}";
        return new ApiServer.Raw("application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** An offered archive by the name its manifest gives it. */
    static Object updateArchive(ApiServer server, Call call) {
        for (Object[] archive : server.archives.values()) {
            if (call.params.get("file").equals("app-" + archive[0] + "-online-signed.apk")) {
                return new ApiServer.Raw("application/vnd.android.package-archive", (byte[]) archive[1]);
            }
        }
        throw new Failure(404, "not_found");
    }

    private Object bootstrap(Call call) {
        Account account = call.account();
        Map<String, Object> wire = ApiServer.map("user_id", account.id, "display_identifier", account.email != null ? account.email : account.phone,
                "role", account.role, "email_verified", account.email != null, "email", account.email, "phone", account.phone, "identity_kinds", ApiServer.identityKinds(account));
        State state = state(call);
        Map<String, Object> tiers = new LinkedHashMap<>();
        // Keyed by the task kinds' wire values: translations have free economy-tier trials; the legal
        // questions (short answer, case, essay) need the legal plan, which only a test grants here.
        boolean legalPlan = "legal_pro".equals(account.plan);
        for (String kind : List.of("short_answer", "case", "essay")) {
            tiers.put(kind, List.of(ApiServer.map("id", "balanced", "label", "Balanced", "hint", "Legal Pro", "available", legalPlan, "is_default", true,
                    "unavailable_reason", legalPlan ? null : "professional_plan_required")));
        }
        for (String mode : List.of("daily_translation", "legal_translation")) {
            tiers.put(mode, List.of(
                    ApiServer.map("id", "economy", "label", "Economy", "hint", "Free trials", "available", true, "is_default", true),
                    ApiServer.map("id", "balanced", "label", "Balanced", "hint", "Membership", "available", false, "is_default", false, "unavailable_reason", "professional_plan_required"),
                    ApiServer.map("id", "precision", "label", "Precision", "hint", "Membership", "available", false, "is_default", false, "unavailable_reason", "professional_plan_required")));
        }
        Map<String, Object> usage = ApiServer.map("remaining_trials", state.trialsLeft, "trials_unlimited", false, "trials_paused", false,
                "speech_day_remaining_ms", TranslationRoutes.speechDayRemaining(state), "speech_month_remaining_ms", TranslationRoutes.speechMonthRemaining(state),
                "speech_limits_apply", true);
        return ApiServer.map("authenticated", true, "account", wire, "tier_options", tiers, "usage", usage);
    }

    private Object cloudConsent(State state) {
        Map<String, Object> receiver = ApiServer.map("id", "cloud-translation", "name", "Cloud translation service",
                "data", "Text, audio and images you submit for translation or analysis", "purpose", "Producing the result you asked for");
        return ApiServer.map("policy_version", CLOUD_POLICY_VERSION, "accepted", state.cloudAccepted, "accepted_at", state.cloudAcceptedAt,
                "revoked_at", state.cloudRevokedAt, "receivers", List.of(receiver),
                "withdrawal", "Withdraw at any time on this page; results already delivered stay on your device.", "offline_ocr_unaffected", true);
    }

    private Object updateCloudConsent(Call call) {
        State state = state(call);
        boolean accepted = flag(call, "accepted");
        if (!CLOUD_POLICY_VERSION.equals(call.string("policy_version"))) {
            throw new Failure(409, "consent_policy_outdated");
        }
        synchronized (state) {
            if (accepted != state.cloudAccepted) {
                state.cloudAccepted = accepted;
                if (accepted) {
                    state.cloudAcceptedAt = now();
                    state.cloudRevokedAt = null;
                } else {
                    state.cloudRevokedAt = now();
                }
            }
            return cloudConsent(state);
        }
    }

    static Object improvementConsent(State state) {
        return ApiServer.map("enabled", state.improvementEnabled, "notice_version", NOTICE_VERSION, "notice_sha256", sha256(NOTICE_TEXT), "notice_text", NOTICE_TEXT);
    }

    private Object updateImprovementConsent(Call call) {
        State state = state(call);
        boolean enabled = flag(call, "enabled");
        if (!NOTICE_VERSION.equals(call.string("notice_version")) || !sha256(NOTICE_TEXT).equals(call.string("notice_sha256"))) {
            throw new Failure(409, "notice_changed");
        }
        state.improvementEnabled = enabled;
        return improvementConsent(state);
    }

    /** The same idempotency key gives the same ticket; more than five new tickets an hour are refused. */
    private Object supportFeedback(Call call) {
        State state = state(call);
        String category = call.string("category");
        String description = call.string("description");
        String key = call.string("idempotency_key");
        if (description.trim().isEmpty() || description.length() > 2000 || category.length() > 64) {
            throw new Failure(400, "support_feedback_invalid");
        }
        synchronized (state) {
            Map<String, Object> held = state.feedback.get(key);
            if (held != null) {
                return held;
            }
            Instant hourAgo = Instant.now().minus(Duration.ofHours(1));
            long recent = state.feedback.values().stream().filter(f -> Instant.parse((String) f.get("created_at")).isAfter(hourAgo)).count();
            if (recent >= 5) {
                throw new Failure(429, "support_feedback_rate_limited", 3600L);
            }
            Map<String, Object> receipt = ApiServer.map("ticket_code", "FB-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT), "created_at", now());
            state.feedback.put(key, receipt);
            notify(state, "account", "support_feedback_received", "Feedback received", "We received your feedback " + receipt.get("ticket_code") + ".", "none", null);
            server.log("support feedback " + receipt.get("ticket_code") + " (" + category + ")");
            return receipt;
        }
    }

    private Object currentDeletion(Call call) {
        Map<String, Object> deletion = state(call).deletion;
        if (deletion == null) {
            throw new Failure(404, "account_deletion_not_found");
        }
        return deletion;
    }

    /**
     * Needs the account's password again; one request at a time. "immediate" deletes the account
     * and ends its sessions at once; "membership_expiry" waits for a membership to end, and as
     * nobody holds one here, it is due at once but stays pending.
     */
    private Object requestDeletion(Call call) {
        Account account = call.account();
        State state = state(call);
        String password = call.string("password");
        String mode = call.string("execution_mode");
        if (!mode.equals("immediate") && !mode.equals("membership_expiry")) {
            throw new Failure(400, "account_deletion_invalid");
        }
        if (!password.equals(account.password)) {
            throw new Failure(403, "account_reauthentication_failed");
        }
        synchronized (state) {
            if (state.deletion != null) {
                throw new Failure(409, "account_deletion_conflict");
            }
            boolean immediate = mode.equals("immediate");
            String created = now();
            state.deletion = ApiServer.map("request_id", UUID.randomUUID().toString(), "execution_mode", mode, "status", immediate ? "completed" : "pending",
                    "execute_after", created, "created_at", created, "completed_at", immediate ? created : null);
            notify(state, "account", "account_deletion_requested", "Account deletion requested",
                    immediate ? "Your account has been deleted." : "Your account will be deleted when your membership ends.", "none", null);
            if (immediate) {
                server.accounts.remove(account.id);
                server.sessions.values().removeIf(session -> session.account == account);
                server.endSession(call);
                server.log("deleted " + account.id);
            }
            return state.deletion;
        }
    }

    /** Each non-blank line marked with the language it would be translated into. */
    static String standInTranslation(String direction, String text) {
        String mark = direction.equals("chinese_to_lao") ? "[lo] " : "[zh] ";
        String[] lines = text.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            if (!lines[i].trim().isEmpty()) {
                lines[i] = mark + lines[i];
            }
        }
        return String.join("\n", lines);
    }

    /** The task [requestId] already made (given again as it is), else null once the cloud processing consent allows a new one. */
    private static Map<String, Object> heldOrConsented(State state, String requestId) {
        Map<String, Object> held = state.tasks.get(requestId);
        if (held == null && !state.cloudAccepted) {
            throw new Failure(403, "cloud_processing_consent_required");
        }
        return held;
    }

    /** The same request id gives the task already made for it. */
    private Object translate(Call call) {
        State state = state(call);
        String requestId = call.string("request_id");
        String text = call.string("text").trim();
        String direction = call.string("mode");
        Object tierValue = call.json().get("tier");
        String tier = tierValue instanceof String ? (String) tierValue : "economy";
        if (!canonicalUuid(requestId) || text.isEmpty() || text.length() > 5000 || !DIRECTIONS.contains(direction)) {
            throw new Failure(400, "validation_error");
        }
        synchronized (state) {
            Map<String, Object> held = heldOrConsented(state, requestId);
            if (held != null) {
                return held;
            }
            if (!tier.equals("economy")) {
                throw new Failure(403, "professional_plan_required");
            }
            if (state.trialsLeft <= 0) {
                throw new Failure(403, "trial_unavailable");
            }
            state.trialsLeft--;
            String translation = standInTranslation(direction, text);
            List<Object> segments = new ArrayList<>();
            String[] lines = translation.split("\n", -1);
            for (int i = 0; i < lines.length; i++) {
                segments.add(ApiServer.map("source_index", i, "translated_text", lines[i]));
            }
            Map<String, Object> result = ApiServer.map("direction", direction, "translation_text", translation, "segments", segments,
                    "term_matches", List.of(), "sources", List.of(), "warnings", List.of(), "copy_text", translation);
            String historyId = null;
            if (state.saveHistory) {
                historyId = UUID.randomUUID().toString();
                String created = now();
                state.history.add(0, ApiServer.map("id", historyId, "task_kind", "translation", "display_summary", cut(text, 100),
                        "content_preview", cut(translation, 120), "created_at", created,
                        "expires_at", Instant.parse(created).plus(Duration.ofDays(state.retentionDays)).toString(),
                        "content", ApiServer.map("type", "translation", "source_text", text, "direction", direction, "result", result, "legacy_missing_source", false)));
            }
            Map<String, Object> task = ApiServer.map("request_id", requestId, "request_state", "completed", "tier", ApiServer.map("id", tier, "label", "Economy"),
                    "usage", ApiServer.map("remaining_trials", state.trialsLeft, "trials_unlimited", false, "quota_kind", "trial", "quota_amount", TRIALS),
                    "remaining_trials", state.trialsLeft, "result", result, "elapsed_ms", 0, "history_saved", historyId != null, "history_id", historyId);
            notify(state, "task", "translation_completed", "Translation ready", "Your translation of \"" + cut(text, 40) + "\" is ready.",
                    historyId != null ? "history" : "none", historyId);
            state.tasks.put(requestId, task);
            state.taskSources.put(requestId, text);
            return task;
        }
    }

    /**
     * A legal question (the workbench's snapshot: request_id, idempotency_key, policy_version, save_history, draft with
     * its text, question type, tier and materials): answered at once as a consumed task whose result (entries of Chinese
     * and Lao segments and the copy text) restates the question, cites each material and names the
     * question type's reference, kept in the history when save_history asks it and the account keeps its history.
     * Refused without cloud processing consent, then without the legal plan (which only a
     * test grants here: billing answers unpaid); the same request id gives the task already made for it.
     */
    @SuppressWarnings("unchecked")
    private Object legalQuestion(Call call) {
        State state = state(call);
        Map<String, Object> body = call.json();
        String requestId = call.string("request_id");
        String key = call.header("Idempotency-Key");
        Object draftValue = body.get("draft");
        if (!canonicalUuid(requestId) || key == null || !key.equals(body.get("idempotency_key")) || !(draftValue instanceof Map)) {
            throw new Failure(400, "validation_error");
        }
        Map<String, Object> draft = (Map<String, Object>) draftValue;
        String text = draft.get("text") instanceof String ? ((String) draft.get("text")).trim() : "";
        String type = String.valueOf(draft.get("question_type"));
        String tier = String.valueOf(draft.get("tier"));
        if (text.isEmpty() || text.length() > 20000 || !List.of("short_answer", "case", "essay").contains(type)) {
            throw new Failure(400, "validation_error");
        }
        synchronized (state) {
            Map<String, Object> held = heldOrConsented(state, requestId);
            if (held != null) {
                return held;
            }
            if (!"legal_pro".equals(call.account().plan)) {
                throw new Failure(403, "professional_plan_required");
            }
            if (!List.of("balanced", "precision").contains(tier)) {
                throw new Failure(403, "tier_unavailable");
            }
            List<Object> entries = new ArrayList<>();
            entries.add(ApiServer.map("id", "question", "chinese", "[zh] " + text, "lao", "[lo] " + text));
            Object materials = draft.get("materials");
            int cited = 0;
            if (materials instanceof List) {
                for (Object material : (List<Object>) materials) {
                    Object materialText = material instanceof Map ? ((Map<String, Object>) material).get("text") : null;
                    if (materialText instanceof String && !((String) materialText).isBlank()) {
                        cited++;
                        entries.add(ApiServer.map("id", "citation-" + cited, "chinese", "[zh] " + cut((String) materialText, 200), "lao", "[lo] " + cut((String) materialText, 200)));
                    }
                }
            }
            entries.add(ApiServer.map("id", "reference-1", "chinese", "[zh] " + type + " reference", "lao", "[lo] " + type + " reference"));
            StringBuilder copy = new StringBuilder();
            for (Object entry : entries) {
                copy.append(((Map<String, Object>) entry).get("chinese")).append('\n');
            }
            Map<String, Object> result = ApiServer.map("entries", entries, "text", copy.toString().trim());
            // Kept in the history when the question asks it and the account keeps its history.
            if (Boolean.TRUE.equals(body.get("save_history")) && state.saveHistory) {
                String created = now();
                state.history.add(0, ApiServer.map("id", UUID.randomUUID().toString(), "task_kind", "legal_analysis", "display_summary", cut(text, 100),
                        "content_preview", cut(copy.toString().trim(), 120), "created_at", created,
                        "expires_at", Instant.parse(created).plus(Duration.ofDays(state.retentionDays)).toString(),
                        "content", ApiServer.map("type", "legal_analysis", "question", text, "question_type", type, "result", result, "legacy_missing_source", false)));
            }
            Map<String, Object> task = ApiServer.map("request_id", requestId, "request_state", "consumed", "tier", ApiServer.map("id", tier),
                    "remaining_trials", state.trialsLeft, "result", result);
            state.tasks.put(requestId, task);
            return task;
        }
    }

    private Object task(Call call) {
        Map<String, Object> task = state(call).tasks.get(call.param("id"));
        if (task == null) {
            throw new Failure(404, "request_not_found");
        }
        return task;
    }

    /** Feedback on one of the account's own translations, with the improvement consent on; a repeat is accepted, not created. */
    private Object translationFeedback(Call call, String kind) {
        State state = state(call);
        String requestId = call.string("request_id");
        call.string("source_text");
        String value = call.string(kind.equals("rating") ? "rating" : "revised_translation");
        synchronized (state) {
            if (!state.improvementEnabled) {
                throw new Failure(403, "consent_required");
            }
            if (!state.tasks.containsKey(requestId)) {
                throw new Failure(404, "request_not_found");
            }
            boolean created = !value.equals(state.ratings.put(kind + ":" + requestId, value));
            return ApiServer.map("accepted", true, "created", created, "kind", kind);
        }
    }

    /** The page and page_size query parameters (1 and 20 when absent); 400 validation_error unless page >= 1 and 1..100. */
    static int[] pageParams(Call call) {
        int page;
        int pageSize;
        try {
            page = Integer.parseInt(call.query.getOrDefault("page", "1"));
            pageSize = Integer.parseInt(call.query.getOrDefault("page_size", "20"));
        } catch (NumberFormatException e) {
            throw new Failure(400, "validation_error");
        }
        if (page < 1 || pageSize < 1 || pageSize > 100) {
            throw new Failure(400, "validation_error");
        }
        return new int[] {page, pageSize};
    }

    private Object historyPage(Call call) {
        State state = state(call);
        int[] paging = pageParams(call);
        int page = paging[0];
        int pageSize = paging[1];
        String category = call.query.get("category");
        String q = call.query.get("q");
        List<Object> matching = new ArrayList<>();
        synchronized (state) {
            for (Map<String, Object> item : state.history) {
                Map<?, ?> content = (Map<?, ?>) item.get("content");
                boolean inCategory = category == null || category.equals(item.get("task_kind"));
                boolean found = q == null || String.valueOf(content.get("source_text")).contains(q) || String.valueOf(item.get("content_preview")).contains(q);
                if (inCategory && found) {
                    Map<String, Object> summary = new LinkedHashMap<>(item);
                    summary.remove("content");
                    matching.add(summary);
                }
            }
        }
        int from = Math.min((page - 1) * pageSize, matching.size());
        return ApiServer.map("items", matching.subList(from, Math.min(from + pageSize, matching.size())), "total", matching.size(), "page", page, "page_size", pageSize);
    }

    Map<String, Object> historyItem(State state, String id) {
        for (Map<String, Object> item : state.history) {
            if (item.get("id").equals(id)) {
                return item;
            }
        }
        throw new Failure(404, "history_not_found");
    }

    private Object historyDetail(Call call) {
        State state = state(call);
        synchronized (state) {
            return historyItem(state, call.param("id"));
        }
    }

    private Object deleteHistory(Call call) {
        State state = state(call);
        synchronized (state) {
            state.history.remove(historyItem(state, call.param("id")));
        }
        return ApiServer.map("deleted", true);
    }

    static Object historyPreference(State state) {
        return ApiServer.map("save_history", state.saveHistory, "retention_days", state.retentionDays, "available", true);
    }

    private Object updateHistoryPreference(Call call) {
        State state = state(call);
        boolean save = flag(call, "save_history");
        int days = number(call, "retention_days");
        if (days < 1 || days > 365) {
            throw new Failure(400, "validation_error");
        }
        synchronized (state) {
            state.saveHistory = save;
            state.retentionDays = days;
            return historyPreference(state);
        }
    }

    /**
     * No dictionary data is had: a search makes one basic entry from the query, the query on its
     * side (Lao when written in Lao script, else Chinese) and the stand-in translation on the other.
     */
    private Object dictionarySearch(Call call) {
        call.account();
        String q = call.query.get("q");
        int limit;
        try {
            limit = Integer.parseInt(call.query.getOrDefault("limit", "30"));
        } catch (NumberFormatException e) {
            throw new Failure(400, "validation_error");
        }
        if (q == null || q.trim().isEmpty() || q.codePointCount(0, q.length()) > 200 || limit < 1 || limit > 50) {
            throw new Failure(400, "validation_error");
        }
        String text = q.trim();
        boolean lao = text.codePoints().anyMatch(c -> c >= 0x0E80 && c <= 0x0EFF);
        String other = standInTranslation(lao ? "lao_to_chinese" : "chinese_to_lao", text);
        long id = Long.parseLong(sha256(text).substring(0, 12), 16) + 1;
        Map<String, Object> entry = ApiServer.map("entry_id", id, "chinese", lao ? other : text, "lao", lao ? text : other,
                "parts_of_speech", List.of(), "richness_status", "basic");
        dictionary.put(id, entry);
        return ApiServer.map("count", 1, "items", List.of(entry));
    }

    private Object dictionaryEntry(Call call) {
        call.account();
        Map<String, Object> entry;
        try {
            entry = dictionary.get(Long.parseLong(call.param("id")));
        } catch (NumberFormatException e) {
            throw new Failure(400, "validation_error");
        }
        if (entry == null) {
            throw new Failure(404, "dictionary_entry_not_found");
        }
        Map<String, Object> detail = new LinkedHashMap<>(entry);
        detail.put("lemma", entry.get("lao"));
        detail.put("variants", List.of());
        detail.put("senses", List.of());
        detail.put("ai_references", List.of());
        return detail;
    }

    static final List<String> CATEGORIES = List.of("account", "task", "learning", "activity", "marketing");

    /** Adds an unread item to the inbox. Callers hold the state's lock. */
    static void notify(State state, String category, String messageCode, String title, String body, String route, String routeReference) {
        state.notifications.add(0, ApiServer.map("id", "n_" + UUID.randomUUID().toString().replace("-", ""), "category", category,
                "message_code", messageCode, "title", title, "body", body, "route", route, "route_reference", routeReference,
                "created_at", now(), "read_at", null));
    }

    /** The cursor is the position of the next item, written "c" and its number. */
    private Object notificationPage(Call call) {
        State state = state(call);
        String category = call.query.get("category");
        String cursor = call.query.get("cursor");
        int pageSize;
        int from;
        try {
            pageSize = Integer.parseInt(call.query.getOrDefault("page_size", "20"));
            from = cursor == null ? 0 : Integer.parseInt(cursor.startsWith("c") ? cursor.substring(1) : "x");
        } catch (NumberFormatException e) {
            throw new Failure(400, "notification_request_invalid");
        }
        if (pageSize < 1 || pageSize > 50 || from < 0 || (category != null && !CATEGORIES.contains(category))) {
            throw new Failure(400, "notification_request_invalid");
        }
        List<Object> matching = new ArrayList<>();
        synchronized (state) {
            for (Map<String, Object> item : state.notifications) {
                if (category == null || category.equals(item.get("category"))) {
                    matching.add(new LinkedHashMap<>(item));
                }
            }
        }
        int to = Math.min(from + pageSize, matching.size());
        List<Object> page = from >= matching.size() ? List.of() : matching.subList(from, to);
        return ApiServer.map("items", page, "next_cursor", to < matching.size() ? "c" + to : null);
    }

    private Object markRead(Call call) {
        State state = state(call);
        Object read = call.json().get("read");
        if (!Boolean.TRUE.equals(read)) {
            throw new Failure(400, "notification_request_invalid");
        }
        synchronized (state) {
            for (Map<String, Object> item : state.notifications) {
                if (item.get("id").equals(call.param("id"))) {
                    if (item.get("read_at") == null) {
                        item.put("read_at", now());
                    }
                    return item;
                }
            }
        }
        throw new Failure(404, "notification_not_found");
    }

    private Object markAllRead(Call call) {
        State state = state(call);
        Object category = call.json().get("category");
        if (category != null && !CATEGORIES.contains(category)) {
            throw new Failure(400, "notification_request_invalid");
        }
        int marked = 0;
        synchronized (state) {
            String readAt = now();
            for (Map<String, Object> item : state.notifications) {
                if (item.get("read_at") == null && (category == null || category.equals(item.get("category")))) {
                    item.put("read_at", readAt);
                    marked++;
                }
            }
        }
        return ApiServer.map("marked_count", marked);
    }

    private Object unreadCount(Call call) {
        State state = state(call);
        Map<String, Object> byCategory = new LinkedHashMap<>();
        int total = 0;
        synchronized (state) {
            for (String category : CATEGORIES) {
                int count = 0;
                for (Map<String, Object> item : state.notifications) {
                    if (item.get("read_at") == null && category.equals(item.get("category"))) {
                        count++;
                    }
                }
                byCategory.put(category, count);
                total += count;
            }
        }
        return ApiServer.map("total", total, "by_category", byCategory);
    }

    private Object notificationPreferences(State state) {
        synchronized (state) {
            return new LinkedHashMap<>(state.notificationPreferences);
        }
    }

    /** Needs the revision last read (else a conflict); marketing opt-in time is kept while marketing stays on. */
    private Object updateNotificationPreferences(Call call) {
        State state = state(call);
        Map<String, Object> body = call.json();
        Map<String, Object> next = new LinkedHashMap<>();
        for (String category : CATEGORIES) {
            next.put(category + "_push_enabled", flag(call, category + "_push_enabled"));
        }
        String time = call.string("reminder_local_time");
        String zone = call.string("timezone_name");
        Object weekdays = body.get("reminder_weekdays");
        Object consent = body.get("consent_version");
        int expected = number(call, "expected_revision");
        boolean validDays = weekdays instanceof List && !((List<?>) weekdays).isEmpty();
        List<Integer> days = new ArrayList<>();
        if (validDays) {
            for (Object day : (List<?>) weekdays) {
                validDays &= day instanceof Number && ((Number) day).intValue() >= 1 && ((Number) day).intValue() <= 7;
                if (validDays && !days.contains(((Number) day).intValue())) {
                    days.add(((Number) day).intValue());
                }
            }
        }
        boolean validZone;
        try {
            java.time.ZoneId.of(zone);
            validZone = true;
        } catch (RuntimeException e) {
            validZone = false;
        }
        if (!time.matches("(?:[01][0-9]|2[0-3]):[0-5][0-9]") || !validDays || !validZone
                || (consent != null && (!(consent instanceof String) || ((String) consent).length() > 32))) {
            throw new Failure(400, "notification_request_invalid");
        }
        synchronized (state) {
            Map<String, Object> held = state.notificationPreferences;
            int revision = (Integer) held.get("revision");
            if (expected != revision) {
                throw new Failure(409, "notification_preferences_conflict");
            }
            boolean marketing = (Boolean) next.get("marketing_push_enabled");
            Object optedIn = marketing ? (held.get("marketing_opted_in_at") != null ? held.get("marketing_opted_in_at") : now()) : null;
            held.putAll(next);
            held.put("reminder_local_time", time);
            held.put("reminder_weekdays", days);
            held.put("timezone_name", zone);
            held.put("consent_version", consent);
            held.put("marketing_opted_in_at", optedIn);
            held.put("revision", revision + 1);
            return new LinkedHashMap<>(held);
        }
    }
}
