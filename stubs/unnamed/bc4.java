// Stand-in: Compose foundation's padding modifiers under their short names (bc4): W padding(all), X padding(horizontal,
// vertical), Y the same with its defaults mask, a0 padding(start, top, end, bottom) with its defaults mask, z clip(shape); and under the
// same short name i, a notice of two texts (a legal notice's), recorded in order.
package unnamed;

public final class bc4 {
    private bc4() {
    }

    /** triStateToggleable(state, interactionSource, indication, enabled, role, onClick): a click that toggles. */
    public static UiModifier n0(Object state, Object indication, boolean enabled, Object role, Object onClick) {
        return new UiModifier.Chain(new UiModifier.Clickable(onClick, enabled, null));
    }

    /** selectable(selected, enabled, role, onClick) with its defaults mask (f0): a click that selects; mask bit 2 leaves enabled at its default, true. */
    public static UiModifier f0(Object modifier, boolean selected, boolean enabled, Object role, Object onClick, int defaults) {
        return new UiModifier.Chain(modifier, new UiModifier.Clickable(onClick, enabled || (defaults & 2) != 0, null));
    }

    public static UiModifier W(Object modifier, float all) {
        return RecordMapper.pad(modifier, all);
    }

    public static UiModifier X(Object modifier, float horizontal, float vertical) {
        return RecordMapper.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static UiModifier Y(Object modifier, float horizontal, float vertical, int defaults) {
        return RecordMapper.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static UiModifier a0(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return RecordMapper.padding(modifier, start, top, end, bottom, defaults);
    }

    /** clip(shape): the stand-in draws nothing, so the chain is kept as given. */
    public static UiModifier z(Object modifier, Object shape) {
        return new UiModifier.Chain(modifier, EmptyModifier.INSTANCE);
    }

    /** A pointer-input suspend function of foundation (its frame GuideContinuation holds a pointer scope ct3, refs m46, q46 and
     *  o46, counters and a start point); no file calls it or holds its body. */
    public static Object r(Object scope, int first, int second, Object extra, kotlin.coroutines.Continuation frame) {
        throw new IllegalStateException("bc4.r is not in the build");
    }

    public static void i(String first, String second, Composer composer, int changed, int defaults) {
        composer.showText(first);
        composer.showText(second);
    }
}
