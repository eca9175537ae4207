package unnamed;

import cn.brisarel.mobile.R;
import cn.brisarel.mobile.feature.learning.offline.OfflinePhrase;

import java.util.Collections;

/**
 * A phrase card's copy button (ComposeRenderLambda case 13): mode 0 copies the phrase's Chinese, 1 its Lao, to the
 * clipboard, and the card's message holder gets the copied notice (as MultiActionContinuation kind 13's copy does).
 */
public final class PhrasebookCopyLambda implements Action {
    private final ResultStore clipboard;
    private final OfflinePhrase phrase;
    private final ModifierHolder message;
    private final int mode;

    public PhrasebookCopyLambda(ResultStore clipboard, OfflinePhrase phrase, ModifierHolder message, int mode) {
        this.clipboard = clipboard;
        this.phrase = phrase;
        this.message = message;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        ((AndroidResultStore) clipboard).c(new dm(mode == 0 ? phrase.getChinese() : phrase.getLao()));
        message.setValue(new ComposeResource(R.string.learning_phrase_copied, Collections.emptyList()));
        return kotlin.Unit.INSTANCE;
    }
}
