package cn.brisarel.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import cn.brisarel.mobile.platform.ocr.PdfRenderIsolatedService;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.util.DataSource;
import server.ApiServer;
import unnamed.ComposeView;
import unnamed.Composer;

/**
 * The app started as Android starts it, for the start command and the job tests: the manifest's application,
 * the package signed by one certificate, the release origin at the server stand-in (TestBackend.server), then
 * the launcher activity by its launch intent; and the user's hands: tap, type, back, an intent, a file opened or shared, wait.
 */
public final class StartFixture implements AutoCloseable {
    public final ApiServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    public final ActivityController<? extends Activity> controller;
    /** The app's bound PDF render service, as Android starts it for a bind (destroyed on close). */
    final ServiceController<PdfRenderIsolatedService> pdfRenderService;

    /** Starts the app against [server] (already pointed at by the host); closing the fixture closes the server. */
    public StartFixture(ApiServer server) throws Exception {
        this.server = server;
        signPackage(app);
        pdfRenderService = bindable(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(activity, launch).setup();
        waitFor(0);
    }

    /** The host's part: the device's key store (the stand-in provider), and the package signed by exactly one certificate, as an installed app is. */
    static void signPackage(Application app) {
        unnamed.AndroidKeyStoreStandIn.install();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        Signature certificate = new Signature("brisarel-start".getBytes(StandardCharsets.US_ASCII));
        shadowOf(signing).setSignatures(new Signature[] {certificate});
        info.signingInfo = signing;
        info.signatures = new Signature[] {certificate};
    }

    /** The host's part for a bind of the PDF render service (the manifest's isolated service): the service created, its binder handed to the app's connection. */
    static ServiceController<PdfRenderIsolatedService> bindable(Application app) {
        Intent intent = new Intent(app, PdfRenderIsolatedService.class);
        ServiceController<PdfRenderIsolatedService> service = Robolectric.buildService(PdfRenderIsolatedService.class, intent).create();
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.get().onBind(intent));
        return service;
    }

    /**
     * The host's part of a direct-channel build, before the start: the build's update meta-data (the channel, the start's
     * signing certificate, the destination), and the server's policy for it: latest build 9, minimum supported [minimum];
     * the archive of build 9 the server offers (bytes made for the run) and the system's reading of it once downloaded.
     */
    public static void directUpdates(ApiServer server, int minimum) throws Exception {
        server.route("GET", "/api/app/update-policy", call -> new ApiServer.Raw("application/json",
                ("{\"platform\":\"android\",\"channel\":\"direct\",\"revision\":2,\"policy\":{\"package_name\":\"cn.brisarel.mobile\","
                + "\"enabled\":true,\"latest\":{\"version_code\":9,\"version_name\":\"9\"},\"minimum_supported\":{\"version_code\":" + minimum + ","
                + "\"version_name\":\"" + minimum + "\"},\"force_enabled\":true,\"title\":{\"en\":\"Version 9\"},\"release_notes\":{\"en\":\"Faster OCR\"},"
                + "\"update_url\":\"https://api.product.example/app.apk\",\"published_at\":\"2026-12-01T00:00:00Z\"}}").getBytes(StandardCharsets.UTF_8)));
        Application app = RuntimeEnvironment.getApplication();
        signPackage(app);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        StringBuilder digest = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(info.signingInfo.getApkContentsSigners()[0].toByteArray())) {
            digest.append(String.format("%02X", b));
        }
        Bundle metaData = new Bundle();
        metaData.putString("cn.brisarel.mobile.UPDATE_CHANNEL", "direct");
        metaData.putString("cn.brisarel.mobile.UPDATE_SIGNING_SHA256", digest.toString());
        metaData.putString("cn.brisarel.mobile.UPDATE_DESTINATION", "cache");
        info.applicationInfo.metaData = metaData;
        byte[] archive = new byte[100000];
        for (int i = 0; i < archive.length; i++) {
            archive[i] = (byte) (i * 31 + 9);
        }
        server.archives.put(9L, new Object[] {"9", archive});
        archiveInfo(app, new File(app.getCacheDir(), "brisarel-updates/update.apk"), "brisarel-start");
    }

    /** The host's part: the system's reading of the archive [file], build 9 of this package signed by [certificate]. */
    static void archiveInfo(Application app, File file, String certificate) {
        PackageInfo info = new PackageInfo();
        info.packageName = app.getPackageName();
        info.setLongVersionCode(9);
        info.versionName = "9";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.minSdkVersion = 24;
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(signing).setSignatures(new Signature[] {new Signature(certificate.getBytes(StandardCharsets.US_ASCII))});
        info.signingInfo = signing;
        ((ShadowPackageManager) shadowOf(app.getPackageManager())).setPackageArchiveInfo(file.getAbsolutePath(), info);
    }

    public Activity activity() {
        return controller.get();
    }

    /** The composed screen, or null when nothing is composed. */
    public ComposeView screen() {
        return find(activity().getWindow().getDecorView());
    }

    /** Taps the button with this tag or label, then lets the app run; false when the screen shows none. */
    public boolean tap(String name) throws InterruptedException {
        ComposeView screen = screen();
        boolean done = screen != null && screen.tap(name);
        waitFor(0);
        return done;
    }

    /** Taps [name] as soon as the screen shows it enabled, waiting up to [millis]; whether it did. */
    public boolean tapWhenShown(String name, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!tap(name)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            waitFor(50);
        }
        return true;
    }

    /** Types [text] into the field tagged [tag]; false when the screen shows none. */
    public boolean type(String tag, String text) throws InterruptedException {
        ComposeView screen = screen();
        boolean done = screen != null && screen.type(tag, text);
        waitFor(0);
        return done;
    }

    /** Signs ana@example.org (first-secret, TestBackend.server's account) in through the profile tab's form; whether the tab then shows the account. */
    public boolean signIn() throws InterruptedException {
        return tap("tab_profile") && waitForText("Sign in", 10000) && type("auth_identifier", "ana@example.org")
                && type("auth_password", "first-secret") && tap("auth_login") && waitForText("ana@example.org", 10000);
    }

    public void back() throws InterruptedException {
        activity().onBackPressed();
        waitFor(0);
    }

    /** Hands the running activity a new intent, as a launcher or a notification does. */
    public void send(Intent intent) throws InterruptedException {
        controller.newIntent(intent);
        waitFor(0);
    }

    /**
     * Opens (VIEW) or shares (SEND) [file] as another app does: behind a content URI of the sharing app's provider
     * (StartFiles), with the length in milliseconds that the media's metadata gives (0: none).
     */
    public void open(File file, String mime, long durationMillis, boolean share) throws InterruptedException {
        Robolectric.setupContentProvider(StartFiles.class, StartFiles.AUTHORITY);
        StartFiles.FILES.put(file.getName(), new Object[] {file, mime});
        Uri uri = Uri.parse("content://" + StartFiles.AUTHORITY + "/" + file.getName());
        if (durationMillis > 0) {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION,
                    Long.toString(durationMillis));
            // The import reads it from the file's descriptor (DispatchingFunction2 kind 0).
            DataSource.setFileDescriptorTransform((fd, offset) -> file.getName());
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getName()), MediaMetadataRetriever.METADATA_KEY_DURATION,
                    Long.toString(durationMillis));
        }
        Intent intent = share ? new Intent(Intent.ACTION_SEND).setType(mime).putExtra(Intent.EXTRA_STREAM, uri)
                : new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime);
        send(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * Answers the picker the app started last (a gallery or a document picker) with [files] of type [mime], as the user
     * picks them: behind the sharing app's content URIs (StartFiles); false when no picker is open.
     */
    public boolean pick(String mime, File... files) throws InterruptedException {
        ShadowActivity.IntentForResult picker = shadowOf(activity()).getNextStartedActivityForResult();
        if (picker == null || files.length == 0) {
            return false;
        }
        Robolectric.setupContentProvider(StartFiles.class, StartFiles.AUTHORITY);
        Intent result = new Intent();
        for (File file : files) {
            StartFiles.FILES.put(file.getName(), new Object[] {file, mime});
            Uri uri = Uri.parse("content://" + StartFiles.AUTHORITY + "/" + file.getName());
            if (result.getClipData() == null) {
                result.setData(uri).setClipData(ClipData.newRawUri(null, uri));
            } else {
                result.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        shadowOf(activity()).receiveResult(picker.intent, Activity.RESULT_OK, result);
        waitFor(0);
        return true;
    }

    /** Lets the app's background work (network, database) run, then runs what it posted to the main thread. */
    public static void waitFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, Math.max(millis, 1))));
            Thread.sleep(Math.min(100, Math.max(0, end - System.currentTimeMillis())));
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to [millis] until the screen shows [text]; whether it does. */
    public boolean waitForText(String text, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!texts().contains(text) && System.currentTimeMillis() < end) {
            waitFor(50);
        }
        return texts().contains(text);
    }

    /** The texts the screen shows (not fields' contents), in order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Composer.Shown shown : shown()) {
            if (shown.kind.equals("text") && shown.text != null) {
                texts.add(shown.text);
            }
        }
        return texts;
    }

    public List<Composer.Shown> shown() {
        ComposeView screen = screen();
        return screen != null ? screen.shown() : new ArrayList<>();
    }

    public String describe() {
        ComposeView screen = screen();
        return screen != null ? screen.describe() : "(nothing composed)\n";
    }

    /**
     * Ends the run as Android ends the app: the activity taken through to destroyed, which takes its window and so its
     * composition away. Left standing, the composition stays registered, and a state its background work sets after the
     * test posts a recomposition that the next test's setup runs while it idles the main looper, before that test's
     * application exists.
     */
    @Override
    public void close() {
        controller.close();
        pdfRenderService.destroy();
        server.close();
    }

    static ComposeView find(View view) {
        if (view instanceof ComposeView) {
            return (ComposeView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
