package unnamed

import cn.brisarel.mobile.R
import java.time.Instant

/*
 * The ten pages that the first commit's profile graph (ProfileScreenContent) registers, their bodies in no file: each is
 * a destination's content (scope, back-stack entry, composer, changed) drawing its page over what the graph hands it, with
 * the page pieces of ProfileScreens and the first commit's pages (ProfileOverviewContent, FeedbackSettingsContent,
 * ProfileHelpers.LegalCatalog, HelpScreens, ProfileDeletionScreen). The scaffold is the profile's nav controller.
 */

/**
 * What the profile's overview shows beyond the graph's arguments, from the tab host (ProfileScreens.renderProfile): the
 * account's email, phone and membership end, the membership shown in place and its hiding, the
 * notification rows' actions and the tabs' router (the feature guide's entry). The general page gets it too.
 */
class UserRepository(
    @JvmField val email: String?,
    @JvmField val phone: String?,
    @JvmField val expiresAt: Instant?,
    @JvmField val membershipShown: Boolean,
    @JvmField val hideMembership: Action?,
    @JvmField val openNotifications: Action?,
    @JvmField val openNotificationSettings: Action?,
    @JvmField val tabs: Router?,
)

/** profile/root: the overview (ProfileOverviewContent) over the loaded profile, its slots and rows. */
class ProfileRootScreen(
    private val header: ComposableContent2?, private val user: UserRepository, private val membership: ComposableContent2?,
    private val security: ComposeLambda?, private val userId: String, private val router: Router, private val privacy: PrivacyViewModel,
    private val onLogout: Action?, private val onRefresh: Action?, private val legalSlot: ComposableContent2?, private val openFeedback: Action?,
    private val openHelp: Action?, private val updateSlot: SuspendFunction2?, private val state: MutableState<*>,
) : ComposeLambda {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any {
        ProfileScreens.renderOverview(userId, user, privacy, state.value as ProfileUiState, router, onLogout, onRefresh, updateSlot, membership, header,
            security, openFeedback, openHelp, composer as Composer)
        return am7.a
    }
}

/** A page over one slot or store: 4 the membership, 2 account and security (with the deletion row), 3 the interface language. */
class ProfileSectionScreen(private val kind: Int, private val content: Any?, private val router: Router) : ComposeLambda {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            4 -> ProfileScreens.sectionPage(R.string.profile_menu_membership, content, router, false, composer as Composer)
            2 -> ProfileScreens.sectionPage(R.string.profile_menu_security, content, router, true, composer as Composer)
            else -> ProfileScreens.languagePage(router, composer as Composer)
        }
        return am7.a
    }
}

/** The privacy view model's forms: 1 the cloud consent, 0 the feedback (FeedbackSettingsContent's two pages). */
class ProfileFormScreen(private val privacy: PrivacyViewModel, private val router: Router, private val state: MutableState<*>, private val mode: Int) :
    ComposeLambda {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? =
        FeedbackSettingsContent(privacy, router, state as aw6, mode).invoke(scope, composer, changed)
}

/** 2 the permissions page, 3 the help page (whose support row opens the feedback page). */
class ProfileInfoScreen(private val router: Router, private val mode: Int) : ComposeLambda {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any {
        if (mode == 2) {
            ProfileScreens.permissionsPage(router, composer as Composer)
        } else {
            HelpScreens.profileHelpScreen(ProfileScreens.open(router, "profile/feedback"), RouterAction(router, 18), null, composer as UiComposer, 0)
        }
        return am7.a
    }
}

/** profile/legal: the first commit's legal catalog, its document slot and its profile slot (the update panel). */
class LegalScreen(private val router: Router, private val documents: ComposableContent2?, private val profileSlot: SuspendFunction2?) : ComposeLambda {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any {
        ProfileHelpers.LegalCatalog(RouterAction(router, 18), null, documents ?: ContentDefaults.emptyContent,
            profileSlot?.let { slot -> object : zh2 { override fun invoke(p1: Any?, p2: Any?): Any? = slot.invoke(p1, p2) } }, composer as sj2, 0)
        return am7.a
    }
}

/** profile/deletion: the account's deletion (ProfileScreens.deletionPage over the AccountDeletionViewModel), ended by the accepted deletion's action. */
class DeletionScreen(
    private val userId: String, private val deletion: AccountDeletionViewModel?, private val onDeletionAccepted: Action?, private val router: Router,
    private val expiresAt: Instant?, private val onStateAction: Action?,
) : ComposeLambda {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any {
        ProfileScreens.deletionPage(userId, deletion!!, onDeletionAccepted, RouterAction(router, 18), null, expiresAt, onStateAction, composer as Composer, 0)
        return am7.a
    }
}
