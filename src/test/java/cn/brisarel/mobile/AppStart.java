package cn.brisarel.mobile;

import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;
import unnamed.TestBackend;

/**
 * The start command (README): starts the app under Robolectric the way Android does, the manifest's
 * application and then the launcher activity by its launch intent, and prints what the screen shows
 * after each step. It plays the host (a signing certificate for the package, the release origin
 * resolved to the server stand-in on this machine, shared files behind content URIs) and the user
 * (the steps); the app's own classes do the rest.
 *
 * <p>Steps come from -Dstart.steps (separated by ';') or -Dstart.file (one a line):
 * {@code tap NAME} (a button's tag or label), {@code type TAG TEXT}, {@code back},
 * {@code intent ACTION [data=URI] [type=MIME] [KEY=VALUE...]}, {@code open FILE MIME [MILLIS]} and
 * {@code share FILE MIME [MILLIS]} (VIEW or SEND of the file behind a sharing app's content URI, its media
 * length MILLIS, else as its header gives it), {@code pick MIME FILE...} (the picker the app opened answered with these files),
 * {@code grant PERMISSION} and {@code deny PERMISSION} (the permission dialog the app opened answered), {@code mic FILE} (the
 * microphone hears a WAV's samples), {@code wait MILLIS}.
 * -Dstart.accounts=email:password,... adds accounts to the server stand-in; -Dstart.update=MINIMUM makes the build a
 * direct-channel one under a policy offering build 9 and requiring MINIMUM; -Dstart.locale=TAG (lo, zh-CN) the device's language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppStart {
    @Test
    public void start() throws Exception {
        ApiServer server = TestBackend.INSTANCE.server(false);
        for (String account : System.getProperty("start.accounts", "").split(",")) {
            int colon = account.indexOf(':');
            if (colon > 0) {
                server.addAccount(account.substring(0, colon), null, account.substring(colon + 1));
            }
        }
        // -Dstart.update=MINIMUM: a direct-channel build, the server's policy offering build 9 and requiring MINIMUM.
        if (System.getProperty("start.update") != null) {
            StartFixture.directUpdates(server, Integer.parseInt(System.getProperty("start.update")));
        }
        // -Dstart.locale=lo (a language tag): the device's language, as Robolectric's qualifiers set it.
        if (System.getProperty("start.locale") != null) {
            RuntimeEnvironment.setQualifiers("b+" + System.getProperty("start.locale").replace('-', '+'));
        }
        try (StartFixture app = new StartFixture(server)) {
            show(app, "start");
            for (String step : steps()) {
                run(app, step);
                show(app, step);
            }
        }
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

    private static void run(StartFixture app, String step) throws Exception {
        String[] words = step.split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                report(app.tap(step.substring(4).trim()), step);
                break;
            case "type":
                report(words.length == 3 && app.type(words[1], words[2]), step);
                break;
            case "back":
                app.back();
                break;
            case "intent":
                app.send(intent(step.substring(6).trim().split("\\s+")));
                break;
            case "open":
            case "share": {
                // open FILE MIME [MILLIS]: the file's length as its metadata gives it.
                String[] parts = step.split("\\s+");
                app.open(new File(parts[1]), parts[2], parts.length > 3 ? Long.parseLong(parts[3]) : 0L, words[0].equals("share"));
                break;
            }
            case "pick": {
                // pick MIME FILE...: the picker the app opened answered with these files.
                String[] parts = step.split("\\s+");
                File[] files = new File[parts.length - 2];
                for (int i = 2; i < parts.length; i++) {
                    files[i - 2] = new File(parts[i]);
                }
                report(app.pick(parts[1], files), step);
                break;
            }
            case "camera":
                // camera FILE: the camera stand-in shows this image, the CAMERA permission granted earlier by the user.
                unnamed.CameraStandIn.setView(Files.readAllBytes(new File(words[1]).toPath()));
                org.robolectric.Shadows.shadowOf(app.app).grantPermissions(android.Manifest.permission.CAMERA);
                break;
            case "grant":
            case "deny":
                // grant PERMISSION, deny PERMISSION: the permission dialog the app opened answered.
                report(app.answer(words[1], words[0].equals("grant")), step);
                break;
            case "mic":
                // mic FILE: the microphone hears this WAV's samples (16 kHz mono 16-bit), then silence.
                app.mic(new File(words[1]));
                break;
            case "wait":
                StartFixture.waitFor(Long.parseLong(words[1]));
                break;
            default:
                System.out.println("unknown step: " + step);
        }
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

    private static void report(boolean done, String step) {
        if (!done) {
            System.out.println("not on this screen: " + step);
        }
    }

    private static void show(StartFixture app, String step) {
        System.out.println("--- " + step);
        System.out.print(app.describe());
        System.out.print(app.device());
    }
}
