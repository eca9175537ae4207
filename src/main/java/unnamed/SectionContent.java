package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The signed-in profile's features section (DashboardContent, kind 12): one button a task kind, as the home column
 * shows them; the kind picked is handled as the home's pick (ScreenAction): it becomes the tab host's title state,
 * the translation controller's job under way is cancelled, and the translation tab opens.
 */
public final class SectionContent implements Function2<Object, Object, Object> {
    public final TranslationController navigator;
    public final ModifierHolder titleState;
    public final Router router;
    public final int kind;

    public SectionContent(TranslationController navigator, ModifierHolder titleState, Router router, int kind) {
        this.navigator = navigator;
        this.titleState = titleState;
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return am7.a;
        }
        boolean B = composer.h(this.navigator) | composer.f(this.titleState) | composer.h(this.router);
        Object L = composer.L();
        if (B || L == ComposeConstants.emptyToken) {
            L = new ScreenAction(this.navigator, this.router, this.titleState, 0);
            composer.g0(L);
        }
        lh2 onPick = (lh2) L;
        DashboardSections.sections(false, null, onPick::invoke, composer, 0);
        return am7.a;
    }
}
