/*
 * Reports the app's status for INTERNET, RECORD_AUDIO, CAMERA and notifications as one
 * PermissionSnapshot. checkPermission yields NOT_USED for permissions the package does not
 * request, ALLOWED or DENIED from checkSelfPermission otherwise, and UNKNOWN when any step throws.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import kotlin.collections.ArraysKt;

public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        // Fails fast with NullPointerException on a null context.
        context.getClass();
        this.context = context;
    }

    public final PermissionSnapshot collectPermissionStatus() {
        PermissionState checkPermission = checkPermission("android.permission.INTERNET");
        PermissionState checkPermission2 = checkPermission("android.permission.RECORD_AUDIO");
        PermissionState checkPermission3 = checkPermission("android.permission.CAMERA");
        PermissionState notificationState;
        // Notifications count as allowed only if the runtime permission is not denied and they are enabled.
        try {
            // Below API 33 granted stays null, so only areNotificationsEnabled decides.
            Boolean granted = Build.VERSION.SDK_INT >= 33
                    ? Boolean.valueOf(context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0)
                    : null;
            boolean areNotificationsEnabled = context.getSystemService(NotificationManager.class).areNotificationsEnabled();
            notificationState = !f93.k(granted, Boolean.FALSE) && areNotificationsEnabled ? PermissionState.ALLOWED : PermissionState.DENIED;
        } catch (Exception e) {
            // Any exception, including one from a null NotificationManager, yields UNKNOWN rather
            // than DENIED.
            notificationState = PermissionState.UNKNOWN;
        }
        return new PermissionSnapshot(checkPermission, checkPermission2, checkPermission3, notificationState);
    }

    public final PermissionState checkPermission(String str) {
        Context context = this.context;
        try {
            // Flag 4096 is PackageManager.GET_PERMISSIONS, which is needed for
            // requestedPermissions to be filled in.
            String[] strArr = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
            // A package that requests no permissions gives null here; it is treated as empty, so
            // the result is NOT_USED.
            if (strArr == null) {
                strArr = new String[0];
            }
            if (!ArraysKt.contains(strArr, str)) {
                return PermissionState.NOT_USED;
            }
            // 0 is PackageManager.PERMISSION_GRANTED.
            return context.checkSelfPermission(str) == 0 ? PermissionState.ALLOWED : PermissionState.DENIED;
        } catch (Exception e) {
            return PermissionState.UNKNOWN;
        }
    }
}
