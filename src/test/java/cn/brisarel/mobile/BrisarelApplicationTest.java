/*
 * Tests that the application object's getAppState builds the graph on first call, hands back the
 * same instance afterwards, and rewrites a stored 32-digit hex installation id into its dashed
 * form. It refuses with an IllegalArgumentException when the package carries two signing
 * certificates or is debuggable. Each test keeps a TestBackend server open for its whole body.
 * StartFixture.signPackage prepares the package before the calls meant to succeed, and
 * assertRefused is the shared check on the exact refusal message.
 */
package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import server.ApiServer;
import unnamed.TestBackend;
import unnamed.AppGraph;

/**
 * The start's graph (waiting with BrisarelApplication and AppBootstrap): the manifest's application builds it on
 * first use, once, under the release checks (one signing certificate, not debuggable), with the installation id
 * stored in its canonical form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BrisarelApplicationTest {
    @Test
    public void theManifestsApplicationBuildsTheGraphOnceAndStoresTheIdDashed() throws Exception {
        try (ApiServer server = TestBackend.INSTANCE.server(false)) {
            BrisarelApplication app = (BrisarelApplication) RuntimeEnvironment.getApplication();
            StartFixture.signPackage(app);
            // The id is written before the first getAppState call, so the graph build is what has
            // to rewrite it; commit writes synchronously, so the value is in place first.
            app.getSharedPreferences("brisarel_installation", 0).edit().putString("id", "0123456789abcdef0123456789abcdef").commit();
            AppGraph graph = app.getAppState();
            assertNotNull(graph.authSessionManager);
            // The same reference is expected back, so a second call must return the cached graph
            // rather than build another.
            assertSame(graph, app.getAppState());
            // The 32 digits are grouped 8-4-4-4-12: 01234567, 89ab, cdef, 0123, 456789abcdef.
            assertEquals("01234567-89ab-cdef-0123-456789abcdef", app.getSharedPreferences("brisarel_installation", 0).getString("id", null));
        }
    }

    @Test
    public void aPackageSignedByTwoCertificatesGetsNoGraph() throws Exception {
        try (ApiServer server = TestBackend.INSTANCE.server(false)) {
            BrisarelApplication app = (BrisarelApplication) RuntimeEnvironment.getApplication();
            PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
            Signature[] certificates = {
                new Signature("brisarel-a".getBytes(StandardCharsets.US_ASCII)),
                new Signature("brisarel-b".getBytes(StandardCharsets.US_ASCII)),
            };
            SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
            shadowOf(signing).setSignatures(certificates);
            // Both the signing info and the older signatures array carry the same two
            // certificates, so either one the app reads holds two.
            info.signingInfo = signing;
            info.signatures = certificates;
            assertRefused(app, "Exactly one app signing certificate is required");
        }
    }

    @Test
    public void aDebuggablePackageGetsNoGraph() throws Exception {
        try (ApiServer server = TestBackend.INSTANCE.server(false)) {
            BrisarelApplication app = (BrisarelApplication) RuntimeEnvironment.getApplication();
            // Signed with one certificate first, so the only check left to fail is the debuggable
            // flag.
            StartFixture.signPackage(app);
            app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
            assertRefused(app, "Release builds cannot be debuggable");
        }
    }

    private static void assertRefused(BrisarelApplication app, String message) {
        try {
            app.getAppState();
            // Reached only when getAppState returns normally; an exception of another type escapes
            // and fails the test as well.
            fail("graph built");
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
