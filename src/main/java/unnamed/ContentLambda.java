package unnamed;

/**
 * kind 0 passes ww3 with 3 and any other kind passes it with 4. Apart from that the calls are
 * identical.
 * The composable contents of one value (u): 2 a modal sheet's content, 3 the direct-translation dialog's confirm button (ComposeUtils2: it hides
 * the dialog, its shown state), 4 and 6 the content a state holds, composed inside the density ComposableContent
 * provides.
 */
public final class ContentLambda implements jh2, zh2 {
    public final int kind;
    public final ReferenceViewModel navigator;
    public final ModifierHolder onClick;
    public final d91 scope;
    public final Router viewModel;

    public ContentLambda(Router analytics, d91 coroutineScope, ReferenceViewModel referenceViewModel, ModifierHolder referenceState, int i) {
        this.kind = i;
        this.viewModel = analytics;
        this.scope = coroutineScope;
        this.navigator = referenceViewModel;
        this.onClick = referenceState;
        this.content = null;
    }

    @Override
    public final Object a() {
        // Always returns unit after handing the scope, view model and state to Interpolators.f.
        int i = this.kind;
        am7 unit = am7.a;
        ModifierHolder referenceState = this.onClick;
        ReferenceViewModel referenceViewModel = this.navigator;
        d91 coroutineScope = this.scope;
        Router analytics = this.viewModel;
        switch (i) {
            case 0:
                Interpolators.f(coroutineScope, referenceViewModel, referenceState, new ww3(analytics, 3));
                return unit;
            default:
                Interpolators.f(coroutineScope, referenceViewModel, referenceState, new ww3(analytics, 4));
                return unit;
        }
    }

    public final Object content;

    public ContentLambda(Object content, int kind) {
        this.kind = kind;
        this.content = content;
        this.viewModel = null;
        this.scope = null;
        this.navigator = null;
        this.onClick = null;
    }

    /**
     * Material's modal bottom sheet's content (kind 2, ComposableContent3's): the stand-in composer draws no sheet, so
     * of its captures only the content is kept, composed in a column scope as the sheet's stand-in TextFieldRenderer does.
     */
    public ContentLambda(ModifierFactory sheetScope, Action animateToDismiss, ModifierHolder paramStart, ModifierHolder paramEnd, int flags,
            WorkScope scope, ComposableFunction content, Action settleToDismiss, int mode, ModifierHolder leadingSpace,
            ModifierHolder trailingSpace, ModifierHolder bottomSpace, ShapeSpec shape) {
        this(content, 2);
    }

    @Override
    public final Object u(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return am7.a;
        }
        switch (this.kind) {
            case 2:
                Composer.invoke(this.content, fy0.a, composer, 0);
                return am7.a;
            case 3:
                UiComposables.textButton(new DismissLambda(this.content, 25), null, true, null, null, null,
                        (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, c, flags) -> {
                            ((Composer) c).showText("OK");
                            return am7.a;
                        }, composer, 0, 0);
                return am7.a;
            case 4:
            case 6:
                Composer.invoke(((ModifierHolder) this.content).getValue(), composer, 0);
                return am7.a;
            default:
                throw new IllegalStateException("ContentLambda kind " + this.kind);
        }
    }
}
