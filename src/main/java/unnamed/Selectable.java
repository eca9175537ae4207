package unnamed;

/** An item a SelectionController can select, known by its key. */
public final class Selectable {
    public final Object key;

    public Selectable(Object key) {
        this.key = key;
    }
}
