/*
 * Fetches and checks a direct update's manifest, and opens the download of the archive it names,
 * both through the service's HTTP client. prepare builds the manifest address from the platform
 * and the version code. It requires a 200 answer with a body and passes the bytes to
 * parseUpdateManifest. That method refuses anything but one flat object whose fields all pass
 * their checks and whose version is the one requested. verify is prepare for callers that cannot
 * declare IOException. download leaves the answer open for its caller, and the download loop reads
 * the volatile cancelled flag, so a write from another thread is seen there.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A direct update's requests, made with the update service's client: the manifest of a version (on the app's server,
 * read by parseUpdateManifest) and the download of the archive it names. cancelled stops a download under way
 * (MultiStepCoroutine case 3, now VerificationRecord.download, reads it between blocks).
 */
public final class VerificationRequest {
    public final UpdatePolicyService service;
    public volatile boolean cancelled;

    public VerificationRequest(UpdatePolicyService service) {
        this.service = service;
    }

    /** The manifest of [update], checked against it (its size too) by parseUpdateManifest: the archive's address, size and SHA-256. */
    public VerificationOutcome prepare(VerificationRunner update) throws IOException {
        HttpRequestUrl url = service.getClient().resolve("/api/app/update-manifest").newBuilder()
                .addQueryParameter("platform", "android")
                .addQueryParameter("version_code", String.valueOf(update.versionCode))
                .build();
        // The no-store header keeps HTTP caches from storing or reusing the answer, so each
        // prepare sees the server's current manifest.
        Request request = new Request.Builder().url(url.url).header("Cache-Control", "no-store").header("Accept", "application/json").build();
        // try-with-resources closes the answer whether parsing succeeds or throws; body.bytes()
        // has read the whole body before that.
        try (Response response = service.getHttpClient().client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (response.code() != 200 || body == null) {
                throw new IOException("Update manifest unavailable");
            }
            return parseUpdateManifest(body.bytes(), update);
        }
    }

    /** prepare as a recovered download's check (SuspendingAction case 7) calls it: the manifest its file is checked against. */
    public VerificationOutcome verify(VerificationRunner update) {
        try {
            return prepare(update);
        } catch (IOException e) {
            // The cast inside sneakyThrow is erased, so the IOException itself leaves verify
            // unwrapped even though verify declares no checked exception; the throw keyword is
            // there only because sneakyThrow never returns.
            throw VerificationRequest.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The archive at [url]; a refused answer fails here, before anything is written. */
    public o96 download(String url) throws IOException {
        Request request = new Request.Builder().url(url).header("Cache-Control", "no-store").build();
        // On a 200 the answer stays open and the caller owns it and must close it. Any other
        // status closes it here before throwing, so for example a 404 fails with "Update download
        // refused: 404".
        Response response = service.getHttpClient().client.newCall(request).execute();
        if (response.code() != 200) {
            response.close();
            throw new IOException("Update download refused: " + response.code());
        }
        return new o96(response);
    }

    public static VerificationOutcome parseUpdateManifest(byte[] bytes, VerificationRunner verifyParams) {
        // Calling getClass on null throws NullPointerException, so null bytes fail at once.
        bytes.getClass();

        tc3 jsonReader;

        // Accepts 1 to 16384 bytes: an empty body, or one of 16385 bytes or more, is refused
        // before any parsing.
        if (1 > bytes.length || bytes.length >= 16385) {
            Check.throwIllegalArgument("Failed requirement.");
            return null;
        }

        LinkedHashMap values = new LinkedHashMap<String, String>();

        Buffer2 buffer = new Buffer2();

        buffer.write(bytes.length, bytes);

        jsonReader = new tc3(buffer);

        try {
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();

                // A repeated key is refused, so a later value can never replace an earlier one.
                if (values.containsKey(name)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                String[] manifestNumericFields;

                manifestNumericFields = new String[]{"schema_version", "version_code", "size_bytes"};

                // schema_version, version_code and size_bytes must arrive as one token kind and
                // every other field as another; a token of the wrong kind fails the requirement.
                boolean isNumericField = Sets.q1(manifestNumericFields).contains(name);
                if (jsonReader.peek() != (isNumericField ? 7 : 6)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                String v3 = jsonReader.nextString();

                if (isNumericField) {
                    // Digits only, so "-1" or "1.0" is refused; a run of digits too long for a
                    // long later makes Long.parseLong throw.
                    Pattern numberPattern = Pattern.compile("[0-9]+");
                    numberPattern.getClass();
                    v3.getClass();
                    if (!numberPattern.matcher(v3).matches()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }

                values.put(name, v3);
            }
            jsonReader.endObject();
            if (jsonReader.peek() != 10) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable th) {
            // On failure the reader is closed with the error attached and the original throwable
            // is rethrown; on success it is closed after the loop instead.
            try {
                throw th;
            } finally {
                Closeables.closeFinally(jsonReader, th);
            }
        }

        jsonReader.close();

        // The schema must be exactly "1" and the package name the app's own; a missing field
        // counts as a mismatch.
        if (!Equality.equalsNullSafe(values.get("schema_version"), "1") || !Equality.equalsNullSafe(values.get("package_name"), "cn.brisarel.mobile")) {
            Check.throwIllegalArgument("Failed requirement.");
            return null;
        }

        Object companion = VerificationRunner.companion;

        Object versionNameValue = values.get("version_name");
        if (versionNameValue == null) {
            Check.throwIllegalArgument("Required value was null.");
            return null;
        }
        String versionName = (String) versionNameValue;

        Object versionCodeValue = values.get("version_code");
        if (versionCodeValue == null) {
            Check.throwIllegalArgument("Required value was null.");
            return null;
        }
        long versionCode = Long.parseLong((String) versionCodeValue);

        VerificationRunner manifestVersion = new VerificationRunner(versionCode, versionName);
        // Both the code and the name must equal the requested update, so a manifest for code 42 is
        // refused when update 41 was asked for.
        if (!manifestVersion.isValid() || !manifestVersion.equals(verifyParams)) {
            Check.throwIllegalArgument("Failed requirement.");
            return null;
        }

        Object apkUrlValue = values.get("apk_url");
        if (apkUrlValue == null) {
            Check.throwIllegalArgument("Required value was null.");
            return null;
        }
        String apkUrl = (String) apkUrlValue;
        // Only the version name may vary in the address: for version name 2.0, only the fixed
        // address ending in app-2.0-online-signed.apk passes.
        if (!apkUrl.equals("https://www.appvendor.example/android/app-" + versionName + "-online-signed.apk")) {
            Check.throwIllegalArgument("Failed requirement.");
            return null;
        }

        Object sizeValue = values.get("size_bytes");
        if (sizeValue == null) {
            Check.throwIllegalArgument("Required value was null.");
            return null;
        }
        long sizeBytes = Long.parseLong((String) sizeValue);
        // The size must lie in 1 to 536870912 bytes, so 0 or 536870913 is refused.
        if (1L > sizeBytes || sizeBytes >= 536870913L) {
            Check.throwIllegalArgument("Failed requirement.");
            return null;
        }

        Object sha256Value = values.get("sha256");
        if (sha256Value == null) {
            Check.throwIllegalArgument("Required value was null.");
            return null;
        }
        String sha256 = (String) sha256Value;
        // The digest must match the pattern of 64 lowercase hex characters, the same form the
        // download's computed digest is compared against.
        if (Builders2.matches("[0-9a-f]{64}", sha256)) {
            return new VerificationOutcome(manifestVersion, apkUrl, sizeBytes, sha256);
        }
        Check.throwIllegalArgument("Failed requirement.");
        return null;
    }
}
