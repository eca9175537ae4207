/*
 * Holds an animated Float between minValue and maxValue. re5.l seeds a state holder with minValue,
 * and an l47 is built from the spec, fl7.B and both bounds.
 */
package unnamed;

public final class FloatAnimatedState implements aw6 {
    public boolean hasPendingUpdate;
    public boolean isRunning;
    public long timestamp;
    public final q53 owner;
    public Float minValue;
    public Float maxValue;
    public final xi5 stateHolder;
    public l47 animatable;

    public FloatAnimatedState(q53 owner, Float minValue, Float maxValue, n53 spec) {
        this.owner = owner;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stateHolder = re5.l(minValue);
        Float startValue = this.minValue;
        Float endValue = this.maxValue;
        yi7 interpolator = fl7.B;
        this.animatable = new l47(spec, interpolator, startValue, endValue, null);
    }

    @Override
    public final Object getValue() {
        // Reads the state holder, so the result is minValue until something else sets it.
        return this.stateHolder.getValue();
    }
}
