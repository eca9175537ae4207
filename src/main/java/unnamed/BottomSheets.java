package unnamed;

/** A modal sheet's content as SwitchLambda2's kind 17 renders it; no file holds its body, so it is not in the build. */
public final class BottomSheets {
    private BottomSheets() {
    }

    public static void render(ModalSheetState sheet, Composer composer, int changed) {
        throw new IllegalStateException("SwitchLambda2 kind 17 is not in the build");
    }
}
