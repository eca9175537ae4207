// Stand-in: Kotlin's Ref.ObjectRef under a renamed name: a mutable box that a lambda reads and writes.
package unnamed;

public final class JobHolder {
    public Object value;
    public Object kind;
    public Object scope;
    public Object X;

    public JobHolder() {
    }

    public JobHolder(int unused) {
    }
}
