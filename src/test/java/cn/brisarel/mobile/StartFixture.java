package cn.brisarel.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import androidx.work.impl.WorkManagerImpl;
import cn.brisarel.mobile.platform.ocr.PdfRenderIsolatedService;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;
import org.xmlpull.v1.XmlPullParser;
import server.ApiServer;
import unnamed.ComposeView;
import unnamed.Composer;

/**
 * The app started as Android starts it, for the start command and the job tests: the manifest's application,
 * the package signed by one certificate, the release origin at the server stand-in (TestBackend.server), then
 * the launcher activity by its launch intent, and the rest of Android's part (device()'s and host()'s); and the user's hands:
 * tap, type, back, an intent, a file opened, shared or picked, a permission answered, the microphone's sound, wait.
 */
public final class StartFixture implements AutoCloseable {
    public final ApiServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    public ActivityController<? extends Activity> controller;
    /** The app's bound PDF render service, as Android starts it for a bind (destroyed on close). */
    final ServiceController<PdfRenderIsolatedService> pdfRenderService;

    /** The services the app started, by class, as Android runs them (created once, a command a start; destroyed when stopped). */
    private static final Map<String, ServiceController<? extends Service>> SERVICES = new HashMap<>();
    /** The network callbacks already told of the network (while there is one), and the text-to-speech engine already told of its start. */
    private static final Set<ConnectivityManager.NetworkCallback> TOLD = Collections.newSetFromMap(new IdentityHashMap<>());
    private static TextToSpeech initialised;
    private static int startId;
    private static final Microphone MICROPHONE = new Microphone();
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private ShadowActivity.PermissionsRequest answered;
    private int spoken;

    /** Starts the app against [server] (already pointed at by the host); closing the fixture closes the server. */
    public StartFixture(ApiServer server) throws Exception {
        this.server = server;
        signPackage(app);
        device(app);
        pdfRenderService = bindable(app);
        controller = launch(app);
        waitFor(0);
    }

    /** The launcher activity started by the package's launch intent, as the launcher starts it. */
    private static ActivityController<? extends Activity> launch(Application app) throws ClassNotFoundException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, launch).setup();
    }

    /** The activity destroyed (the user left and the system reclaimed it), then the app launched again from the launcher. */
    public void relaunch() throws Exception {
        controller.close();
        controller = launch(app);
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

    /**
     * The host's part, as a phone the app is installed on gives it: a process of its own (named after the package, as
     * WorkManager checks; no WorkManager left from an earlier run), the install-time permissions granted, a connected and validated network, a Chinese (zh-CN)
     * text-to-speech voice, a microphone (silence until a `mic` file plays into it), and a media player that reads the
     * length of the bundled recordings and of files behind a descriptor as a device's does.
     */
    static void device(Application app) throws Exception {
        app.getApplicationInfo().processName = app.getPackageName();
        freshWorkManager();
        installTimePermissions(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_METERED, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING}) {
            shadowOf(capabilities).addCapability(capability);
        }
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE);
        MICROPHONE.play(new byte[0]);
        ShadowAudioRecord.setSource(MICROPHONE);
        DataSource.setFileDescriptorTransform((fd, offset) -> path(fd) + "@" + offset);
        for (String name : app.getAssets().list("offline_phrase_audio")) {
            try (AssetFileDescriptor asset = app.getAssets().openFd("offline_phrase_audio/" + name);
                 InputStream in = app.getAssets().open("offline_phrase_audio/" + name)) {
                long millis = mediaLength(in.readAllBytes());
                if (millis > 0) {
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength()),
                            new ShadowMediaPlayer.MediaInfo((int) millis, 0));
                }
            }
        }
    }

    /**
     * What Android grants at install: each permission of the manifest's uses-permission entries that the system (the
     * framework's manifest) declares of normal protection, such as INTERNET; the dangerous ones wait for a dialog's answer.
     */
    static void installTimePermissions(Application app) throws Exception {
        List<String> requested = Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        try (XmlResourceParser system = Resources.getSystem().getAssets().openXmlResourceParser("AndroidManifest.xml")) {
            for (int event = system.next(); event != XmlPullParser.END_DOCUMENT; event = system.next()) {
                String name = event == XmlPullParser.START_TAG && "permission".equals(system.getName()) ? system.getAttributeValue(ANDROID, "name") : null;
                if (requested.contains(name) && (system.getAttributeIntValue(ANDROID, "protectionLevel", 0) & PermissionInfo.PROTECTION_MASK_BASE)
                        == PermissionInfo.PROTECTION_NORMAL) {
                    shadowOf(app).grantPermissions(name);
                }
            }
        }
    }

    /** A new process has no WorkManager yet: the app's own initialises on demand from its configuration. */
    private static void freshWorkManager() throws ReflectiveOperationException {
        WorkManagerImpl.setDelegate(null);
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The file an open descriptor reads (Linux: /proc/self/fd), as a media player's source is named. */
    private static String path(FileDescriptor fd) {
        try {
            Field number = FileDescriptor.class.getDeclaredField("fd");
            number.setAccessible(true);
            return Files.readSymbolicLink(new File("/proc/self/fd/" + number.getInt(fd)).toPath()).toString();
        } catch (ReflectiveOperationException | IOException e) {
            return fd.toString();
        }
    }

    /**
     * The media length in milliseconds that a device's media reader finds in [bytes]: a WAV's data over its byte rate, an
     * MP4's movie header (mvhd) duration over its time scale; 0 when neither.
     */
    static long mediaLength(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (text.startsWith("RIFF") && text.startsWith("WAVE", 8) && text.indexOf("data") > 0) {
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            return buffer.getInt(text.indexOf("data") + 4) * 1000L / buffer.getInt(28);
        }
        int box = text.indexOf("mvhd");
        if (box < 0 || bytes.length < box + 36) {
            return 0;
        }
        return bytes[box + 4] == 1 ? buffer.getLong(box + 28) * 1000L / buffer.getInt(box + 24)
                : (buffer.getInt(box + 20) & 0xFFFFFFFFL) * 1000L / buffer.getInt(box + 16);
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
     * (StartFiles), with the length in milliseconds that the media's metadata gives (0: the length its header gives).
     */
    public void open(File file, String mime, long durationMillis, boolean share) throws Exception {
        Uri uri = shared(file, mime, durationMillis);
        Intent intent = share ? new Intent(Intent.ACTION_SEND).setType(mime).putExtra(Intent.EXTRA_STREAM, uri)
                : new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime);
        send(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * [file] behind the sharing app's provider (StartFiles): its URI; the media reader finds its length, by the URI or its
     * descriptor, in [durationMillis] (0: as its header gives it; none for a document the app is to create).
     */
    private Uri shared(File file, String mime, long durationMillis) throws IOException {
        Robolectric.setupContentProvider(StartFiles.class, StartFiles.AUTHORITY);
        StartFiles.FILES.put(file.getName(), new Object[] {file, mime});
        Uri uri = Uri.parse("content://" + StartFiles.AUTHORITY + "/" + file.getName());
        long millis = durationMillis > 0 ? durationMillis : file.exists() ? mediaLength(Files.readAllBytes(file.toPath())) : 0;
        if (millis > 0) {
            String length = Long.toString(millis);
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, length);
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.toPath().toRealPath() + "@0"),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, length);
        }
        return uri;
    }

    /**
     * Answers the picker the app started last (a gallery or a document picker) with [files] of type [mime], as the user
     * picks them: behind the sharing app's content URIs (StartFiles); false when no picker is open.
     */
    public boolean pick(String mime, File... files) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(activity()).getNextStartedActivityForResult();
        if (picker == null || files.length == 0) {
            return false;
        }
        Intent result = new Intent();
        for (File file : files) {
            Uri uri = shared(file, mime, 0);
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

    /**
     * Answers the permission dialog the app opened last, as the user does: [permission] (its name, or its last part)
     * granted or denied; false when no dialog asks for it.
     */
    public boolean answer(String permission, boolean grant) throws InterruptedException {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity()).getLastRequestedPermission();
        String name = permission.contains(".") ? permission : "android.permission." + permission;
        if (asked == null || asked == answered || !Arrays.asList(asked.requestedPermissions).contains(name)) {
            return false;
        }
        answered = asked;
        if (grant) {
            shadowOf(app).grantPermissions(name);
        } else {
            shadowOf(app).denyPermissions(name);
        }
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = app.checkSelfPermission(asked.requestedPermissions[i]);
        }
        activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        waitFor(0);
        return true;
    }

    /** The device's network lost or back (as airplane mode turned on or off), the app's network callbacks told of it. */
    public static void network(boolean connected) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        shadowOf(connectivity).setDefaultNetworkActive(connected);
        TOLD.clear();
        for (ConnectivityManager.NetworkCallback callback : connected ? new ArrayList<ConnectivityManager.NetworkCallback>()
                : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            callback.onLost(network);
        }
    }

    /** The microphone hears [wav]'s samples (16 kHz mono 16-bit PCM, as the app records), then silence again. */
    public void mic(File wav) throws IOException {
        byte[] bytes = Files.readAllBytes(wav.toPath());
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int data = text.indexOf("data");
        int size = ByteBuffer.wrap(bytes, data + 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        MICROPHONE.play(Arrays.copyOfRange(bytes, data + 8, Math.min(bytes.length, data + 8 + size)));
    }

    /** Lets the app's background work (network, database) run, then runs what it posted to the main thread. */
    public static void waitFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            host();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, Math.max(millis, 1))));
            Thread.sleep(Math.min(100, Math.max(0, end - System.currentTimeMillis())));
        } while (System.currentTimeMillis() < end);
        host();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What Android does meanwhile: a network callback the app registered is told of the network at once; a new
     * text-to-speech engine reports its start; each service the app started is created and handed the command; one
     * that stopped itself or was stopped is destroyed.
     */
    private static void host() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            if (network != null && TOLD.add(callback)) {
                callback.onAvailable(network);
                callback.onCapabilitiesChanged(network, connectivity.getNetworkCapabilities(network));
            }
        }
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (engine != null && engine != initialised && shadowOf(engine).getOnInitListener() != null) {
            initialised = engine;
            shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        // A service stopped (by the app or by itself) is destroyed before a later start creates it anew, as Android does.
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = SERVICES.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Iterator<ServiceController<? extends Service>> it = SERVICES.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> service = it.next();
            ShadowService shadow = shadowOf(service.get());
            int stopId = Math.max(shadow.getStopSelfId(), shadow.getStopSelfResultId());
            if (shadow.isStoppedBySelf() && (stopId <= 0 || stopId == startId)) {
                it.remove();
                service.destroy();
            }
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            ServiceController<? extends Service> service = SERVICES.get(intent.getComponent().getClassName());
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                SERVICES.put(intent.getComponent().getClassName(), service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    /** On the translation tab, [text] typed and submitted until its stand-in translation shows; whether it does. */
    public boolean translate(String text) throws InterruptedException {
        return tap("tab_translation") && type("translation_input", text) && tapWhenShown("translation_submit", 10_000)
                && waitForText("[zh] " + text, 10_000);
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

    /** What the device shows and plays beside the screen: the notifications posted, the speech spoken since last asked. */
    public String device() {
        StringBuilder shown = new StringBuilder();
        for (Notification notice : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            shown.append("notification \"").append(notice.extras.getCharSequence(Notification.EXTRA_TITLE)).append("\" \"")
                    .append(notice.extras.getCharSequence(Notification.EXTRA_TEXT)).append("\"");
            for (Notification.Action action : notice.actions != null ? notice.actions : new Notification.Action[0]) {
                shown.append(" [").append(action.title).append("]");
            }
            shown.append("\n");
        }
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (engine != null) {
            for (String text : shadowOf(engine).getSpokenTextList().subList(spoken, shadowOf(engine).getSpokenTextList().size())) {
                shown.append("spoken \"").append(text).append("\"\n");
            }
            spoken = shadowOf(engine).getSpokenTextList().size();
        }
        return shown.toString();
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
        for (ServiceController<? extends Service> service : SERVICES.values()) {
            service.destroy();
        }
        SERVICES.clear();
        TOLD.clear();
        initialised = null;
        ShadowAudioRecord.clearSource();
        server.close();
        try {
            freshWorkManager();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's microphone: 20 ms of 16 kHz mono 16-bit audio a read, at a microphone's pace; what it hears, then silence. */
    static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
        private byte[] heard = new byte[0];
        private int position;

        synchronized void play(byte[] samples) {
            heard = samples;
            position = 0;
        }

        @Override
        public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            int count = Math.min(size, 640);
            synchronized (this) {
                int from = Math.max(0, Math.min(count, heard.length - position));
                System.arraycopy(heard, position, buffer, offset, from);
                Arrays.fill(buffer, offset + from, offset + count, (byte) 0);
                position += from;
            }
            return count;
        }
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
