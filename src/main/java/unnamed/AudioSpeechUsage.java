/*
 * Immutable value of three nullable Long counters, a timezone string and a limitsApply flag. It
 * provides field-wise equals, hashCode and toString.
 */
package unnamed;

public final class AudioSpeechUsage {
    /**
     * Any of the three Long fields may be null, and hashCode counts a null as 0.
     */
    public final Long dayRemainingMillis;
    public final boolean limitsApply;
    public final Long monthRemainingMillis;
    public final Long siteMonthRemainingMillis;
    public final String timezone;

    public AudioSpeechUsage(Long l, Long l2, Long l3, String str, boolean z) {
        this.dayRemainingMillis = l;
        this.monthRemainingMillis = l2;
        this.siteMonthRemainingMillis = l3;
        this.timezone = str;
        this.limitsApply = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioSpeechUsage)) {
            return false;
        }
        AudioSpeechUsage audioSpeechUsage = (AudioSpeechUsage) obj;
        // All five fields must match. The Long and String fields are compared through f93.k rather
        // than by calling equals on them.
        return f93.k(this.dayRemainingMillis, audioSpeechUsage.dayRemainingMillis) && f93.k(this.monthRemainingMillis, audioSpeechUsage.monthRemainingMillis) && f93.k(this.siteMonthRemainingMillis, audioSpeechUsage.siteMonthRemainingMillis) && f93.k(this.timezone, audioSpeechUsage.timezone) && this.limitsApply == audioSpeechUsage.limitsApply;
    }

    public final int hashCode() {
        Long l = this.dayRemainingMillis;
        // This is a 31-based polynomial over the fields in declaration order. For example, all
        // nulls with limitsApply false give Boolean.hashCode(false), which is 1237.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.monthRemainingMillis;
        int hashCode2 = (hashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.siteMonthRemainingMillis;
        int hashCode3 = (hashCode2 + (l3 == null ? 0 : l3.hashCode())) * 31;
        String str = this.timezone;
        return Boolean.hashCode(this.limitsApply) + ((hashCode3 + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioSpeechUsage(dayRemainingMillis=");
        sb.append(this.dayRemainingMillis);
        sb.append(", monthRemainingMillis=");
        sb.append(this.monthRemainingMillis);
        sb.append(", siteMonthRemainingMillis=");
        sb.append(this.siteMonthRemainingMillis);
        sb.append(", timezone=");
        sb.append(this.timezone);
        sb.append(", limitsApply=");
        // The flag and the closing parenthesis are appended by StringBuilders.appendAndClose.
        return StringBuilders.appendAndClose(sb, this.limitsApply, ")");
    }
}
