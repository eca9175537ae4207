// Stand-in: the Compose runtime's MutableFloatState (mutableFloatStateOf) under its own name: a float held as
// observable state, as Counter holds an int.
package unnamed;

public final class MutableFloatState extends ModifierHolder {
    public MutableFloatState(float value) {
        super(value);
    }

    /** setFloatValue under its short name. */
    public final void h(float value) {
        setValue(value);
    }
}
