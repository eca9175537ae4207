package unnamed;

/**
 * The engine has started speaking under generation id; it changes no playback state.
 */
public final class ChineseTtsReady implements ChineseTtsEvent {
    public final long id;

    public ChineseTtsReady(long id) {
        this.id = id;
    }

    @Override
    public final long id() {
        return this.id;
    }
}
