package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.util.Collection;
import java.util.Set;
import kotlin.Unit;

/**
 * The direct update's verifier that VerificationRecord holds (SwitchLambda2's kind 4, whose
 * grab-bag stays out): a downloaded APK passes only as the manifest's version of this package,
 * newer than the installed one, signed as it is, installable here and not debuggable.
 */
public final class UpdateApkVerifier implements SuspendFunction2 {
   public final Context context;

   public UpdateApkVerifier(Context context) {
      this.context = context;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return verify((File) first, (VerificationOutcome) second);
   }

   /** Unit when [file] passes as the update [expectation] names; IllegalArgumentException otherwise. */
   public final Object verify(File file, VerificationOutcome expectation) {
      try {
         return check(file, expectation);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /** verify under the name a recovered download's check (SuspendingAction case 7) calls it. */
   public final Object onVerified(File file, VerificationOutcome expectation) {
      return verify(file, expectation);
   }

   private Object check(File file, VerificationOutcome expectation) throws Exception {
      int sdk = Build.VERSION.SDK_INT;
      // GET_SIGNING_CERTIFICATES from API 28 on, GET_SIGNATURES before
      int flags = sdk >= 28 ? 134217728 : 64;
      PackageInfo installedInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), flags);
      PackageSignature installed = PackageSignature.of(installedInfo);
      // getPackageArchiveInfo returns null when the file cannot be parsed as a package.
      PackageInfo archiveInfo = this.context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), flags);
      if (archiveInfo == null) {
         Check.fail("Required value was null.");
      }
      PackageSignature candidate = PackageSignature.of(archiveInfo);
      long versionCode = candidate.versionCode;
      Set<?> signers = installed.signers;
      String packageName = candidate.packageName;
      VerificationRunner expected = expectation.runner;
      // The manifest names no certificate, so the archive's must be the installed package's; the
      // version must be the manifest's and strictly newer, and the signer sets equal and non-empty.
      if (packageName.equals("cn.brisarel.mobile") && packageName.equals(installed.packageName)
            && versionCode == expected.versionCode && candidate.certDigest.equals(installed.certDigest)
            && versionCode > installed.versionCode && candidate.minSdk <= sdk && !candidate.isDebuggable
            && !((Collection) signers).isEmpty() && candidate.signers.equals(signers)) {
         return Unit.INSTANCE;
      }
      Check.fail("Failed requirement.");
      return null;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
