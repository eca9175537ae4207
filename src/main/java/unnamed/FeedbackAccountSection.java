package unnamed;

/**
 * The feedback page's second section (ComposeRenderLambda case 2, under its title and above the note that the account's
 * details go with the feedback), over the page's state and the text's change callback: the text field with its length in
 * a box, ComposeScreenBlock kind 0 (the class the first commit names here is ComposeLambdaAdapter, whose kind 0 in the
 * tree is the legal blocks' list).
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
        return new ComposeScreenBlock(0, this.state, this.onAccountAction).invoke(ModifierFactory.SCOPE, composer, 0);
    }
}
