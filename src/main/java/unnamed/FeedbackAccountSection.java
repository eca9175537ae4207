package unnamed;

/**
 * The feedback page's account section (ComposeRenderLambda case 2, under its "Account" title and the note that the
 * account's details go with the feedback), over the page's state and its account callback. No file holds its body (the
 * class the first commit names here, ComposeLambdaAdapter kind 0, is the legal blocks' list); run, it throws. The
 * feedback job runs through FeedbackScreen.
 */
public final class FeedbackAccountSection implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ProfileUiState state;
    public final Callback1 onAccountAction;

    public FeedbackAccountSection(ProfileUiState state, Callback1 onAccountAction) {
        this.state = state;
        this.onAccountAction = onAccountAction;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("FeedbackAccountSection is not in the build");
    }
}
