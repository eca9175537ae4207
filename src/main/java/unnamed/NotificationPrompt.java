package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import cn.brisarel.mobile.MainActivity;
import cn.brisarel.mobile.R;

/**
 * Home's notification-permission prompt (job 36), whose host the first commit doesn't hold: written from its card
 * (ComposeRenderLambda case 5: title, body, later and enable, tagged home_notification_later and _enable), the enable
 * action (ActionLambda kind 19: POST_NOTIFICATIONS asked for while neither granted nor refused, from API 33; else the
 * app's notification settings), the permission's answer (ActionDispatcher2's default: the prompt handled, in state and
 * in the "notification_permission" preferences, and the refusal kept) and the later action (MultiStepAction kind 4:
 * handled the same way). The handled flag is read as PreferenceFlagLoader's kind 2 reads it. The card shows while the
 * prompt isn't handled and notifications aren't allowed.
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
            composer.showText(CursorColumns.stringResource(R.string.home_notification_title, composer), "home_notification_title");
            composer.showText(CursorColumns.stringResource(R.string.home_notification_body, composer));
            composer.startButton("home_notification_later", LogoutAction.action(() -> {
                handled.setValue(Boolean.TRUE);
                preferences.edit().putBoolean("notification_prompt_handled", true).apply();
            }), true);
            composer.showText(CursorColumns.stringResource(R.string.home_notification_later, composer));
            composer.endButton();
            composer.startButton("home_notification_enable", LogoutAction.action(() -> enable(permissionLauncher, activity, granted, (Boolean) denied.getValue())), true);
            composer.showText(CursorColumns.stringResource(R.string.home_notification_enable, composer));
            composer.endButton();
        }
        composer.endGroup(false);
    }

    private static void enable(ActivityHost permissionLauncher, Context context, boolean granted, boolean denied) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (!granted && !denied && Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
        }
    }
}
