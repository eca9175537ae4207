/*
 * An applier operation that moves the applier up as many levels as its first int argument;
 * REPEAT_INSTANCE is the shared instance.
 */
package unnamed;

public final class IntRepeater extends Operation {
    public static final IntRepeater REPEAT_INSTANCE = new IntRepeater(1, 0, 2);

    public IntRepeater(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(MeasureScope3 args, NodeApplier applier, SlotEditor slots, Density2 density, RememberTracker tracker) {
        // A count of zero or less moves nothing.
        int count = args.getInt(0);
        for (int i = 0; i < count; i++) {
            applier.up();
        }
    }
}
