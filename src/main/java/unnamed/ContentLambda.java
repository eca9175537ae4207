package unnamed;

/**
 * kind 0 passes ww3 with 3 and any other kind passes it with 4. Apart from that the calls are
 * identical.
 */
public final class ContentLambda implements jh2 {
    public final int kind;
    public final ReferenceViewModel navigator;
    public final ReferenceState onClick;
    public final d91 scope;
    public final Router viewModel;

    public ContentLambda(Router analytics, d91 coroutineScope, ReferenceViewModel referenceViewModel, ReferenceState referenceState, int i) {
        this.kind = i;
        this.viewModel = analytics;
        this.scope = coroutineScope;
        this.navigator = referenceViewModel;
        this.onClick = referenceState;
    }

    @Override
    public final Object a() {
        // Always returns unit after handing the scope, view model and state to Interpolators.f.
        int i = this.kind;
        am7 unit = am7.a;
        ReferenceState referenceState = this.onClick;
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
}
