package unnamed;

import cn.brisarel.mobile.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One choice of the translation's revision feedback (ComposeScreenLambda kind 3, kind 5): the accepting (true) or
 * rejecting choice as a button that hands the choice on, off while a submission is being sent.
 */
public final class RevisionOptionLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final TranslationFeedbackState feedback;
    public final Function1 onSelected;

    public RevisionOptionLambda(int kind, TranslationFeedbackState feedback, Function1 onSelected) {
        this.kind = kind;
        this.feedback = feedback;
        this.onSelected = onSelected;
    }

    @Override
    public Object invoke(Object accept, Object modifier, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean accepted = (Boolean) accept;
        composer.startButton(accepted ? "translation_revision_positive" : "translation_revision_negative", new Action() {
            @Override
            public Object invoke() {
                return onSelected.invoke(accepted);
            }
        }, !this.feedback.busy);
        composer.showText(CursorColumns.stringResource(accepted ? R.string.translate_rating_positive : R.string.translate_rating_negative, composer));
        composer.endButton();
        return am7.a;
    }
}
