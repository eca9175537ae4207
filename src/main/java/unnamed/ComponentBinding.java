package unnamed;

/**
 * The parts of the graph that AppBootstrap binds together for one consumer, by kind: 3, the audio input's
 * consent (the privacy preferences, the auth session manager's holder, the privacy view model); 2, the audio
 * input that an account deletion stops (the recording view model's holder, the audio task manager, the work
 * enqueuer); -1 (no kind), the recording's files (the audio file provider and the audio store's lambda).
 */
public final class ComponentBinding {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComponentBinding(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ComponentBinding(Object first, Object second) {
        this(first, second, null, -1);
    }
}
