/*
 * Tests of PermissionChecker on API level 35. The test sets grants and denials through
 * Robolectric's shadow application, and collectPermissionStatus reports one state per permission.
 * checkPermission answers for a single permission name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The permissions page's report: granted, refused, and not asked for in the manifest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class PermissionCheckerTest {
    @Test
    public void reportsEachPermissionFromTheManifestAndTheGrants() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        // Notifications are denied here even if the app's notifications are enabled; the snapshot
        // still has to report them as denied.
        shadowOf(app).denyPermissions("android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS");

        PermissionSnapshot snapshot = new PermissionChecker(app).collectPermissionStatus();

        assertEquals(PermissionState.ALLOWED, snapshot.recordAudio);
        assertEquals(PermissionState.DENIED, snapshot.camera);
        // The runtime grant is refused, so enabled notifications still count as denied.
        assertEquals(PermissionState.DENIED, snapshot.notifications);
        // READ_CONTACTS is neither granted nor denied by the test, and it is reported as NOT_USED.
        assertEquals(PermissionState.NOT_USED, new PermissionChecker(app).checkPermission("android.permission.READ_CONTACTS"));
    }
}
