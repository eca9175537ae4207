package unnamed;

/** The failure of the last catalog refresh, by its error key (offline, session_expired, the server's code, or catalog_unavailable). */
public final class MembershipAlert {
    public final String code;

    public MembershipAlert(String code) {
        this.code = code;
    }
}
