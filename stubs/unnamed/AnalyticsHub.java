// Stand-in: Media3's DefaultAnalyticsCollector under a renamed name: posts on the player's handler; ReleaseTask
// kind 17 releases it.
package unnamed;

public final class AnalyticsHub {
    public final HandlerWrapper handler;
    public boolean released;

    public AnalyticsHub(HandlerWrapper handler) {
        this.handler = handler;
    }
}
