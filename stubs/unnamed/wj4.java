// Stand-in: AndroidX media's MediaSessionManager.RemoteUserInfo under its short name wj4: a holds the caller's
// package (a), pid (b) and uid (c).
package unnamed;

public final class wj4 {
    public final Info a;

    public wj4(String packageName, int pid, int uid) {
        this.a = new Info(packageName, pid, uid);
    }

    /** The compat info of the platform's (BrowserInfoAccessor's current browser). */
    public wj4(android.media.session.MediaSessionManager.RemoteUserInfo info) {
        this(info.getPackageName(), info.getPid(), info.getUid());
    }

    public static final class Info {
        public final String a;
        public final int b;
        public final int c;

        public Info(String packageName, int pid, int uid) {
            this.a = packageName;
            this.b = pid;
            this.c = uid;
        }
    }
}
