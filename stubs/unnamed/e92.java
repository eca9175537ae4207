// Stand-in: the Compose runtime's change-list Operation under its short name e92 (an Operation whose execute is c); the stand-in composer keeps no change list, so none is applied here.
package unnamed;

public abstract class e92 extends Operation {
    public e92(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    @Override
    public final void execute(MeasureScope3 arguments, NodeApplier applier, SlotEditor slots, Density2 remembering,
            RememberTracker context) {
        c((xu0) arguments, (nr) applier, (hr6) slots, (lb) remembering, (ud5) context);
    }

    public abstract void c(xu0 arguments, nr applier, hr6 slots, lb remembering, ud5 context);
}
