package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The content of the learning graph's entry route, learning/detail/{entryId} (ActionTask kind 5): the entry the route
 * names is opened through the view model once, when the route is first shown, then the learning tab's dictionary page
 * shows it (its detail, its failure with a retry, or, once closed, the search). The state, router and clipboard the
 * graph hands on are kept; the page reads none of them.
 */
public final class DetailScreen implements Function4<Object, Object, Object, Object, Object> {
    public final aw6 state;
    public final DictionaryViewModel viewModel;
    public final Router router;
    public final Action onLogin;
    public final ResultStore clipboard;

    public DetailScreen(aw6 state, DictionaryViewModel viewModel, Router router, Action onLogin, ResultStore clipboard) {
        this.state = state;
        this.viewModel = viewModel;
        this.router = router;
        this.onLogin = onLogin;
        this.clipboard = clipboard;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.rememberedValue() == Composer.EMPTY) {
            String id = entry instanceof my4 ? ((my4) entry).arguments.getString("entryId") : null;
            c.updateRememberedValue(Boolean.TRUE);
            if (id != null) {
                viewModel.openEntry(Long.parseLong(id));
            }
        }
        LearningScreens.dictionaryScreen(viewModel, onLogin, c);
        return am7.a;
    }
}
