/*
 * Records why and when something closed: a reason, an optional camera error code and an optional
 * exception, stamped with the elapsed-realtime clock when the record is built. Equality and
 * hashing cover all four fields, so two records with the same reason but built at different
 * moments are unequal.
 */
package unnamed;

import android.os.SystemClock;

public final class ClosingInfo {
    public final CloseReason reason;
    public final long closingTimestamp;
    public final CameraError errorCode;
    public final Throwable exception;

    public ClosingInfo(CloseReason reason, CameraError code, Exception cause, int i) {
        // Read once here, in nanoseconds since boot, from a clock that keeps counting through deep
        // sleep and is not moved by wall-clock changes.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Bits of i act as omit flags: 4 drops the code and 8 drops the cause, so i = 12 yields a
        // record with only a reason and a timestamp.
        CameraError errorCode = (i & 4) != 0 ? null : code;
        Exception exception = (i & 8) != 0 ? null : cause;
        this.reason = reason;
        this.closingTimestamp = elapsedRealtimeNanos;
        this.errorCode = errorCode;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClosingInfo)) {
            return false;
        }
        ClosingInfo closingInfo = (ClosingInfo) other;
        if (this.reason != closingInfo.reason) {
            return false;
        }
        if (this.closingTimestamp != closingInfo.closingTimestamp) {
            return false;
        }
        if (!VariousUtils.equalsNullSafe(this.errorCode, closingInfo.errorCode)) {
            return false;
        }
        if (!VariousUtils.equalsNullSafe(this.exception, closingInfo.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the reason and timestamp first, then adds the code's int, multiplies by 31 and
        // adds the exception's hash; a null code or exception counts as 0.
        int closingTimestampHash = StringBuilders.combineHash(this.reason.hashCode() * 31, 31, this.closingTimestamp);
        CameraError code = this.errorCode;
        // Only the code of errorCode contributes to the hash.
        int hash = (closingTimestampHash + (code == null ? 0 : Integer.hashCode(code.code))) * 31;
        Throwable th = this.exception;
        return hash + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The timestamp goes through Timestamps.format rather than being shown as raw nanoseconds.
        return "ClosingInfo(reason=" + this.reason + ", closingTimestamp=" + Timestamps.format(this.closingTimestamp)
                + ", errorCode=" + this.errorCode + ", exception=" + this.exception + ")";
    }
}
