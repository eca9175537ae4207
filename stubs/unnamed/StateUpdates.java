// Stand-in: a state holder's value written by the compiled code's default-argument form (the third argument, bit 1 of
// the mask, left to its default).
package unnamed;

public final class StateUpdates {
    private StateUpdates() {
    }

    public static void update(MutableState2 state, Object value, Object unused, int mask) {
        state.setValue(value);
    }
}
