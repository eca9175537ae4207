// Stand-in: the Compose runtime's change-list Operation under its short name e92 (its int and object argument counts, and c, which applies it); the stand-in composer keeps no change list, so none is applied here.
package unnamed;

public abstract class e92 {
    public final int ints;
    public final int objects;
    public final int kind;

    public e92(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void c(xu0 arguments, nr applier, hr6 slots, lb remembering, ud5 context);
}
