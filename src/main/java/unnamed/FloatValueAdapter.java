/*
 * Exposes a FloatStateSource's state as a float, reading the current value and converting the
 * Number on each call.
 */
package unnamed;

public final class FloatValueAdapter implements FloatSupplier {
    public final FloatStateSource source;

    public FloatValueAdapter(FloatStateSource context2) {
        this.source = context2;
    }

    @Override
    public final float getValue() {
        return ((Number) this.source.state.get()).floatValue();
    }
}
