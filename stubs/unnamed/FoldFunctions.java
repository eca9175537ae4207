// Stand-in: the fold step of the renamed CombinedContext's toString (kind 9): the elements joined by ", ".
package unnamed;

public final class FoldFunctions implements SuspendFunction {
    public final int kind;

    public FoldFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        switch (this.kind) {
            default: {
                String text = (String) accumulated;
                return text.length() == 0 ? String.valueOf(element) : text + ", " + element;
            }
        }
    }
}
