package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;

import cn.brisarel.mobile.MainActivity;

/**
 * Home's notification-permission prompt: the card is the first commit's, ComposeRenderLambda case 5 (title,
 * body, later as PreferenceSaver kind 22, enable as PermissionRequester kind 19, tagged home_notification_later and
 * _enable), in a card's column. Kept here what the card doesn't hold: its preferences ("notification_permission"), the
 * handled flag as PreferenceFlagLoader's kind 2 reads it, the permission's launcher (ActionDispatcher2's default: the
 * prompt handled, in state and in the preferences, and a refusal kept for the enable action) and the show condition:
 * the card shows while the prompt isn't handled and notifications aren't allowed.
 */
public final class NotificationPrompt {
    private NotificationPrompt() {
    }

    public static void show(MainActivity activity, Composer composer) {
        composer.startReplaceGroup(-1480232830);
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = activity.getSharedPreferences("notification_permission", 0);
            composer.updateRememberedValue(slot);
        }
        SharedPreferences preferences = (SharedPreferences) slot;
        Object handledSlot = composer.rememberedValue();
        if (handledSlot == Composer.EMPTY) {
            handledSlot = new PreferenceFlagLoader(preferences, 2).invoke();
            composer.updateRememberedValue(handledSlot);
        }
        ModifierHolder handled = (ModifierHolder) handledSlot;
        ModifierHolder denied = ContentBlock.remember(composer, Boolean.FALSE);
        Object launcher = composer.rememberedValue();
        if (launcher == Composer.EMPTY) {
            launcher = activity.resultRegistry.register(activity, "home_notification_permission", (code, data) -> {
                handled.setValue(Boolean.TRUE);
                preferences.edit().putBoolean("notification_prompt_handled", true).apply();
                denied.setValue((Integer) code != Activity.RESULT_OK);
                return UnitValue.INSTANCE;
            });
            composer.updateRememberedValue(launcher);
        }
        ActivityHost permissionLauncher = (ActivityHost) launcher;
        boolean granted = Build.VERSION.SDK_INT >= 33
                ? activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0
                : activity.getSystemService(NotificationManager.class).areNotificationsEnabled();
        if (!(Boolean) handled.getValue() && !granted) {
            CoroutineDelayKt.card(null, null, null, new ComposeRenderLambda(preferences, permissionLauncher, activity, handled, denied, 5), composer, 0, 7);
        }
        composer.endGroup(false);
    }
}
