// Stand-in: a short-named holder of a flag b (ActionMapper kind 6 reads it); under the same short name, Material 3's
// ModalBottomSheet (a, as TextFieldRenderer: the stand-in composer draws no sheet, it shows the drag handle and the
// content in a column scope) and rememberModalBottomSheetState (f, a DensityScale that nothing asks).
package unnamed;

public final class is4 {
    public static int b;

    private is4() {
    }

    public static DensityScale f(Object confirmValueChange, Composer composer, int changed, int defaults) {
        return new DensityScale();
    }

    public static void a(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor, long scrimColor,
            Object dragHandle, Object contentWindowInsets, Object properties, Object content, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1165950426);
        Composer.invoke(dragHandle, composer, 0);
        Composer.invoke(content, fy0.a, composer, 0);
        composer.endGroup(false);
    }
}
