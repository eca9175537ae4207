package unnamed;

/**
 * The server's update policy answer for one platform and channel: its revision and the policy,
 * null when no update is asked for.
 */
public final class PolicyDocument {
    public final String platform;
    public final String channel;
    public final long revision;
    public final AppUpdatePolicy policy;

    public PolicyDocument(String platform, String channel, long revision, AppUpdatePolicy policy) {
        this.platform = platform;
        this.channel = channel;
        this.revision = revision;
        this.policy = policy;
    }
}
