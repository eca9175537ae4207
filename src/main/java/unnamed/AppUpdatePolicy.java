/*
 * Immutable value type for one app update rule: the target package, on and force flags, two
 * VerificationRunner bounds, an optional minimum Android API, a localized title and notes, a URL
 * and a publish stamp. equals, hashCode and toString walk the same ten fields in constructor
 * order. A field added to one of them must be added to all three, or equal objects could hash
 * differently.
 */
package unnamed;

public final class AppUpdatePolicy {
    public final String packageName;
    public final boolean enabled;
    public final VerificationRunner latest;
    public final VerificationRunner minimumSupported;
    public final boolean forceEnabled;
    public final Integer minimumAndroidApi;
    public final LocalizedText title;
    public final LocalizedText releaseNotes;
    public final String updateUrl;
    public final String publishedAt;

    public AppUpdatePolicy(String packageName, boolean enabledFlag, VerificationRunner latest, VerificationRunner minimumSupported, boolean forceEnabledFlag, Integer minimumAndroidApi, LocalizedText title, LocalizedText releaseNotes, String updateUrl, String publishedAt) {
        this.packageName = packageName;
        this.enabled = enabledFlag;
        this.latest = latest;
        this.minimumSupported = minimumSupported;
        this.forceEnabled = forceEnabledFlag;
        this.minimumAndroidApi = minimumAndroidApi;
        this.title = title;
        this.releaseNotes = releaseNotes;
        this.updateUrl = updateUrl;
        this.publishedAt = publishedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdatePolicy other)) {
            return false;
        }
        // latest, minimumSupported and minimumAndroidApi may be null and are compared null-safely.
        // The other reference fields are dereferenced directly, so both objects must hold non-null
        // values there. && stops at the first mismatch.
        return this.packageName.equals(other.packageName) && this.enabled == other.enabled && Equality.equalsNullSafe(this.latest, other.latest) && Equality.equalsNullSafe(this.minimumSupported, other.minimumSupported) && this.forceEnabled == other.forceEnabled && Equality.equalsNullSafe(this.minimumAndroidApi, other.minimumAndroidApi) && this.title.equals(other.title) && this.releaseNotes.equals(other.releaseNotes) && this.updateUrl.equals(other.updateUrl) && this.publishedAt.equals(other.publishedAt);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before folding in the next field, starting
        // from packageName. The two booleans and updateUrl are folded in through the Builders2
        // helpers.
        int enabledHash = Builders2.mixBoolean(this.packageName.hashCode() * 31, 31, this.enabled);
        VerificationRunner latest = this.latest;
        // A null nullable field adds 0. Two policies that both have latest null hash alike,
        // matching equals, which treats two nulls as equal.
        int latestHash = (enabledHash + (latest == null ? 0 : latest.hashCode())) * 31;
        VerificationRunner minimumSupported = this.minimumSupported;
        int forceHash = Builders2.mixBoolean((latestHash + (minimumSupported == null ? 0 : minimumSupported.hashCode())) * 31, 31, this.forceEnabled);
        Integer minimumAndroidApi = this.minimumAndroidApi;
        int apiHash = (forceHash + (minimumAndroidApi == null ? 0 : minimumAndroidApi.hashCode())) * 31;
        int titleHash = (this.title.hashCode() + apiHash) * 31;
        int urlHash = Builders2.mixString((this.releaseNotes.hashCode() + titleHash) * 31, this.updateUrl, 31);
        // publishedAt is added last, with no further multiply by 31.
        return this.publishedAt.hashCode() + urlHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppUpdatePolicy(packageName=");
        sb.append(this.packageName);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", latest=");
        sb.append(this.latest);
        sb.append(", minimumSupported=");
        sb.append(this.minimumSupported);
        sb.append(", forceEnabled=");
        sb.append(this.forceEnabled);
        sb.append(", minimumAndroidApi=");
        sb.append(this.minimumAndroidApi);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", releaseNotes=");
        sb.append(this.releaseNotes);
        sb.append(", updateUrl=");
        // A single Builders helper appends the tail: updateUrl, the publishedAt label and value,
        // and the closing parenthesis. The result reads AppUpdatePolicy(packageName=...,
        // publishedAt=...).
        return Builders.appendLast(sb, this.updateUrl, ", publishedAt=", this.publishedAt, ")");
    }
}
