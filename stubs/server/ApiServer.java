// Stand-in for the app's server (https://api.product.example): a small HTTP server on loopback that keeps accounts, sessions, CSRF tokens and one-time codes in memory.
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Routes are added with {@link #route}; a path segment written {name} matches any one segment and
 * is handed on in {@link Call#param}. A handler returns the object to send as JSON (or a
 * {@link Raw} reply), or throws
 * {@link Failure} to answer with the error envelope {"detail":{"code":...}}. The auth routes that
 * every other part rests on (CSRF token, login, session, logout, one-time codes) are installed by
 * the constructor; a feature adds its own with one more route call in {@link #installFeatures}.
 */
public final class ApiServer implements Closeable {
    public static final String HOST = "api.product.example";
    /** The host a direct update's archive is downloaded from (the manifests' apk_url). */
    public static final String ARCHIVE_HOST = "www.appvendor.example";
    public static final String ORIGIN = "https://" + HOST;
    public static final String USER_COOKIE = "lao_user_session";
    public static final String ANON_COOKIE = "lao_anon_session";
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final SecureRandom RANDOM = new SecureRandom();

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer in the error envelope, with a Retry-After header when retryAfterSeconds > 0. */
    public static final class Failure extends RuntimeException {
        public final int status;
        public final String code;
        public final long retryAfterSeconds;

        public Failure(int status, String code) {
            this(status, code, 0L);
        }

        public Failure(int status, String code, long retryAfterSeconds) {
            super(code);
            this.status = status;
            this.code = code;
            this.retryAfterSeconds = retryAfterSeconds;
        }
    }

    /** A reply that is not JSON: bytes with their content type (e.g. audio). */
    public static final class Raw {
        public final String contentType;
        public final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static final class Account {
        public final String id;
        public String email;
        public String phone;
        public String password;
        public String role = "user";
        public int failedLogins;
        /** Set on an account given an initial password: login is refused with password_change_required until it is changed. */
        public boolean initialPassword;
        /** The plan the account holds: only a test grants one (billing here never completes a payment); legal questions need legal_pro. */
        public String plan;

        Account(String id) {
            this.id = id;
        }
    }

    public static final class Session {
        public final String token;
        public final String csrfToken = newToken();
        public final Account account;

        Session(String token, Account account) {
            this.token = token;
            this.account = account;
        }
    }

    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final HttpExchange exchange;
        public final String body;
        /** The body's bytes (a multipart upload's file is not text). */
        public final byte[] raw;
        public Session session;
        final List<String> setCookies = new ArrayList<>();

        Call(HttpExchange exchange, byte[] bytes) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.raw = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(decode(name), decode(value));
                }
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The JSON body as a map; an empty or malformed body is a validation_error. */
        @SuppressWarnings("unchecked")
        public Map<String, Object> json() {
            try {
                Object value = body.isEmpty() ? null : JSON.fromJson(body);
                if (value instanceof Map) {
                    return (Map<String, Object>) value;
                }
            } catch (IOException | RuntimeException e) {
                // falls through to the error below
            }
            throw new Failure(400, "validation_error");
        }

        public String string(String field) {
            Object value = json().get(field);
            if (!(value instanceof String) || ((String) value).isEmpty()) {
                throw new Failure(400, "validation_error");
            }
            return (String) value;
        }

        /** The signed-in account, or auth_required. */
        public Account account() {
            if (session == null || session.account == null) {
                throw new Failure(401, "auth_required");
            }
            return session.account;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Call call) {
            String[] parts = call.path.split("/");
            if (!method.equals(call.method) || parts.length != segments.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    call.params.put(s.substring(1, s.length() - 1), decode(parts[i]));
                } else if (!s.equals(parts[i])) {
                    call.params.clear();
                    return false;
                }
            }
            return true;
        }
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** challenge id to {target, code, purpose} */
    public final Map<String, String[]> challenges = new ConcurrentHashMap<>();
    /** The direct updates' archives the run offers, by version code: the version name, then the archive's bytes. */
    public final Map<Long, Object[]> archives = new ConcurrentHashMap<>();
    /** Every line the server logs, one-time codes among them. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Long> lastCodeAt = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final java.util.concurrent.ExecutorService executor = Executors.newCachedThreadPool();
    /** The certificate it serves for the app's host (TLS only), else null. */
    public final HeldCertificate certificate;

    /** A plain HTTP server on loopback. */
    public ApiServer(int port) throws IOException {
        this(port, false);
    }

    /** With tls, the server answers HTTPS for the app's host with a certificate made at start. */
    public ApiServer(int port, boolean tls) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        if (tls) {
            certificate = new HeldCertificate.Builder()
                    .commonName(HOST)
                    .addSubjectAlternativeName(HOST)
                    .addSubjectAlternativeName(ARCHIVE_HOST)
                    .addSubjectAlternativeName("localhost")
                    .build();
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext()));
            http = https;
        } else {
            certificate = null;
            http = HttpServer.create(address, 0);
        }
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        installAuth();
        installFeatures();
        http.start();
        log("listening on " + baseUrl());
    }

    public String baseUrl() {
        return (certificate != null ? "https://" : "http://") + "127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Sets this machine's host settings (HostSettings) so that clients built from now on reach
     * this server under the app's own origin and trust its certificate. TLS servers only.
     */
    public void pointHostHere() throws IOException {
        Path pem = Files.createTempFile("api-server", ".pem");
        pem.toFile().deleteOnExit();
        Files.write(pem, certificate.certificatePem().getBytes(StandardCharsets.US_ASCII));
        System.setProperty(HostSettings.RESOLVE, HOST + "," + ARCHIVE_HOST + "=127.0.0.1:" + port());
        System.setProperty(HostSettings.TRUST, pem.toString());
        log(HostSettings.RESOLVE + "=" + System.getProperty(HostSettings.RESOLVE) + " " + HostSettings.TRUST + "=" + pem);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Adds a route; a route added later for the same method and path takes precedence. */
    public synchronized void route(String method, String pattern, Handler handler) {
        routes.add(0, new Route(method, pattern, handler));
    }

    public Account addAccount(String email, String phone, String password) {
        Account account = new Account("u_" + newToken().substring(0, 12));
        account.email = email;
        account.phone = phone;
        account.password = password;
        accounts.put(account.id, account);
        return account;
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[api-server] " + line);
    }

    /** Issues a one-time code for target and writes it to the log; returns the challenge id. */
    public String issueCode(String target, String purpose) {
        Long last = lastCodeAt.get(target);
        long now = System.currentTimeMillis();
        if (last != null && now - last < 60_000L) {
            throw new Failure(429, "otp_rate_limited", (60_000L - (now - last) + 999L) / 1000L);
        }
        lastCodeAt.put(target, now);
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        String challenge = newToken().substring(0, 24);
        challenges.put(challenge, new String[]{target, code, purpose});
        log("one-time code for " + target + " (" + purpose + "): " + code);
        return challenge;
    }

    /** Checks and spends a one-time code; a wrong code or target is otp_invalid_or_expired. */
    public void checkCode(String challenge, String target, String code) {
        String[] held = challenge == null ? null : challenges.get(challenge);
        if (held == null || !held[0].equals(target) || !held[1].equals(code)) {
            throw new Failure(400, "otp_invalid_or_expired");
        }
        challenges.remove(challenge);
    }

    /** Starts a new session for account (null: anonymous) and sets its cookie on the reply. */
    public Session startSession(Call call, Account account) {
        if (call.session != null) {
            sessions.remove(call.session.token);
        }
        Session session = new Session(newToken(), account);
        sessions.put(session.token, session);
        call.setCookies.add((account != null ? USER_COOKIE : ANON_COOKIE) + "=" + session.token + "; Path=/; HttpOnly; Max-Age=86400" + (certificate != null ? "; Secure" : ""));
        if (account != null && call.session != null && call.session.account == null) {
            call.setCookies.add(ANON_COOKIE + "=; Path=/; Max-Age=0");
        }
        call.session = session;
        return session;
    }

    public void endSession(Call call) {
        if (call.session != null) {
            sessions.remove(call.session.token);
            call.setCookies.add((call.session.account != null ? USER_COOKIE : ANON_COOKIE) + "=; Path=/; Max-Age=0");
            call.session = null;
        }
    }

    private void installAuth() {
        route("GET", "/api/auth/csrf", call -> {
            Session session = call.session != null ? call.session : startSession(call, null);
            return map("csrf_token", session.csrfToken);
        });
        route("GET", "/api/auth/user/session", call -> {
            Account account = call.session != null ? call.session.account : null;
            if (account == null) {
                return map("authenticated", false);
            }
            return signedIn(account, null);
        });
        route("POST", "/api/auth/user/login", call -> login(call, "email", call.string("email")));
        route("POST", "/api/auth/user/login/phone", call -> login(call, "phone", phoneTarget(call)));
        route("POST", "/api/auth/user/logout", call -> {
            endSession(call);
            return map("accepted", true);
        });
        route("POST", "/api/auth/user/phone/otp/request", call -> {
            String challenge = issueCode(phoneTarget(call), call.string("purpose"));
            return map("accepted", true, "challenge_id", challenge, "expires_in_seconds", 300, "resend_after_seconds", 60);
        });
    }

    /** The phone number a call names: its E.164 form as sent, or the country prefix and the number. */
    static String phoneTarget(Call call) {
        String phone = call.string("phone");
        return phone.startsWith("+") ? phone : call.string("country") + phone;
    }

    /** The kinds of identity an account signs in with: email, phone, or both. */
    static List<String> identityKinds(Account account) {
        List<String> kinds = new ArrayList<>();
        if (account.email != null) {
            kinds.add("email");
        }
        if (account.phone != null) {
            kinds.add("phone");
        }
        return kinds;
    }

    /** A signed-in reply: the account's identity, with the session's CSRF token when one was just started. */
    static Map<String, Object> signedIn(Account account, Session session) {
        Map<String, Object> reply = map("authenticated", true, "role", account.role, "user_id", account.id, "email", account.email,
                "phone", account.phone, "identity_kinds", identityKinds(account), "display_identifier", account.email != null ? account.email : account.phone);
        if (session != null) {
            reply.put("csrf_token", session.csrfToken);
        }
        return reply;
    }

    /** A feature part adds its routes here, one line each (e.g. SomeRoutes.install(this)). */
    private void installFeatures() {
        AuthRoutes.install(this);
        FeatureRoutes.install(this);
        BillingRoutes.install(this);
    }

    private Object login(Call call, String field, String identifier) {
        String password = call.string("password");
        for (Account account : accounts.values()) {
            String held = field.equals("email") ? account.email : account.phone;
            if (identifier.equalsIgnoreCase(String.valueOf(held))) {
                if (account.failedLogins >= 5) {
                    throw new Failure(423, "auth_locked");
                }
                if (!account.password.equals(password)) {
                    account.failedLogins++;
                    break;
                }
                account.failedLogins = 0;
                if (account.initialPassword) {
                    throw new Failure(403, "password_change_required");
                }
                Session session = startSession(call, account);
                log("login " + account.id);
                return signedIn(account, session);
            }
        }
        throw new Failure(401, "invalid_credentials");
    }

    /**
     * Mutations must come from the origin with an X-Request-ID; a request on a signed-in session
     * must also carry that session's X-CSRF-Token, and any token sent must match.
     */
    private static void checkMutation(Call call) {
        String origin = call.header("Origin");
        if (origin == null || !(origin.equals(ORIGIN) || origin.equals(ORIGIN + "/"))) {
            throw new Failure(403, "origin_invalid");
        }
        String requestId = call.header("X-Request-ID");
        if (requestId == null || requestId.isEmpty()) {
            throw new Failure(400, "validation_error");
        }
        String csrf = call.header("X-CSRF-Token");
        boolean signedIn = call.session != null && call.session.account != null;
        if ((signedIn && csrf == null) || (csrf != null && (call.session == null || !call.session.csrfToken.equals(csrf)))) {
            throw new Failure(403, "csrf_invalid");
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        Call call = null;
        long retryAfter = 0L;
        try {
            call = new Call(exchange, exchange.getRequestBody().readAllBytes());
            call.session = sessionOf(exchange);
            if (!call.method.equals("GET") && !call.method.equals("HEAD")) {
                checkMutation(call);
            }
            Route found = null;
            synchronized (this) {
                for (Route route : routes) {
                    if (route.matches(call)) {
                        found = route;
                        break;
                    }
                }
            }
            if (found == null) {
                throw new Failure(404, "not_found");
            }
            reply = found.handler.handle(call);
        } catch (Failure f) {
            status = f.status;
            retryAfter = f.retryAfterSeconds;
            reply = map("detail", map("code", f.code));
        } catch (Exception e) {
            status = 500;
            reply = map("detail", map("code", "internal_error"));
            log("error " + e);
        }
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes;
        if (reply instanceof Raw) {
            bytes = ((Raw) reply).bytes;
            exchange.getResponseHeaders().set("Content-Type", ((Raw) reply).contentType);
        } else {
            bytes = JSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        if (retryAfter > 0L) {
            exchange.getResponseHeaders().set("Retry-After", String.valueOf(retryAfter));
        }
        if (call != null) {
            for (String cookie : call.setCookies) {
                exchange.getResponseHeaders().add("Set-Cookie", cookie);
            }
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Session sessionOf(HttpExchange exchange) {
        Session found = null;
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && (kv[0].equals(USER_COOKIE) || kv[0].equals(ANON_COOKIE))) {
                    Session session = sessions.get(kv[1]);
                    if (session != null && (found == null || session.account != null)) {
                        found = session;
                    }
                }
            }
        }
        return found;
    }

    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static String newToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Stops the server; host settings that point here are cleared. */
    @Override
    public void close() {
        String pointedHere = HOST + "=127.0.0.1:" + port();
        http.stop(0);
        executor.shutdown();
        if (pointedHere.equals(System.getProperty(HostSettings.RESOLVE))) {
            System.clearProperty(HostSettings.RESOLVE);
            System.clearProperty(HostSettings.TRUST);
        }
    }

    /**
     * Start: ApiServer [port] [email:password ...]: HTTPS on loopback; it logs the two host
     * settings (system properties) under which a client reaches it. The accounts given are
     * created at start.
     */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8443, true);
        server.pointHostHere();
        for (int i = 1; i < args.length; i++) {
            String[] account = args[i].split(":", 2);
            server.log("account " + server.addAccount(account[0], null, account[1]).id + " for " + account[0]);
        }
    }
}
