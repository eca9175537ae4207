/*
 * Value key made of a group key and an optional group offset. The SourceInfo constructor argument
 * is not stored, so equality, hashing and toString use only these two values, and toString prints
 * sourceInfo as null.
 */
package unnamed;

public final class StackTraceFrameKey {

    public final int groupKey;
    public final Integer groupOffset;

    public StackTraceFrameKey(int groupKey, SourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StackTraceFrameKey)) return false;

        final StackTraceFrameKey that = (StackTraceFrameKey) other;

        if (this.groupKey != that.groupKey) return false;
        if (!Equality.equalsNullSafe(null, null)) return false;
        if (!Equality.equalsNullSafe(this.groupOffset, that.groupOffset)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Example: groupKey 5 with a null offset gives 31 * (31 * 5 + 0) + 0 = 4805.
        result = 31 * result + Integer.hashCode(this.groupKey);
        // The unstored source info takes a fixed 0 in its slot.
        result = 31 * result + 0;
        result = 31 * result + (this.groupOffset != null ? this.groupOffset.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ')';
    }
}
