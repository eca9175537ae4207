// Stand-in for the Compose runtime's snapshot mutable state (MutableState): a composition that reads it
// recomposes when it is set to a value that differs (by equals) from the one it holds; cx4, MutableState, MutableValueState, MutableValue, MutableStateValue, ObservedState, xi5 and BooleanState
// are its other names.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Objects;

public class ModifierHolder implements cx4, MutableState<Object>, MutableValueState, MutableValue, MutableStateValue, ObservedState, xi5, BooleanState {
    private volatile Object value;

    public ModifierHolder(Object value) {
        this.value = value;
    }

    /** mutableStateOf(value, policy): the policy is structural equality (am4.h0), the one this stand-in keeps. */
    public ModifierHolder(Object value, am4 policy) {
        this(value);
    }

    public Object getValue() {
        Composer.stateRead(this);
        return value;
    }

    /** Its mutation policy: structural equality. */
    public EqualityPolicy policy() {
        return EqualityPolicy.DEFAULT;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Composer.stateChanged(this);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Composer.stateChanged(this));
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
