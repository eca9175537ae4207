// Stand-in for Compose graphics' PathNode: one command of a vector path, with its kind bits.
package unnamed;

public abstract class ReflectiveBase {
    public final int kind;

    protected ReflectiveBase(int kind) {
        this.kind = kind;
    }
}
