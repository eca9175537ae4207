// Stand-in for Compose graphics' PathNode under its short name.
package unnamed;

public abstract class sk5 extends ReflectiveBase {
    protected sk5(int kind) {
        super(kind);
    }
}
