package unnamed;

import cn.brisarel.mobile.feature.auth.AuthRepository;

import kotlinx.coroutines.CoroutineScope;

/**
 * The graph's part for restoring a signed-in session: the auth repository, the auth preferences
 * (brisarel_auth_preferences) and the application scope. The graph holds it for the screens; nothing in the tree
 * calls a member of it yet.
 */
public final class SessionRestorer {
    public final AuthRepository authRepository;
    public final PreferencesStore preferences;
    public final CoroutineScope scope;

    public SessionRestorer(AuthRepository authRepository, PreferencesStore preferences, CoroutineScope scope) {
        this.authRepository = authRepository;
        this.preferences = preferences;
        this.scope = scope;
    }
}
