package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SessionCookieJar implements CookieStorage {
    public static final Set approvedSessionNames = Sets.setOf(new String[]{"lao_anon_session", "lao_user_session"});
    public long version;
    public final ArrayList sessions = new ArrayList();

    public static String cookieKey(CookieEntry cookie) {
        return cookie.name + '\u0000' + cookie.domain + '\u0000' + cookie.path;
    }

    public final synchronized CookieSnapshot getSessionCookie() {
        ArrayList current;
        byte[] bytes = encodeSessions();
        if (bytes == null || ((current = this.sessions) != null && current.isEmpty())) {
            return null;
        }

        Iterator iterator = current.iterator();
        while (iterator.hasNext()) {
            if (((CookieEntry) iterator.next()).name.equals("lao_user_session")) {
                return new CookieSnapshot(this.version, bytes, 1);
            }
        }
        return null;
    }

    public final synchronized void clearSessions() {
        this.version++;
        this.sessions.clear();
    }

    public final byte[] encodeSessions() {
        synchronized (this) {
            long currentTime = System.currentTimeMillis();
            evictExpired(currentTime);
            if (this.sessions.isEmpty()) {
                return null;
            } else {
                byte[] bytes = Bytes.toBytes(CollectionUtils.joinToString(this.sessions, "\n", null, null, CookieFormatter.INSTANCE, 30));
                if (bytes.length > 16384) {
                    throw new IllegalArgumentException("Session cookie state is too large");
                }
                return bytes;
            }
        }
    }

    public final synchronized boolean matchesVersion(CookieSnapshot snapshot) {
        long currentTime = System.currentTimeMillis();
        snapshot.getClass();
        evictExpired(currentTime);
        return this.version == snapshot.version;
    }

    public final void evictExpired(long currentTime) {
        ParamCaptureFn expiredFilter = new ParamCaptureFn(5, currentTime);
        if (ListUtils.removeIf(this.sessions, expiredFilter)) {
            this.version++;
        }
    }

    public final synchronized void restoreSessions(HttpRequestUrl url, byte[] state) {
        ArrayList target;
        int length = state.length;
        if (1 <= length && length < 16385) {
            String text = Bytes.toText(state);
            char[] separators = {'\n'};
            List lines = TextKt.split(text, separators);

            int size = approvedSessionNames.size();

            int lineCount = lines.size();
            if (1 <= lineCount && lineCount <= size) {
                ArrayList parsed = new ArrayList(Collections2.collectionSizeOrDefault(lines, 10));
                Iterator it = lines.iterator();
                while (it.hasNext()) {
                    String line = (String) it.next();
                    // Blank lines and lines holding control characters are rejected.
                    boolean invalid = true;
                    if (!TextKt.isBlank(line)) {
                        int i = 0;
                        while (true) {
                            if (i < line.length()) {
                                if (Character.isISOControl(line.charAt(i))) {
                                    break;
                                }
                                i++;
                            } else {
                                invalid = false;
                                break;
                            }
                        }
                    }

                    if (invalid) {
                        throw new IllegalArgumentException("Invalid session cookie state");
                    }

                    CookieEntry parseCookie = Collections2.parseCookie(url, line);
                    if (parseCookie != null) {
                        target = parsed;
                    } else {
                        throw new IllegalArgumentException("Invalid session cookie state");
                    }

                    target.add(parseCookie);
                    parsed = target;
                }
                ArrayList restored = parsed;

                if (!restored.isEmpty()) {
                    Iterator it2 = restored.iterator();
                    while (it2.hasNext()) {
                        if (!approvedSessionNames.contains(((CookieEntry) it2.next()).name)) {
                            throw new IllegalArgumentException("Unapproved session cookie");
                        }
                    }
                }

                clearSessions();
                saveFromResponse(url, restored);
                return;
            }
            throw new IllegalArgumentException("Invalid session cookie state");
        }
        throw new IllegalArgumentException("Invalid session cookie state");
    }

    @Override
    public final synchronized void saveFromResponse(HttpRequestUrl url, List list) {
        long currentTime = System.currentTimeMillis();
        url.getClass();
        ArrayList approved = new ArrayList();
        for (Object obj : list) {
            if (approvedSessionNames.contains(((CookieEntry) obj).name)) {
                approved.add(obj);
            }
        }

        Iterator it = approved.iterator();
        while (it.hasNext()) {
            CookieEntry cookie = (CookieEntry) it.next();
            if (!this.sessions.contains(cookie)) {
                this.version++;
                ListUtils.removeIf(this.sessions, new ParamCaptureFn(6, cookie));
                if (Long.compare(cookie.expiresAt, currentTime) > 0) {
                    if (cookie.matches(url)) {
                        this.sessions.add(cookie);
                    }
                }
            }
        }

        evictExpired(currentTime);
    }

    @Override
    public final synchronized List getCookiesFor(HttpRequestUrl url) {
        ArrayList matching;
        long currentTime = System.currentTimeMillis();
        url.getClass();
        evictExpired(currentTime);
        ArrayList stored = this.sessions;
        matching = new ArrayList();
        for (Object obj : stored) {
            if (((CookieEntry) obj).matches(url)) {
                matching.add(obj);
            }
        }
        return matching;
    }

    @Override
    public final synchronized String toString() {
        return "ExampleCookieJar(sessionCount=" + this.sessions.size() + ", values=redacted)";
    }
}
