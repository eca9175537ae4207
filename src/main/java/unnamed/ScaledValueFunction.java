/*
 * One-argument function over a ScaleOwner's bounds and mappers. Mode 0 passes the input number
 * through coerce with the owner's bounds, then maps the result through outputMapper. Any other
 * mode maps the input through inputMapper first and then coerces the mapped value against the same
 * bounds. The two modes differ in whether the bounds apply before or after mapping.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaledValueFunction extends BaseLambda implements Function1 {
    public final int mode;
    public final ScaleOwner owner;

    public ScaledValueFunction(ScaleOwner scaleOwner, int i) {
        super(1);
        this.mode = i;
        this.owner = scaleOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        ScaleOwner owner = this.owner;
        switch (mode) {
            case 0: {
                double doubleValue = ((Number) obj).doubleValue();
                // Bounds apply to the raw input here, before any mapping.
                double milli = EntryHashing.coerce(doubleValue, owner.lowerBound, owner.upperBound);
                return owner.outputMapper.map(milli);
            }
            default: {
                double doubleValue = ((Number) obj).doubleValue();
                double toMilliUnit = owner.inputMapper.map(doubleValue);
                // Bounds apply after mapping here, so they constrain the mapped value.
                double finalScaled = EntryHashing.coerce(toMilliUnit, owner.lowerBound, owner.upperBound);
                return finalScaled;
            }
        }
    }
}
