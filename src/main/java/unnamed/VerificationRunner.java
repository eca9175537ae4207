package unnamed;

/**
 * An app version as an update names it: version code and version name. Two versions are equal
 * when both parts are.
 */
public final class VerificationRunner {
    public static final Object companion = new Object();
    public final long versionCode;
    public final String versionName;

    public VerificationRunner(long versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    /**
     * A version this build could install: a code that fits a positive int, as the start requires
     * of its own, and a non-blank name.
     */
    public final boolean isValid() {
        return 1 <= this.versionCode && this.versionCode <= 2147483647L && !this.versionName.trim().isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationRunner other)) {
            return false;
        }
        return this.versionCode == other.versionCode && this.versionName.equals(other.versionName);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.versionCode) * 31 + this.versionName.hashCode();
    }

    @Override
    public final String toString() {
        return "VerificationRunner(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ")";
    }
}
