/*
 * Immutable record of one OCR source material within a session that rejects bad values at
 * construction. The constructor stores every field and then checks them in a fixed order, so the
 * first failing check decides the message. equals, hashCode and toString all cover the same six
 * fields.
 */
package unnamed;

import kotlin.collections.SetsKt;
import java.util.Set;

public final class OcrMaterialEntity {
    /**
     * Matching is exact string equality, so "PDF" or "scan" is rejected as a source type.
     */
    public static final Set<String> ALLOWED_SOURCE_TYPES = SetsKt.setOf(new String[]{"camera", "image", "pdf"});

    public final String materialId;
    public final String sessionId;
    public final String sourceType;
    public final String sourceAssetId;
    public final int pageCount;
    public final long createdAtEpochMillis;

    public OcrMaterialEntity(
            String materialId,
            String sessionId,
            String sourceType,
            String sourceAssetId,
            int pageCount,
            long createdAtEpochMillis
    ) {
        this.materialId = materialId;
        this.sessionId = sessionId;
        this.sourceType = sourceType;
        this.sourceAssetId = sourceAssetId;
        this.pageCount = pageCount;
        this.createdAtEpochMillis = createdAtEpochMillis;

        // Each failing check calls Errors.fail and then throw null, so even if fail returned, the
        // constructor would still end with a NullPointerException and return no instance.
        Validators.requireNonBlank(materialId, "material id");
        Validators.requireNonBlank(sessionId, "session id");
        if (!ALLOWED_SOURCE_TYPES.contains(sourceType)) {
            Errors.fail("Invalid OCR source type");
            throw null;
        }
        Validators.requireNonBlank(sourceAssetId, "source asset id");
        // A material holds between 1 and 200 pages
        if (1 > pageCount || pageCount >= 201) {
            // For example 200 passes, while 0 or 201 reaches this failure.
            Errors.fail("Invalid OCR material page count");
            throw null;
        }
        // Zero is accepted; only negative creation times fail.
        if (createdAtEpochMillis < 0L) {
            Errors.fail("Invalid creation time");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OcrMaterialEntity)) {
            return false;
        }
        OcrMaterialEntity that = (OcrMaterialEntity) other;
        return f93.k(this.materialId, that.materialId) &&
                f93.k(this.sessionId, that.sessionId) &&
                f93.k(this.sourceType, that.sourceType) &&
                f93.k(this.sourceAssetId, that.sourceAssetId) &&
                this.pageCount == that.pageCount &&
                this.createdAtEpochMillis == that.createdAtEpochMillis;
    }

    @Override
    public int hashCode() {
        // Chains the four string fields through HashHelpers.hashObject with 31, then pageCount
        // through BuilderHelpers.hashInt, then adds Long.hashCode of the creation time; these are
        // the same fields equals compares.
        int result = HashHelpers.hashObject(HashHelpers.hashObject(HashHelpers.hashObject(this.materialId.hashCode() * 31, this.sessionId, 31), this.sourceType, 31), this.sourceAssetId, 31);
        int withPages = BuilderHelpers.hashInt(this.pageCount, result, 31);
        return Long.hashCode(this.createdAtEpochMillis) + withPages;
    }

    @Override
    public String toString() {
        StringBuilder builder = SharedHelpers.startBuilder("OcrMaterialEntity(materialId=", this.materialId, ", sessionId=", this.sessionId, ", sourceType=");
        BuilderHelpers.appendPairs(builder, this.sourceType, ", sourceAssetId=", this.sourceAssetId, ", pageCount=");
        return builder.append(this.pageCount)
                .append(", createdAtEpochMillis=").append(this.createdAtEpochMillis)
                .append(")")
                .toString();
    }
}
