/*
 * Checks, with a plain Application under Robolectric, that R.string.app_name resolves to
 * "Brisarel" and that the manifest's UPDATE_CHANNEL meta-data reads "release". Together these show
 * that the resources and the manifest come from the package Robolectric loaded.
 */
package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resource package that aapt links is the one Robolectric loads, with the manifest's meta-data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePackageTest {
    @Test
    public void resourcesAndMetaDataComeFromTheLinkedPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Brisarel", app.getString(R.string.app_name));
        // Without GET_META_DATA, ApplicationInfo.metaData is null, and the next line would throw
        // instead of comparing.
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("release", info.metaData.getString("cn.brisarel.mobile.UPDATE_CHANNEL"));
    }
}
