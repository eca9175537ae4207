// Stand-in: kotlin's Ref.ObjectRef under its renamed name: a value (X) that a lambda reads and writes; made with a
// kind number that nothing reads.
package unnamed;

public final class q46 {
    public final int kind;
    public Object X;

    public q46(int kind) {
        this.kind = kind;
    }
}
