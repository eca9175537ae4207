package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A two-part holder that AppBootstrap fills in place: the membership purchases' store (first the encrypted vault
 * "membership-purchases", second the IO dispatcher it works on) and the lexical analysis retry (first the lexical
 * analysis client, second the retry delays in milliseconds), the speech repositories' pair (first the translations',
 * second the legal analyses', as the history router and the playback controller read them) and the translation page
 * store (first the page DAO, second the account's hash). The analysis view model reads its first part as its target.
 */
public final class SharedHelper {
    public Object first;
    public Object second;

    public final Object getTarget() {
        return this.first;
    }

    /** The input method manager of the view held first (ActionDispatcher kind 0 asks it for stylus handwriting on that view). */
    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((View) this.first).getContext().getSystemService("input_method");
    }

    /** The legal results' role (DraftSnapshotCoroutine kind 0): a request's stored result dropped from the vault held first, so it is read again. */
    public final void invalidate(String ownerIdHash, String requestId) {
        ((AssetVault) this.first).storage.delete(new EncryptedAssetKey(ownerIdHash, requestId, requestId, StorageKind.LEGAL_RESULT));
    }
}
