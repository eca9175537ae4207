/*
 * An applier operation that takes an array from its first object argument and moves the applier
 * down into each element in turn.
 */
package unnamed;

public final class ObjectArrayAppender extends Operation {
    public static final ObjectArrayAppender OBJECT_ARRAY_INSTANCE = new ObjectArrayAppender(0, 1, 1);

    public ObjectArrayAppender(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(MeasureScope3 args, NodeApplier applier, SlotEditor slots, Density2 density, RememberTracker tracker) {
        Object[] objArr = (Object[]) args.getObject(0);
        // An empty array moves nothing; elements are visited in array order.
        for (Object obj : objArr) {
            applier.down(obj);
        }
    }
}
