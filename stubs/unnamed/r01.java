// Stand-in: a renamed lambda class of Compose, one body per kind, whose bodies are not in the first commit; AppUtils
// wraps kinds of it as composable lambdas (m01, its lambda fields) that no screen composes. A kind that is run throws.
package unnamed;

public final class r01 implements zh2 {
    public final int kind;

    public r01(int kind) {
        this.kind = kind;
    }

    @Override
    public Object u(Object p1, Object p2) {
        throw new IllegalStateException("r01 kind " + kind + " is not in the build");
    }
}
