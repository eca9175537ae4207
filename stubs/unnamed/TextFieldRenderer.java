// Stand-in: Material 3's ModalBottomSheet under the name TextFieldRenderer (render), as its restart lambda
// (DrawTextFunction) keeps its arguments: the dismiss request, modifier, sheet state, maximum width, whether gestures
// move it, shape, container, content and scrim colours, the drag handle, the content's window insets, the properties
// and the content (in a column scope). The stand-in composer draws no sheet: it shows the drag handle and the content.
package unnamed;

public final class TextFieldRenderer {
    private TextFieldRenderer() {
    }

    public static void render(Supplier onDismissRequest, TextResource modifier, DensityScale sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, ShapeSpec shape, long containerColor, long contentColor, long scrimColor,
            ComposableFunction dragHandle, ComposableFunction contentWindowInsets, TextStyling properties,
            ComposableContent2 content, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1165950426);
        Composer.invoke(dragHandle, composer, 0);
        Composer.invoke(content, fy0.a, composer, 0);
        composer.endGroup(false);
    }
}
