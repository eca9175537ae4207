// Stand-in: Compose foundation's spaced arrangement (Arrangement.spacedBy) under the name Spacing, as wr; its statics are
// the padding forms (RecordMapper's) and the legal chips' colours (LegalComponents') under ScreenContentLambda's names.
package unnamed;

public final class Spacing extends wr {
    public Spacing(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }

    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return RecordMapper.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static UiModifier paddingDefaults(Object modifier, float horizontal, float vertical, int defaults) {
        return RecordMapper.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static UiModifier paddingEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return RecordMapper.padding(modifier, start, top, end, bottom, defaults);
    }

    public static ChipColors chipColors(Composer composer) {
        return LegalComponents.chipColors(composer);
    }
}
