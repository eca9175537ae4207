// Stand-in: Media3's player-bound helper (a handler, its player and the callback it registered) under a renamed name.
package unnamed;

public final class PlayerAttachment {
    public final Object handler;
    public final Object player;
    public final Object callback;

    public PlayerAttachment(Object handler, Object player, Object callback) {
        this.handler = handler;
        this.player = player;
        this.callback = callback;
    }
}
