package unnamed

import cn.brisarel.mobile.feature.profile.ProfileApi
import kotlinx.coroutines.CoroutineScope

/**
 * The image translation session factory the session manager calls with a key (the signed-in user's id): a
 * FeatureSession for that key, its config, callbacks and page loader sharing one guard of the key's session. The
 * first commit holds it as UiActionLambda kind 4, a grab-bag whose other kinds don't compile.
 */
class ImageSessionFactory(
    private val authSessionManager: AuthSessionManager,
    private val scope: CoroutineScope,
    private val repository: ImageTranslationTaskStore,
    private val allowsNewWork: NullaryMemberRef,
    private val profileApi: ProfileApi,
    private val privacyController: PrivacyViewModel,
    private val sessionHelper: SessionHelper,
    private val preferences: PrivacyPreferences,
) : Transform {
    override fun apply(obj: Any?): Any {
        val symbol = obj as String
        val sessionAction = authSessionManager.currentSessionGuard(symbol)
        return FeatureSession(
            symbol, scope, repository,
            AudioAssetStore(profileApi, sessionAction, authSessionManager, privacyController, 17),
            FontFeatureBag(sessionHelper, sessionAction, authSessionManager, 18),
            PageLoadBlock(sessionAction, authSessionManager, symbol, 20),
            allowsNewWork,
            SaveTask(preferences, symbol, null, 6),
        )
    }
}
