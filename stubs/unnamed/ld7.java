// Stand-in: the Compose runtime's State under its short name ld7, as a deferred animation (md7) gives it: its value.
package unnamed;

public final class ld7 {
    private final Object value;

    public ld7(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
