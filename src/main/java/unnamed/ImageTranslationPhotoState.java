/*
 * Immutable UI state for an image-translation photo step: a preview bitmap, the source request's
 * UUID, submit and busy flags and an optional issue. Instances are replaced, not mutated, through
 * copy, whose mask chooses which fields keep their old values; equals, hashCode and toString cover
 * all five fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.UUID;

public final class ImageTranslationPhotoState {
    public final Bitmap preview;
    public final UUID sourceRequestId;
    public final boolean canSubmit;
    public final boolean busy;
    public final TranslationIssue issue;

    /**
     * Mask bits 1, 2 and 4 reset preview, sourceRequestId and canSubmit to null, null and false;
     * busy is always false and issue null. For example, i = 3 nulls preview and sourceRequestId
     * and keeps z as canSubmit.
     */
    public ImageTranslationPhotoState(Bitmap bitmap, UUID uuid, boolean z, int i) {
        this((i & 1) != 0 ? null : bitmap, (i & 2) != 0 ? null : uuid, (i & 4) != 0 ? false : z, false, null);
    }

    /**
     * preview and sourceRequestId are always kept. Bit 4 keeps canSubmit, and when it is clear
     * canSubmit becomes false, since no parameter supplies it; bit 8 keeps busy over z, and bit 16
     * keeps issue over translationIssue. For example, i = 20 keeps canSubmit and issue and sets
     * busy to z.
     */
    public static ImageTranslationPhotoState copy(ImageTranslationPhotoState imageTranslationPhotoState, boolean z, TranslationIssue translationIssue, int i) {
        Bitmap bitmap = imageTranslationPhotoState.preview;
        UUID uuid = imageTranslationPhotoState.sourceRequestId;
        boolean z2 = (i & 4) != 0 ? imageTranslationPhotoState.canSubmit : false;
        if ((i & 8) != 0) {
            z = imageTranslationPhotoState.busy;
        }
        boolean z3 = z;
        if ((i & 16) != 0) {
            translationIssue = imageTranslationPhotoState.issue;
        }
        imageTranslationPhotoState.getClass();
        return new ImageTranslationPhotoState(bitmap, uuid, z2, z3, translationIssue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageTranslationPhotoState)) {
            return false;
        }
        ImageTranslationPhotoState imageTranslationPhotoState = (ImageTranslationPhotoState) obj;
        // issue is compared by reference with ==, while preview and sourceRequestId are compared
        // null-safely.
        return Equality.equalsNullSafe(this.preview, imageTranslationPhotoState.preview) && Equality.equalsNullSafe(this.sourceRequestId, imageTranslationPhotoState.sourceRequestId) && this.canSubmit == imageTranslationPhotoState.canSubmit && this.busy == imageTranslationPhotoState.busy && this.issue == imageTranslationPhotoState.issue;
    }

    @Override
    public final int hashCode() {
        int combineHash;
        Bitmap bitmap = this.preview;
        int hashCode = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        UUID uuid = this.sourceRequestId;
        // Fields are folded in preview-first with a factor of 31 at each step; a null preview,
        // UUID or issue contributes 0.
        int combineHash2 = Builders2.combineHash(Builders2.combineHash((hashCode + (uuid == null ? 0 : uuid.hashCode())) * 31, 31, this.canSubmit), 31, this.busy);
        TranslationIssue translationIssue = this.issue;
        if (translationIssue != null) {
            combineHash = translationIssue.hashCode();
        } else {
            combineHash = 0;
        }
        return combineHash2 + combineHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageTranslationPhotoState(preview=");
        sb.append(this.preview);
        sb.append(", sourceRequestId=");
        sb.append(this.sourceRequestId);
        sb.append(", canSubmit=");
        Builders2.appendBooleanFields(sb, this.canSubmit, ", busy=", this.busy, ", issue=");
        sb.append(this.issue);
        sb.append(")");
        return sb.toString();
    }

    public ImageTranslationPhotoState(Bitmap bitmap, UUID uuid, boolean z, boolean z2, TranslationIssue translationIssue) {
        this.preview = bitmap;
        this.sourceRequestId = uuid;
        this.canSubmit = z;
        this.busy = z2;
        this.issue = translationIssue;
    }
}
