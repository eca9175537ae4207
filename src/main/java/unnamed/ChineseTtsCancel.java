package unnamed;

/**
 * The speech of generation id was stopped; playback stops if that generation is still current.
 */
public final class ChineseTtsCancel implements ChineseTtsEvent {
    public final long id;

    public ChineseTtsCancel(long id) {
        this.id = id;
    }

    @Override
    public final long id() {
        return this.id;
    }
}
