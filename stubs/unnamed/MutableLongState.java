// Stand-in: the Compose runtime's MutableLongState (mutableLongStateOf) under its own name: a long held as
// observable state, as Counter holds an int.
package unnamed;

public final class MutableLongState extends ModifierHolder {
    public MutableLongState(long value) {
        super(value);
    }
}
