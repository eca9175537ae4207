// Stand-in for Compose foundation's padding modifiers (Modifier.padding in its forms, with the defaults mask of
// the compiled calls), for the OCR crop overlay's geometry (toRect, pointsOf) and for the plain text rows the screens show (recorded as texts, with the modifier's tag); check is Media3's container check; run is Kotlin's let; startPadding and endPadding are PaddingValues'.
package unnamed;

public final class RecordMapper {
    private RecordMapper() {
    }

    /** padding(all), as LegalMaterialsContent and PurchaseContent call it. */
    public static UiModifier padding(Object modifier, float all) {
        return padding(modifier, all, all);
    }

    /** selectable(selected, enabled, role, onClick), as LegalMaterialsContent calls it: a click that selects. */
    public static UiModifier selectable(Object modifier, boolean selected, boolean enabled, Object role, Object onClick) {
        return new UiModifier.Chain(modifier, new UiModifier.Clickable(onClick, enabled, null));
    }

    /**
     * The OCR crop overlay's image rect (DispatchingFunction kind 0): the image scaled to fit width by height whole,
     * centred; the whole canvas without an image.
     */
    public static RectBounds toRect(float width, float height, ImageHandle image) {
        if (image == null || image.bitmap.getWidth() <= 0 || image.bitmap.getHeight() <= 0) {
            return new RectBounds(0.0F, 0.0F, width, height);
        }
        float scale = Math.min(width / image.bitmap.getWidth(), height / image.bitmap.getHeight());
        float w = image.bitmap.getWidth() * scale;
        float h = image.bitmap.getHeight() * scale;
        float left = (width - w) / 2.0F;
        float top = (height - h) / 2.0F;
        return new RectBounds(left, top, left + w, top + h);
    }

    /** The crop corners (x, y pairs as fractions of the image) as points in rect. */
    public static java.util.List pointsOf(float[] corners, RectBounds rect) {
        java.util.List<PackedPoint> points = new java.util.ArrayList<>();
        for (int i = 0; corners != null && i + 1 < corners.length; i += 2) {
            float x = rect.left + corners[i] * (rect.right - rect.left);
            float y = rect.top + corners[i + 1] * (rect.bottom - rect.top);
            points.add(new PackedPoint((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
        }
        return points;
    }

    /** Media3's ParserException.checkContainerInput, which SampleChunkIterator calls on this holder. */
    public static void check(String message, boolean condition) throws ParseFailure {
        if (!condition) {
            throw new ParseFailure(message);
        }
    }

    /** Kotlin's let as ContinuationRunner calls it: the block applied to the item (each waiting task). */
    public static Object run(Object item, kotlin.jvm.functions.Function1 block) {
        return block.invoke(item);
    }

    /** The records of a batch as the list a state holds (TaskContinuation kind 16): a copy, in their order. */
    public static java.util.List mapAll(java.util.List records) {
        return new java.util.ArrayList(records);
    }

    /** The padding element: the sides in dp (start, top, end, bottom). */
    public static final class Padding {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public String toString() {
            return "padding(" + start + ", " + top + ", " + end + ", " + bottom + ")";
        }
    }

    /** padding(start, top, end, bottom): a side whose bit (1, 2, 4, 8) is in the mask is 0. */
    public static UiModifier padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return new UiModifier.Chain(modifier, new Padding((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static UiModifier padEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static UiModifier paddingValues(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    /** PaddingValues.calculateStartPadding: the left padding left to right, the right one right to left. */
    public static float startPadding(InsetsSpec padding, LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? padding.calculateLeftPadding(layoutDirection) : padding.calculateRightPadding(layoutDirection);
    }

    /** PaddingValues.calculateEndPadding: the right padding left to right, the left one right to left. */
    public static float endPadding(InsetsSpec padding, LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? padding.calculateRightPadding(layoutDirection) : padding.calculateLeftPadding(layoutDirection);
    }

    /** padding(horizontal, vertical) with both given. */
    public static UiModifier padding(Object modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    /** A legal review's setting as its row shows it (LegalReviewLambda kind 4): the setting's own text. */
    public static String formatPrimary(Object setting, Composer composer) {
        return String.valueOf(setting);
    }

    public static String formatSecondary(Object setting, Composer composer) {
        return String.valueOf(setting);
    }

    /** padding(all) under the name a title block (SwitchLambda2's kind 0) calls it. */
    public static UiModifier size(Object modifier, float all) {
        return paddingSymmetric(modifier, all, all, 0);
    }

    /** A title over its subtitle, each recorded as a text. */
    public static void render(TextValue title, TextValue subtitle, Composer composer, int changed, int defaults) {
        composer.showText(String.valueOf(title.text));
        composer.showText(String.valueOf(subtitle.text));
    }

    /** padding(horizontal, vertical): a side whose bit (1, 2) is in the mask is 0. */
    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return new UiModifier.Chain(modifier, new Padding(h, v, h, v));
    }

    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static UiModifier padSymmetric(Object modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static UiModifier paddingWithDefaults(Object modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /**
     * The content of the card TextSectionLambda's variant 10 shows (a composable singleton that no file holds): it
     * composes nothing.
     */
    public static final ComposableContent2 scope = new ComposableContent2(
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (receiver, composer, changed) -> kotlin.Unit.INSTANCE, false, 0);

    /** padding(paddingValues): the sides the values give. */
    public static UiModifier wrap(Object modifier, Padding padding) {
        return new UiModifier.Chain(modifier, padding);
    }

    /** padding(all). */
    public static UiModifier pad(Object modifier, float all) {
        return new UiModifier.Chain(modifier, new Padding(all, all, all, all));
    }

    public static UiModifier padAll(Object modifier, float all) {
        return pad(modifier, all);
    }

    private static void text(String text, Object modifier, Composer composer, int defaults) {
        composer.showText(text, (defaults & 2) != 0 ? null : UiModifier.tagOf(modifier));
    }

    public static void label(String text, Object modifier, boolean emphasis, Composer composer, int changed, int defaults) {
        text(text, modifier, composer, defaults);
    }

    public static void bullet(String text, Object modifier, boolean emphasis, Composer composer, int changed, int defaults) {
        text(text, modifier, composer, defaults);
    }

    public static void metaText(String text, Object modifier, boolean emphasis, Composer composer, int changed, int defaults) {
        text(text, modifier, composer, defaults);
    }

    public static void sectionLabel(String text, Object modifier, boolean emphasis, Composer composer, int changed, int defaults) {
        text(text, modifier, composer, defaults);
    }

    public static void noticeLabel(String text, Object modifier, boolean emphasis, Composer composer, int changed, int defaults) {
        text(text, modifier, composer, defaults);
    }

    public static void showLabel(String text, Object modifier, boolean emphasis, Composer composer, int changed, int defaults) {
        text(text, modifier, composer, defaults);
    }

    /** A title over its detail; the detail (bit 1 of the mask leaves it out) may be null. */
    public static void row(String title, String detail, Composer composer, int changed, int defaults) {
        composer.showText(title);
        if ((defaults & 2) == 0 && detail != null) {
            composer.showText(detail);
        }
    }

    public static void sectionHeader(String title, String subtitle, Composer composer, int changed, int defaults) {
        row(title, subtitle, composer, changed, defaults);
    }

    /**
     * Compose animation's AnimatedEnterExitImpl as LambdaContent replays it (the transition, its visibility, modifier, enter
     * and exit transitions, dispose check and content): the content runs, in the transition's scope; the stand-in shows
     * no enter or exit.
     */
    public static void bind(ContentKind transition, Object visible, Object modifier, Object enter, Object exit,
            Object shouldDispose, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-891967166);
        if (content != null) {
            Composer.invoke(content, transition, composer, 0);
        }
        composer.endGroup(false);
    }

    /** AppScreenContent's offline OCR button labels (the app's, ScreenLabels): cancel, import images, import a PDF. */
    public static final m01 offlineCancelContent = ScreenLabels.label(cn.brisarel.mobile.R.string.offline_ocr_cancel, -305312893);
    public static final m01 offlinePickContent = ScreenLabels.label(cn.brisarel.mobile.R.string.offline_ocr_import, 860105706);
    public static final m01 offlinePickPdfContent = ScreenLabels.label(cn.brisarel.mobile.R.string.offline_ocr_pick_pdf_label, -1615278707);

    /** Kotlin's null check on a value before it is used (the crop drag's new points): the value itself. */
    public static Object notNull(Object value) {
        return value;
    }

    /**
     * Compose foundation's Modifier.toggleable(value, enabled, role, onValueChange) under the name selectable: a tap
     * hands onValueChange the value turned over.
     */
    public static UiModifier selectable(Object modifier, boolean value, boolean enabled, jb6 role,
            kotlin.jvm.functions.Function1 onValueChange) {
        Action onClick = new Action() {
            @Override
            public Object invoke() {
                return onValueChange.invoke(!value);
            }
        };
        return new UiModifier.Chain(modifier, new UiModifier.Clickable(onClick, enabled, null));
    }
}
