package cn.brisarel.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import server.ApiServer;
import unnamed.ComposeView;

/**
 * The start command (README): starts the app under Robolectric the way Android does, the manifest's
 * application and then the launcher activity by its launch intent, and prints what the screen shows
 * after each step. It plays the host (a signing certificate for the package, the release origin
 * resolved to the server stand-in on this machine, shared files behind content URIs) and the user
 * (the steps); the app's own classes do the rest.
 *
 * <p>Steps come from -Dstart.steps (separated by ';') or -Dstart.file (one a line):
 * {@code tap NAME} (a button's tag or label), {@code type TAG TEXT}, {@code back},
 * {@code intent ACTION [data=URI] [type=MIME] [KEY=VALUE...]}, {@code open FILE MIME} and
 * {@code share FILE MIME} (VIEW or SEND of the file behind a content URI), {@code wait MILLIS}.
 * -Dstart.accounts=email:password,... adds accounts to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppStart {
    private ActivityController<? extends Activity> controller;

    @Test
    public void start() throws Exception {
        try (ApiServer server = new ApiServer(0, true)) {
            for (String account : System.getProperty("start.accounts", "").split(",")) {
                int colon = account.indexOf(':');
                if (colon > 0) {
                    server.addAccount(account.substring(0, colon), null, account.substring(colon + 1));
                }
            }
            server.pointHostHere();
            Application app = RuntimeEnvironment.getApplication();
            signPackage(app);

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(activity, launch).setup();
            show("start");
            for (String step : steps()) {
                run(app, step);
                show(step);
            }
        }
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

    private static List<String> steps() throws Exception {
        List<String> steps = new ArrayList<>();
        String file = System.getProperty("start.file");
        String text = file != null ? new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)
                : System.getProperty("start.steps", "").replace(';', '\n');
        for (String line : text.split("\n")) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                steps.add(line.trim());
            }
        }
        return steps;
    }

    private void run(Application app, String step) throws Exception {
        String[] words = step.split("\\s+", 3);
        ComposeView screen = screen(controller.get().getWindow().getDecorView());
        switch (words[0]) {
            case "tap":
                report(screen != null && screen.tap(step.substring(4).trim()), step);
                break;
            case "type":
                report(screen != null && words.length == 3 && screen.type(words[1], words[2]), step);
                break;
            case "back":
                controller.get().onBackPressed();
                break;
            case "intent":
                controller.newIntent(intent(step.substring(6).trim().split("\\s+")));
                break;
            case "open":
            case "share": {
                Uri uri = Uri.parse("content://" + app.getPackageName() + ".start/" + new File(words[1]).getName());
                shadowOf(app.getContentResolver()).registerInputStream(uri,
                        new ByteArrayInputStream(Files.readAllBytes(new File(words[1]).toPath())));
                Intent intent = new Intent(words[0].equals("open") ? Intent.ACTION_VIEW : Intent.ACTION_SEND);
                if (words[0].equals("open")) {
                    intent.setDataAndType(uri, words[2]);
                } else {
                    intent.setType(words[2]);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                controller.newIntent(intent);
                break;
            }
            case "wait":
                waitFor(Long.parseLong(words[1]));
                break;
            default:
                System.out.println("unknown step: " + step);
        }
        waitFor(0);
    }

    private static Intent intent(String[] words) {
        Intent intent = new Intent(words[0]);
        for (int i = 1; i < words.length; i++) {
            int eq = words[i].indexOf('=');
            String key = words[i].substring(0, eq);
            String value = words[i].substring(eq + 1);
            if (key.equals("data")) {
                intent.setData(Uri.parse(value));
            } else if (key.equals("type")) {
                intent.setType(value);
            } else if (value.matches("-?\\d+")) {
                intent.putExtra(key, Long.parseLong(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /** Lets the app's background work (network, database) run, then runs what it posted to the main thread. */
    private static void waitFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, Math.max(millis, 1))));
            Thread.sleep(Math.min(100, Math.max(0, end - System.currentTimeMillis())));
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void report(boolean done, String step) {
        if (!done) {
            System.out.println("not on this screen: " + step);
        }
    }

    private void show(String step) {
        ComposeView screen = screen(controller.get().getWindow().getDecorView());
        System.out.println("--- " + step);
        System.out.print(screen != null ? screen.describe() : "(nothing composed)\n");
    }

    static ComposeView screen(View view) {
        if (view instanceof ComposeView) {
            return (ComposeView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeView found = screen(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
