package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The content of the learning graph's search route (ActionTask kind 5): the dictionary search of the learning tab over
 * its view model, a signed-out search's sign-in prompt running onLogin. The router, the state and the kind the graph
 * hands on are kept; the page reads none of them.
 */
public final class SearchScreen implements Function4<Object, Object, Object, Object, Object> {
    public final DictionaryViewModel viewModel;
    public final Router router;
    public final Action onLogin;
    public final aw6 state;
    public final int kind;

    public SearchScreen(DictionaryViewModel viewModel, Router router, Action onLogin, aw6 state, int kind) {
        this.viewModel = viewModel;
        this.router = router;
        this.onLogin = onLogin;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        LearningScreens.dictionaryScreen(viewModel, onLogin, (Composer) composer);
        return am7.a;
    }
}
