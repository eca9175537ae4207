/*
 * Holds one Sink, a fresh Buffer2 made for each instance.
 */
package unnamed;

public final class StoreHolder {

    public final Sink store;

    public StoreHolder() {
        this.store = new Buffer2();
    }
}
