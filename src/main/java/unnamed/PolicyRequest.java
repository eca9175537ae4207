package unnamed;

/**
 * What the update policy is asked for: the update channel this build is on, by its wire name.
 */
public final class PolicyRequest {
    public final String channel;

    public PolicyRequest(String channel) {
        this.channel = channel;
    }
}
