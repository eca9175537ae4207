// Stand-in: Compose UI's Placeable.PlacementScope under the name TableBuilder, as the layouts that place Cell children
// call it (MultiActionContinuation kind 16, TableCopyLambda, SwitchLambda kind 1): a placement scope (rn5) whose place
// forms hand the position on to Cell.place; an offset comes packed as one long (x in the high 32 bits, y in the low).
package unnamed;

public abstract class TableBuilder extends rn5 {
    public static void place(TableBuilder scope, Cell cell, int x, int y) {
        Cell.place(cell, scope, x, y);
    }

    public static void place(TableBuilder scope, Cell cell, long offset) {
        place(scope, cell, (int) (offset >> 32), (int) offset);
    }

    /** Places relative to the layout direction: x is mirrored in a right-to-left parent. */
    public static void fillCell(TableBuilder scope, Cell cell, int x, int y) {
        if (scope.d() == LayoutDirection.Ltr || scope.f() == 0) {
            place(scope, cell, x, y);
        } else {
            place(scope, cell, scope.f() - cell.width - x, y);
        }
    }
}
