package unnamed;

import cn.brisarel.mobile.R;

/**
 * The dictionary entry page under its own route (ComposeContentLambda2 kind 1), written from its caller: close (the
 * entry closed and the page left), the entry's detail as the dictionary tab shows it (LearningScreens.entryDetail) with
 * a copy of its headword, or, while none has loaded, retry (the detail loaded again). The extra action is taken and not
 * yet shown.
 */
public final class EntryDetailScreens {
    private EntryDetailScreens() {
    }

    public static void detailScreen(DictionaryDetail content, jh2 onClose, jh2 onRetry, jh2 action, lh2 onCopy, sj2 composer, int changed) {
        composer.startButton("dictionary_detail_close", onClose, true);
        composer.showImage("dictionary_detail_close_icon", NavIcon.TabLearn.name());
        composer.endButton();
        if (content.entry == null) {
            composer.startButton("dictionary_detail_retry", onRetry, true);
            composer.showText(CursorColumns.stringResource(R.string.dictionary_retry, composer));
            composer.endButton();
            return;
        }
        LearningScreens.entryDetail(content, composer);
        String headword = content.entry.chinese;
        composer.startButton("dictionary_detail_copy", new Action() {
            @Override
            public Object invoke() {
                return onCopy.b(headword);
            }
        }, true);
        composer.showImage("dictionary_detail_copy_icon", "copy");
        composer.endButton();
    }
}
