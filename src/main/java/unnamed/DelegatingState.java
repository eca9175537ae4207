/*
 * Forwards every read and write to the wrapped cx4 and returns the u81 given at construction from
 * g(); it holds no value of its own.
 */
package unnamed;

public final class DelegatingState implements cx4, d91 {
    public final cx4 state;
    public final u81 context;

    public DelegatingState(cx4 state, u81 context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.state.setValue(value);
    }

    @Override
    public final u81 g() {
        return this.context;
    }
}
