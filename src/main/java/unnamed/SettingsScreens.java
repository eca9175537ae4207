package unnamed;

import android.content.Context;

import java.util.Map;

import cn.brisarel.mobile.R;

/**
 * The update policy's part of the main screen, written from its caller (SettingsScreenContent case 5, left out, whose
 * renderSection no file held): while the policy in force requires a newer build (the update repository allows no new
 * work) and no work is under way (blocked), the blocking screen takes the place of the content: the policy's title and
 * notes; otherwise an update on offer shows its banner (update.optional: title, notes, later) above the content. The
 * update itself, the direct channel's download verified against its signing certificate and its install (FlowTaskRunner
 * kind 0 over VerificationRecord), and the update routes (SettingsScreenContent case 6, whose pages wait with
 * AccountPageContent) are not here yet, so neither offers an update button (the package's address handed to the system
 * would skip that check).
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /** The settings screen from its root: SettingsScreenContent case 1 (the scaffold around cases 0, 3, 4, 5). */
    public static void renderSettings(SettingsViewModel state, sj2 composer, int changed) {
        new SettingsScreenContent(state, 1, (byte) 0).u(composer, changed);
    }

    /** The settings sections (SettingsScreenContent case 7): no file holds them or says what they show. */
    public static void renderSettingsSections(ProfileRepository profileRepository, SessionRefresher sessionRefresher, ProfileSync profileSync,
            PurchaseManager purchaseManager, CheckoutController checkout, AuthSessionManager authSession, AuthViewModel authViewModel,
            LoginViewModel loginViewModel, FeatureToggles featureToggles, HistorySearchViewModel historySearch, TranslationController translation,
            AnalysisViewModel analysis, RemoteService remoteService, NotificationListViewModel notifications, PrivacyViewModel privacy,
            AccountDeletionViewModel sessionManager, CacheEntry ocrSession, BillingState billingState, CaptureSession captureSession, ThemeColors themeColors,
            AssetStore assetStore, OcrSessionManager ocrSessionManager, PrivacyPreferences privacyPrefs, TaggedHolder tagged,
            AudioRecordingViewModel audioRecording, AssetStore cache, TranslationPlaybackController playback, MultiHolder multi, sj2 composer, int changed) {
        throw new IllegalStateException("SettingsScreens.renderSettingsSections is not in the build");
    }

    public static void renderSection(ProfileRepository updates, boolean blocked, zh2 routes, ComposableContent2 content, sj2 composer, int changed) {
        composer.startReplaceGroup(-3971051);
        AppUpdatePolicy policy = (AppUpdatePolicy) ConstantFlowFactory.collectAsState(updates.getPolicyState(), composer).getValue();
        // The update put off with later, until another is offered.
        ModifierHolder later = ContentBlock.remember(composer, null);
        if (policy != null && !updates.allowsNewWork() && !blocked) {
            composer.startReplaceGroup(1);
            composer.showText(text(policy.title, composer.context), "update.required");
            composer.showText(text(policy.releaseNotes, composer.context));
            composer.showText(CursorColumns.stringResource(R.string.auth_message_upgrade_required, composer));
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(2);
            AppUpdatePolicy offered = updates.offeredPolicy();
            if (offered != null && !offered.equals(later.getValue())) {
                composer.showText(text(offered.title, composer.context), "update.optional");
                composer.showText(text(offered.releaseNotes, composer.context));
                composer.startButton("update.optional.later", new Action() {
                    @Override
                    public Object invoke() {
                        later.setValue(offered);
                        return am7.a;
                    }
                }, true);
                composer.showText(CursorColumns.stringResource(R.string.update_later, composer));
                composer.endButton();
            }
            content.invoke(composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /** The text in the interface's language, else in English, else the first the policy gives. */
    private static String text(LocalizedText text, Context context) {
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        Object english = null;
        Object first = null;
        for (Object item : text.texts.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String tag = (String) entry.getKey();
            if (tag.equals(language) || tag.startsWith(language + "-")) {
                return (String) entry.getValue();
            }
            english = tag.equals("en") ? entry.getValue() : english;
            first = first == null ? entry.getValue() : first;
        }
        return (String) (english != null ? english : first);
    }
}
