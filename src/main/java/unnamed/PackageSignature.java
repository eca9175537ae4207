/*
 * Copies the fields an update check compares out of a PackageInfo into one immutable value. of()
 * does all the reading: it picks the signer certificates by API level, turns each into a lowercase
 * hex SHA-256 digest, and reads the version code by API level, so packages can be compared as
 * plain strings and numbers.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What an update check reads of a package (installed or in an archive): its name, version code,
 * version name, minSdk, whether it is debuggable, and the SHA-256 of
 * each of its signers (as AppInfoProvider picks them).
 */
public final class PackageSignature {
    public final String packageName;
    public final long versionCode;
    public final String versionName;
    public final int minSdk;
    public final boolean isDebuggable;
    /**
     * Hex digests in the order the signers were found; empty when the package reports no
     * signatures.
     */
    public final Set signers;

    public PackageSignature(String packageName, long versionCode, String versionName, int minSdk, boolean isDebuggable, Set signers) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.minSdk = minSdk;
        this.isDebuggable = isDebuggable;
        this.signers = signers;
    }

    /** Read with GET_SIGNING_CERTIFICATES (API 28 on) or GET_SIGNATURES; a package without application info fails. */
    public static PackageSignature of(PackageInfo info) throws Exception {
        ApplicationInfo app = info.applicationInfo;
        if (app == null) {
            Check.fail("Required value was null.");
        }
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signing = info.signingInfo;
            if (signing == null) {
                signatures = null;
            } else if (signing.hasMultipleSigners()) {
                signatures = signing.getApkContentsSigners();
            } else {
                Signature[] history = signing.getSigningCertificateHistory();
                signatures = history == null || history.length == 0 ? null : new Signature[]{history[0]};
            }
        } else {
            signatures = info.signatures;
        }
        // A LinkedHashSet drops repeated digests while keeping signer order.
        LinkedHashSet signers = new LinkedHashSet<>();
        if (signatures != null) {
            for (Signature signature : signatures) {
                String digest = hex(MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()));
                signers.add(digest);
            }
        }
        // From API 28 the long version code also carries the major version bits; older releases
        // only expose the int field.
        long versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        return new PackageSignature(info.packageName, versionCode, info.versionName, app.minSdkVersion, (app.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, signers);
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // %02x prints a negative byte as its unsigned value, so -1 gives ff, and a 32-byte
            // digest becomes 64 characters.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
