// Stand-in: the Compose runtime's change-list Operation under a long name (e92 is one): its int and object argument counts, and execute, which applies it; the stand-in composer keeps no change list, so none is applied here.
package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;
    public final int kind;

    public Operation(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void execute(MeasureScope3 arguments, NodeApplier applier, SlotEditor slots, Density2 remembering,
            RememberTracker context);
}
