package unnamed;

/** The notice a screen shows when a feature can't be had (TextSectionLambda variants 8 and 14): its title over its message. */
public final class DialogComposables {
    /** A dialog's dismiss button's word (DialogActionHandler 2): Cancel. */
    public static final ComposableBlock buttonLabel = new ComposableBlock(new LabelContent(cn.brisarel.mobile.R.string.dialog_cancel), false, -1140722313);

    private DialogComposables() {
    }

    public static void dialog(String title, String message, Object modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1453060262);
        TextComposables.text(title, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        TextComposables.text(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        composer.endGroup(false);
    }
}
