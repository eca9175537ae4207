/*
 * A shared Operation that, when executed, submits object 0 of the measure scope unchanged to the
 * slot editor. The constructor's three ints go straight to Operation.
 */
package unnamed;

public final class PassThroughLayoutNode extends Operation {
    public static final PassThroughLayoutNode INSTANCE = new PassThroughLayoutNode(0, 1, 1);

    @Override
    public final void execute(MeasureScope3 measureScope2, NodeApplier measurable, SlotEditor placeable, Density2 density2, RememberTracker layoutDirection) {
        placeable.submit(measureScope2.getObject(0));
    }

    public PassThroughLayoutNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
