/*
 * Checks that AppInfoProvider gives a build the declared update channel only when it is a release
 * build signed with the expected certificate. Each case rewrites the Robolectric package info's
 * signature, metadata and flags in place. It then builds an UpdateChecker that maps DIRECT to the
 * expected fingerprint and reads back the delivery the provider reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Bundle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/** The update channel a build may use: the declared one, only for a release build with the expected signer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class UpdateChannelTest {
    /**
     * The certificate is built from ASCII bytes, so its SHA-256 digest can be computed in the
     * test.
     */
    private static final Signature CERTIFICATE = new Signature("brisarel-release".getBytes(StandardCharsets.US_ASCII));

    /**
     * Mutates the shared package info, so each call overwrites the previous call's signature,
     * metadata and flags.
     */
    private static UpdateDelivery channelSignedWith(String expectedDigest, boolean debuggable) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(signing).setSignatures(new Signature[] {CERTIFICATE});
        info.signingInfo = signing;
        Bundle metaData = new Bundle();
        metaData.putString("cn.brisarel.mobile.UPDATE_CHANNEL", "direct");
        info.applicationInfo.metaData = metaData;
        // Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE. It is set or cleared without touching the
        // other flags.
        info.applicationInfo.flags = debuggable ? info.applicationInfo.flags | 2 : info.applicationInfo.flags & ~2;
        UpdateChecker checker = new UpdateChecker(Collections.singletonMap(UpdateDelivery.DIRECT, UpdateChecker.fromFingerprint(expectedDigest)));
        return new AppInfoProvider(app, checker).getAppInfo().delivery;
    }

    /**
     * Formats the certificate's SHA-256 as upper-case hex pairs joined by colons. For example,
     * bytes 0xAB and 0x01 give "AB:01".
     */
    private static String digestWithColons() throws Exception {
        StringBuilder text = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(CERTIFICATE.toByteArray())) {
            // The builder is empty only before the first byte, so no colon leads the string.
            text.append(text.length() == 0 ? "" : ":").append(String.format("%02X", b));
        }
        return text.toString();
    }

    @Test
    public void aReleaseBuildWithTheConfiguredSignerGetsItsChannel() throws Exception {
        assertEquals(UpdateDelivery.DIRECT, channelSignedWith(digestWithColons(), false));
    }

    @Test
    public void anotherSignerOrADebuggableBuildGetsNoChannel() throws Exception {
        // Two cases give no channel: a release build whose expected digest isn't the
        // certificate's, and a debuggable build with the right digest.
        assertNull(channelSignedWith("00".repeat(32), false));
        assertNull(channelSignedWith(digestWithColons(), true));
    }
}
