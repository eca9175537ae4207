/*
 * Builds an AppInfo for the running package with its name, version name, version code, SDK level
 * and an optional update delivery channel. getAppInfo reads package info with signers and
 * metadata, hashes each signing certificate with SHA-256, and keeps the channel named in metadata
 * only when several checks against config pass. Any throwable on the way yields an AppInfo with
 * just the package name, an empty version name, code 0, the current SDK level and no channel.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.BaseBundle;
import android.os.Build;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class AppInfoProvider {
    /**
     * Supplies channelSigners, the expected signer hash set for each channel.
     */
    public final UpdateChecker config;
    public final Context context;

    public AppInfoProvider(Context context2, UpdateChecker config2) {
        this.config = config2;
        // Keeps the application context, so the provider does not hold on to an activity or other
        // short-lived context passed in.
        this.context = context2.getApplicationContext();
    }

    public final AppInfo getAppInfo() {
        Context context2 = this.context;
        Object appInfo;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 28 the query uses GET_SIGNING_CERTIFICATES and below it GET_SIGNATURES;
            // GET_META_DATA is always added so metaData is filled for the channel lookup.
            int flags = (sdkInt >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES)
                    | PackageManager.GET_META_DATA;
            PackageInfo packageInfo = context2.getPackageManager().getPackageInfo(context2.getPackageName(), flags);
            ApplicationInfo appInfo2 = packageInfo.applicationInfo;
            if (appInfo2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            boolean debuggable = true;
            Signature[] signers;
            // With several current signers all of them are used; with a single signer only the
            // first entry of its certificate history is kept.
            if (sdkInt >= 28) {
                SigningInfo signingInfo = packageInfo.signingInfo;
                if (signingInfo == null) {
                    signers = null;
                } else if (signingInfo.hasMultipleSigners()) {
                    signers = signingInfo.getApkContentsSigners();
                } else {
                    Signature[] history = signingInfo.getSigningCertificateHistory();
                    if (history == null) {
                        signers = null;
                    } else {
                        signers = (Signature[]) ArraysKt.take(history, 1).toArray(new Signature[0]);
                    }
                }
            } else {
                signers = packageInfo.signatures;
            }
            if (signers == null) {
                // A missing signer list becomes empty, so no hashes are produced and the channel
                // check below rejects the channel.
                signers = new Signature[0];
            }
            // Hex-encoded SHA-256 digest of each signing certificate
            ArrayList signerHashes = new ArrayList<>(signers.length);
            for (Signature signature : signers) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                StringBuilder builder = new StringBuilder();
                builder.append("");
                int i = 0;
                for (byte b2 : digest) {
                    i++;
                    if (i > 1) {
                        builder.append("");
                    }
                    // Each digest byte becomes two lowercase hex digits, with negative bytes read
                    // as unsigned: -1 gives "ff" and 10 gives "0a", so a 32-byte digest yields 64
                    // characters.
                    builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b2)}, 1)));
                }
                builder.append("");
                signerHashes.add(builder.toString());
            }
            // The set drops duplicate hashes and makes the comparison with config independent of
            // order.
            Set set = CollectionUtils.toSet(signerHashes);
            UpdateChecker config2 = this.config;
            String packageName = packageInfo.packageName;
            String versionName = packageInfo.versionName;
            String str = versionName == null ? "" : versionName;
            int sdkInt2 = Build.VERSION.SDK_INT;
            long longVersionCode;
            // From API 28 the long version code is used, which also carries the major part; older
            // releases give the int versionCode.
            if (sdkInt2 >= 28) {
                longVersionCode = packageInfo.getLongVersionCode();
            } else {
                longVersionCode = packageInfo.versionCode;
            }
            if ((appInfo2.flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                debuggable = false;
            }
            BaseBundle metaData = appInfo2.metaData;
            String channelName;
            if (metaData != null) {
                channelName = metaData.getString("cn.brisarel.mobile.UPDATE_CHANNEL");
            } else {
                channelName = null;
            }
            // Besides the checks in the comment below, the package name must match exactly and the
            // signer set must be non-empty, so an empty set never matches even if config maps the
            // channel to one.
            UpdateDelivery channel = UpdateDeliveryParser.parse(channelName);
            // The declared channel only counts for a non-debuggable build whose signers match the expected ones
            if (channel == null || (!packageName.equals("cn.brisarel.mobile") || debuggable
                    || (((Collection) set).isEmpty() || !Equality.equalsNullSafe(config2.channelSigners.get(channel), set)))) {
                channel = null;
            }
            appInfo = new AppInfo(packageName, str, longVersionCode, sdkInt2, channel);
        } catch (Throwable e) {
            // Lookup, digest and the null applicationInfo check all end up here as a failure
            // result rather than an exception.
            appInfo = new FailureResult(e);
        }
        // A failed result is replaced by the fallback AppInfo, so callers get an AppInfo instead
        // of the error.
        return (AppInfo) (ResultUtils.exceptionOrNull(appInfo) != null
                ? new AppInfo(Objects.requireNonNull(context2.getPackageName()), "", 0L, Build.VERSION.SDK_INT, null)
                : appInfo);
    }
}
