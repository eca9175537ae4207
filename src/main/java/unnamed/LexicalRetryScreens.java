package unnamed;

import cn.brisarel.mobile.R;

/**
 * A word's card on the analysis page beside the analysis's retry state (ComposeContentLambda2 kind 6), written from its
 * caller: the word's surface, lemma and gloss as a button (onItem), its usage and grammar notes, and, while the analysis
 * has failed, retry (onRetry, given the operation to send again); onAction and onExtra are taken and not yet shown.
 */
public final class LexicalRetryScreens {
    private LexicalRetryScreens() {
    }

    public static void retryCard(LexicalItem item, jh2 onItem, jh2 onAction, LexicalRetryUiState state, lh2 onRetry, jh2 onExtra, sj2 composer, int changed) {
        composer.startButton("lexical_item_" + item.getAnalysisId(), onItem, !state.busy);
        composer.showText(item.getSurface());
        composer.showText(item.getLemma());
        if (item.getChineseGloss() != null) {
            composer.showText(item.getChineseGloss());
        }
        composer.endButton();
        composer.showText(item.getUsageNote());
        composer.showText(item.getGrammarNote());
        if (state.message != null) {
            composer.startButton("lexical_retry", new Action() {
                @Override
                public Object invoke() {
                    return onRetry.b(state.operation);
                }
            }, !state.busy);
            composer.showText(CursorColumns.stringResource(R.string.dictionary_retry, composer));
            composer.endButton();
        }
    }
}
