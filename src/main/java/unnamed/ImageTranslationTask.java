/*
 * Holds the state of one image translation request as an immutable value. It records three request
 * IDs, a sequence number, a content hash, the source size, the creation time and an optional focus
 * rect. It also records three attempt flags and an optional session and snapshot. The constructor
 * checks every rule and fails through Check.fail, so any instance that exists obeys them. copy
 * derives a later state from a mask and runs the same checks again. matchesIdentity compares only
 * the creation-time fields, while equals and hashCode also include the flags, session and
 * snapshot.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public final class ImageTranslationTask {
    public final UUID requestId;
    public final UUID imageRequestId;
    public final UUID finishRequestId;
    public final int sequence;
    public final String contentSha256;
    public final int sourceBytes;
    public final Instant createdAt;
    public final Bounds focusRect;
    public final boolean createAttempted;
    public final boolean uploadAttempted;
    public final boolean finishAttempted;
    public final ImageAsset session;
    public final FrameResponse snapshot;

    /**
     * Only the IDs, hash and createdAt are null-checked; focusRect, session and snapshot may be
     * null.
     */
    public ImageTranslationTask(UUID requestId, UUID imageRequestId, UUID finishRequestId, int sequence, String contentSha256, int sourceBytes, Instant createdAt, Bounds focusRect, boolean createAttempted, boolean uploadAttempted, boolean finishAttempted, ImageAsset session, FrameResponse snapshot) {
        requestId.getClass();
        imageRequestId.getClass();
        finishRequestId.getClass();
        contentSha256.getClass();
        createdAt.getClass();
        this.requestId = requestId;
        this.imageRequestId = imageRequestId;
        this.finishRequestId = finishRequestId;
        this.sequence = sequence;
        this.contentSha256 = contentSha256;
        this.sourceBytes = sourceBytes;
        this.createdAt = createdAt;
        this.focusRect = focusRect;
        this.createAttempted = createAttempted;
        this.uploadAttempted = uploadAttempted;
        this.finishAttempted = finishAttempted;
        this.session = session;
        this.snapshot = snapshot;
        // Each of the three IDs must be a version 4 UUID, and any other version fails at once.
        List requestIds = Sets.listOf(new UUID[]{this.requestId, this.imageRequestId, this.finishRequestId});
        if (!requestIds.isEmpty()) {
            for (UUID version : (List<UUID>) requestIds) {
                if (version.version() == 4) {
                    continue;
                } else {
                    Check.fail("Failed requirement.");
                    throw null;
                }
            }
        }
        {
            // The set has size 3 only when the IDs are pairwise distinct. For example, a requestId
            // equal to finishRequestId gives size 2 and fails.
            if (Sets.toSet(new UUID[]{this.requestId, this.imageRequestId, this.finishRequestId}).size() == 3) {
                if (this.sequence >= 0) {
                    // The hash must be exactly 64 lowercase hex characters, so uppercase digits or
                    // a shorter string fail.
                    if (Pattern.compile("[0-9a-f]{64}").matcher(this.contentSha256).matches()) {
                        // sourceBytes must lie in 6 to 12582912 inclusive (12 × 1024 × 1024). For
                        // example, 12582912 passes and 12582913 fails.
                        if (6 <= this.sourceBytes && this.sourceBytes < 12582913) {
                            // A null focusRect is accepted; otherwise its isValid() must return
                            // true.
                            if (this.focusRect == null || this.focusRect.isValid()) {
                                // A session may exist only once createAttempted is true.
                                if (!(this.session != null && !this.createAttempted)) {
                                    // An upload attempt requires a session.
                                    if (!this.uploadAttempted || this.session != null) {
                                        // A finish attempt requires a create attempt. For example,
                                        // finishAttempted true with createAttempted false fails
                                        // here.
                                        if (!this.finishAttempted || this.createAttempted) {
                                            if (this.snapshot != null) {
                                                // A snapshot requires an upload attempt and must be
                                                // terminal. Its sessionId must equal the session's,
                                                // so a session must exist, and its frame sequence
                                                // must match this task's.
                                                if (this.uploadAttempted && this.snapshot.terminal && this.snapshot.sessionId.equals(this.session != null ? this.session.sessionId : null) && this.snapshot.frameSequence == this.sequence) {
                                                    // okay
                                                }
                                                else {
                                                    Check.fail("Failed requirement.");
                                                    throw null;
                                                }
                                            }
                                        }
                                        else {
                                            Check.fail("Failed requirement.");
                                            throw null;
                                        }
                                    }
                                    else {
                                        Check.fail("Failed requirement.");
                                        throw null;
                                    }
                                }
                                else {
                                    Check.fail("Failed requirement.");
                                    throw null;
                                }
                            }
                            else {
                                Check.fail("Failed requirement.");
                                throw null;
                            }
                        }
                        else {
                            Check.fail("Failed requirement.");
                            throw null;
                        }
                    }
                    else {
                        Check.fail("Failed requirement.");
                        throw null;
                    }
                }
                else {
                    Check.fail("Failed requirement.");
                    throw null;
                }
            }
            else {
                Check.fail("Failed requirement.");
                throw null;
            }
        }
    }

    /**
     * Mask bits 256, 512 and 1024 keep orig's createAttempted, uploadAttempted and
     * finishAttempted. A clear bit forces that flag to true. Bits 2048 and 4096 keep orig's
     * session and snapshot in place of the arguments. For example, mask 0x1F00 reproduces orig,
     * and mask 0x1B00 keeps everything but marks finish as attempted.
     */
    public static ImageTranslationTask copy(ImageTranslationTask orig, ImageAsset session, FrameResponse snapshot, int mask) {
        UUID requestId = orig.requestId;
        UUID imageRequestId = orig.imageRequestId;
        UUID finishRequestId = orig.finishRequestId;
        int sequence = orig.sequence;
        String contentSha256 = orig.contentSha256;
        int sourceBytes = orig.sourceBytes;
        Instant createdAt = orig.createdAt;
        Bounds focusRect = orig.focusRect;
        boolean createAttempted = (mask & 256) != 0 ? orig.createAttempted : true;
        boolean uploadAttempted = (mask & 512) != 0 ? orig.uploadAttempted : true;
        boolean finishAttempted = (mask & 1024) != 0 ? orig.finishAttempted : true;
        if ((mask & 2048) != 0) {
            session = orig.session;
        }
        if ((mask & 4096) != 0) {
            snapshot = orig.snapshot;
        }
        orig.getClass();
        requestId.getClass();
        imageRequestId.getClass();
        finishRequestId.getClass();
        contentSha256.getClass();
        createdAt.getClass();
        // The copy passes through full constructor validation. Forcing uploadAttempted true while
        // the session stays null, for example, fails here.
        ImageTranslationTask copy = new ImageTranslationTask(requestId, imageRequestId, finishRequestId, sequence, contentSha256, sourceBytes, createdAt, focusRect, createAttempted, uploadAttempted, finishAttempted, session, snapshot);
        return copy;
    }

    /**
     * Compares only the eight fields fixed at creation and ignores the attempt flags, session and
     * snapshot. A task and any progressed copy of it therefore match.
     */
    public final boolean matchesIdentity(ImageTranslationTask other) {
        other.getClass();

        boolean a = Equality.equalsNullSafe(requestId, other.requestId);
        boolean b = Equality.equalsNullSafe(imageRequestId, other.imageRequestId);
        boolean c = Equality.equalsNullSafe(finishRequestId, other.finishRequestId);
        boolean d = sequence == other.sequence;
        boolean e = Equality.equalsNullSafe(contentSha256, other.contentSha256);
        boolean f = sourceBytes == other.sourceBytes;
        boolean g = Equality.equalsNullSafe(focusRect, other.focusRect);
        boolean h = Equality.equalsNullSafe(createdAt, other.createdAt);
        return a && b && c && d && e && f && g && h;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTranslationTask)) {
            return false;
        }
        ImageTranslationTask that = (ImageTranslationTask) other;
        if (!Equality.equalsNullSafe(requestId, that.requestId)) return false;
        if (!Equality.equalsNullSafe(imageRequestId, that.imageRequestId)) return false;
        if (!Equality.equalsNullSafe(finishRequestId, that.finishRequestId)) return false;
        if (sequence != that.sequence) return false;
        if (!Equality.equalsNullSafe(contentSha256, that.contentSha256)) return false;
        if (sourceBytes != that.sourceBytes) return false;
        if (!Equality.equalsNullSafe(createdAt, that.createdAt)) return false;
        if (!Equality.equalsNullSafe(focusRect, that.focusRect)) return false;
        if (createAttempted != that.createAttempted) return false;
        if (uploadAttempted != that.uploadAttempted) return false;
        if (finishAttempted != that.finishAttempted) return false;
        if (!Equality.equalsNullSafe(session, that.session)) return false;
        if (!Equality.equalsNullSafe(snapshot, that.snapshot)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same thirteen fields as equals, in the same order, with multiplier 31.
        // Nullable fields add 0 when null.
        int h = requestId.hashCode() * 31;
        h = (h + imageRequestId.hashCode()) * 31;
        h = (h + finishRequestId.hashCode()) * 31;
        h = Builders2.mixString(Builders.mixInt(sequence, h, 31), contentSha256, 31);
        h = Builders.mixInt(sourceBytes, h, 31);
        h = (h + createdAt.hashCode()) * 31;
        h = (h + (focusRect == null ? 0 : focusRect.hashCode())) * 31;
        h = Builders2.mixBoolean(h, 31, createAttempted);
        h = Builders2.mixBoolean(h, 31, uploadAttempted);
        h = Builders2.mixBoolean(h, 31, finishAttempted);
        h = (h + (session == null ? 0 : session.hashCode())) * 31;
        return h + (snapshot != null ? snapshot.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageTranslationTask(requestId=");
        sb.append(requestId).append(", imageRequestId=").append(imageRequestId);
        sb.append(", finishRequestId=").append(finishRequestId).append(", sequence=");
        sb.append(sequence).append(", contentSha256=").append(contentSha256);
        sb.append(", sourceBytes=").append(sourceBytes).append(", createdAt=").append(createdAt);
        sb.append(", focusRect=").append(focusRect).append(", createAttempted=");
        Builders2.appendFlags(sb, createAttempted, ", uploadAttempted=", uploadAttempted, ", finishAttempted=");
        sb.append(finishAttempted).append(", session=")
            .append(session).append(", snapshot=").append(snapshot).append(")");
        return sb.toString();
    }
}
