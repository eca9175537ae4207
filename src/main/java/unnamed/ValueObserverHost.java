/*
 * Stores each q15 given to b0 in a ModifierHolder that starts at am4.h0. The constructor also
 * keeps the listener and passes R0 a v27 whose observer is a df wrapping this object.
 */
package unnamed;

public final class ValueObserverHost extends rl1 implements c31, ok2 {

    public final xi5 stateHolder;
    public zh2 listener;

    public ValueObserverHost(zh2 listener) {
        super();
        this.listener = listener;
        am4 initial = am4.h0;
        this.stateHolder = new ModifierHolder(null, initial);
        df observer = new df(6, this);
        kq5 touchState = r27.a;
        v27 element = new v27(null, null, null, observer);
        R0(element);
    }

    @Override
    public final void b0(q15 state) {
        this.stateHolder.setValue(state);
    }
}
