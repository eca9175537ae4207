// Stand-in: the holder whose state a FloatValueAdapter reads as its float (a Compose state read through its getter,
// kotlin's property reference get).
package unnamed;

public final class FloatStateSource {
    public final Supplier state;

    public FloatStateSource(Supplier state) {
        this.state = state;
    }
}
