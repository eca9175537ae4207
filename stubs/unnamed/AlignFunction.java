// Stand-in: the spaced arrangement's alignment lambda under the name AlignFunction, as qb4 (kind 7 Start, kind 9 Top).
package unnamed;

public final class AlignFunction extends qb4 {
    public AlignFunction(int kind) {
        super(kind);
    }
}
