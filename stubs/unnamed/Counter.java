// Stand-in: the Compose runtime's MutableIntState (mutableIntStateOf) under a renamed name: an int held as
// observable state, so a composition that reads it recomposes when it changes; get/set, getCount/setCount and
// getIntValue/setIntValue (the runtime's intValue) are the forms its callers use.
package unnamed;

public class Counter extends ModifierHolder {
    public Counter(int value) {
        super(value);
    }

    public final int get() {
        return (Integer) getValue();
    }

    public final void set(int value) {
        setValue(value);
    }

    public final int getCount() {
        return get();
    }

    public final void setCount(int value) {
        set(value);
    }

    public final int getIntValue() {
        return get();
    }

    public final void setIntValue(int value) {
        set(value);
    }
}
