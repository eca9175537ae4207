/*
 * Runs a content block against a composer: it renders content through LayoutComposer when the
 * composer says the group must run, and otherwise skips the group.
 */
package unnamed;

public final class ComposableLambdaContent implements TriFunction {
    public final Context2 content;
    public final boolean showBorder;

    public ComposableLambdaContent(Context2 content, boolean showBorder) {
        this.content = content;
        this.showBorder = showBorder;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Transformer canvas = (Transformer) first;
        GroupComposer composer = (GroupComposer) second;
        int input = ((Number) third).intValue();
        // When bits 1–2 (mask 6) hold no change state, this sets 4 if the composer reports the
        // canvas changed, else 2.
        if ((input & 6) == 0) input |= composer.changed(canvas) ? 4 : 2;

        // Mask 0x13 keeps bits 0, 1 and 4, so input 18 gives false and input 2 gives true.
        if (composer.shouldRecompose(input & 1, (input & 0x13) != 18)) {
            LayoutComposer layoutComposer = LayoutComposer.INSTANCE;
            TextResource vm = canvas.transform(NoOpModifier.Instance, WindowUtils.TOP_CENTER);
            layoutComposer.render(content, showBorder, vm, 0L, 0L, 0.0F, composer, 0x180000);
        } else {
            composer.skipCurrentGroup();
        }
        return UnitResult.INSTANCE;
    }
}
