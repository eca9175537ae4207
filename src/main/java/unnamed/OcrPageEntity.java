/*
 * Holds one page of an OCR session as an immutable value and rejects any instance that breaks its
 * rules. The constructor checks the ids, the page ranges, the phase, the counts and the
 * confirmation fields, and hands a message to qb4.i at the first violation, so construction does
 * not complete. copy derives a new page from an existing one, taking each field from the source or
 * from an argument according to a bit mask, and runs the result back through the same constructor.
 * The fingerprint array is copied when it is stored and again when the getter reads it. equals and
 * hashCode compare contents, including the fingerprint bytes, while toString hides the
 * fingerprint.
 */
package unnamed;

import kotlin.collections.SetsKt;
import java.util.Arrays;
import java.util.Set;

public final class OcrPageEntity {
    /**
     * Lists the allowed phase values; the constructor rejects any other string, and only
     * "confirmed" permits the confirmation fields.
     */
    public static final Set PHASES = SetsKt.setOf(new String[]{"pending","processing","review_required","confirmed","failed"});
    public final String pageId;
    public final String sessionId;
    public final String materialId;
    /**
     * Ranges from 1 to 200 inclusive; sortIndex below ranges from 0 to 199.
     */
    public final int sourcePageNumber;
    public final int sortIndex;
    public final String phase;
    public final String thumbnailAssetId;
    public final String pageStateAssetId;
    public final String ocrTextAssetId;
    public final String confirmedTextAssetId;
    public final int characterCount;
    /**
     * Null, or on a confirmed page exactly 32 bytes.
     */
    public final byte[] keyedConfirmationFingerprint;
    /**
     * Null, or a string that IdValidator.SAFE_ERROR_CODE_PATTERN accepts.
     */
    public final String safeErrorCode;
    public final long updatedAtEpochMillis;

    public OcrPageEntity(String pageId, String sessionId, String materialId, int sourcePageNumber, int sortIndex, String phase, String thumbnailAssetId, String pageStateAssetId, String ocrTextAssetId, String confirmedTextAssetId, int characterCount, byte[] keyedConfirmationFingerprint, String safeErrorCode, long updatedAtEpochMillis) {
        super();
        // getClass on a null argument throws NullPointerException, so the four required strings
        // fail here before any field is set.
        pageId.getClass();
        sessionId.getClass();
        materialId.getClass();
        phase.getClass();
        this.pageId = pageId;
        this.sessionId = sessionId;
        this.materialId = materialId;
        this.sourcePageNumber = sourcePageNumber;
        this.sortIndex = sortIndex;
        this.phase = phase;
        this.thumbnailAssetId = thumbnailAssetId;
        this.pageStateAssetId = pageStateAssetId;
        this.ocrTextAssetId = ocrTextAssetId;
        this.confirmedTextAssetId = confirmedTextAssetId;
        this.characterCount = characterCount;
        // Stores a copy, so later changes to the caller's array do not reach this page; null stays
        // null.
        this.keyedConfirmationFingerprint = keyedConfirmationFingerprint != null ? Arrays.copyOf(keyedConfirmationFingerprint, keyedConfirmationFingerprint.length) : null;
        this.safeErrorCode = safeErrorCode;
        this.updatedAtEpochMillis = updatedAtEpochMillis;
        // The three required ids go through IdValidator, while the optional asset ids below are
        // checked only when they are non-null.
        IdValidator.requireValid(pageId, "page id");
        IdValidator.requireValid(sessionId, "session id");
        IdValidator.requireValid(materialId, "material id");
        // For example, 1 and 200 pass, while 0 and 201 fail.
        boolean validSourcePage = sourcePageNumber >= 1 && sourcePageNumber <= 200;
        if (!validSourcePage) {
            qb4.i("Invalid source page number");
            throw null;
        }
        // For example, 0 and 199 pass, while 200 fails.
        boolean validSortIndex = sortIndex >= 0 && sortIndex < 200;
        if (!validSortIndex) {
            qb4.i("Invalid sort index");
            throw null;
        }
        boolean knownPhase = OcrPageEntity.PHASES.contains(phase);
        if (!knownPhase) {
            qb4.i("Invalid OCR page phase");
            throw null;
        }
        if (thumbnailAssetId != null) IdValidator.requireValid(thumbnailAssetId, "thumbnail asset id");
        if (pageStateAssetId != null) IdValidator.requireValid(pageStateAssetId, "page-state asset id");
        if (ocrTextAssetId != null) IdValidator.requireValid(ocrTextAssetId, "OCR-text asset id");
        if (confirmedTextAssetId != null) IdValidator.requireValid(confirmedTextAssetId, "confirmed-text asset id");
        // The checks are nested in a fixed order: characterCount first, then updatedAtEpochMillis,
        // then the error code. The message therefore names the first rule broken in that order.
        boolean validCharacterCount = characterCount >= 0;
        if (validCharacterCount) {
            boolean validUpdatedAt = updatedAtEpochMillis >= 0L;
            if (validUpdatedAt) {
                boolean validSafeErrorCode = safeErrorCode == null || IdValidator.SAFE_ERROR_CODE_PATTERN.c(safeErrorCode);
                if (!validSafeErrorCode) {
                    qb4.i("Invalid safe error code");
                    throw null;
                }
                // Confirmation data is complete only with a confirmed-text asset, a 32-byte
                // fingerprint and a positive characterCount; missing any one of them makes this
                // true.
                boolean confirmationAssetsIncomplete = confirmedTextAssetId == null || keyedConfirmationFingerprint == null || keyedConfirmationFingerprint.length != 32 || characterCount <= 0;
                boolean phaseIsConfirmed = phase.equals("confirmed");
                // Confirmed pages need complete data and other phases must not have it. For
                // example, phase "confirmed" with characterCount 0 fails, and so does
                // "review_required" with all three present.
                if (phaseIsConfirmed == confirmationAssetsIncomplete) {
                    qb4.i("Invalid OCR page confirmation state");
                    throw null;
                }
                // This check is stricter than the one above: even a partial set is rejected. For
                // example, an unconfirmed page with a 16-byte fingerprint and no text asset passes
                // the first check but fails here.
                if (!phase.equals("confirmed")) {
                    if (confirmedTextAssetId != null || keyedConfirmationFingerprint != null) {
                        qb4.i("Unconfirmed OCR page contains confirmation assets");
                        throw null;
                    }
                }
            } else {
                qb4.i("Invalid update time");
                throw null;
            }
        } else {
            qb4.i("Invalid character count");
            throw null;
        }
    }

    /**
     * The new page keeps the source's ids, page number and sort index, and always takes phase,
     * safeErrorCode and updatedAtEpochMillis from the arguments. The thumbnail has no parameter,
     * so with bit 0x40 clear the copy has none. Because the result passes through the full
     * constructor, an inconsistent mix of old and new fields fails validation.
     */
    public static OcrPageEntity copy(OcrPageEntity source, String phase, String pageStateAssetId, String ocrTextAssetId, String confirmedTextAssetId, int characterCount, byte[] keyedConfirmationFingerprint, String safeErrorCode, long updatedAtEpochMillis, int mask) {
        // A set bit in mask keeps the source's value instead of the argument.
        String thumbnailCopy = (mask & 0x40) != 0 ? source.thumbnailAssetId : null;
        String pageStateCopy = (mask & 0x80) != 0 ? source.pageStateAssetId : pageStateAssetId;
        String ocrTextCopy = (mask & 0x100) != 0 ? source.ocrTextAssetId : ocrTextAssetId;
        String confirmedTextCopy = (mask & 0x200) != 0 ? source.confirmedTextAssetId : confirmedTextAssetId;
        int characterCountCopy = (mask & 0x400) != 0 ? source.characterCount : characterCount;
        // Reading the source's fingerprint through the getter gives the copy its own array, which
        // the constructor then copies again.
        byte[] fingerprintCopy = (mask & 0x800) != 0 ? source.getKeyedConfirmationFingerprint() : keyedConfirmationFingerprint;
        // With mask 0, nothing has dereferenced source yet, so a null source throws
        // NullPointerException here.
        source.getClass();
        source.pageId.getClass();
        source.sessionId.getClass();
        source.materialId.getClass();
        return new OcrPageEntity(source.pageId, source.sessionId, source.materialId, source.sourcePageNumber, source.sortIndex, phase, thumbnailCopy, pageStateCopy, ocrTextCopy, confirmedTextCopy, characterCountCopy, fingerprintCopy, safeErrorCode, updatedAtEpochMillis);
    }

    /**
     * Returns a fresh copy on each call, so changing the result never alters this page; gives null
     * when no fingerprint is stored.
     */
    public final byte[] getKeyedConfirmationFingerprint() {
        byte[] arr = this.keyedConfirmationFingerprint;
        if (arr != null) {
            return Arrays.copyOf(arr, arr.length);
        }
        return null;
    }

    /**
     * Compares every field: strings through f93.k, ints and the long directly, and fingerprints by
     * byte content, with two null fingerprints counted equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        boolean validType = other instanceof OcrPageEntity;
        if (!validType) return false;
        OcrPageEntity that = (OcrPageEntity) other;
        boolean pageIdEquals = f93.k(this.pageId, that.pageId);
        if (!pageIdEquals) return false;
        boolean sessionIdEquals = f93.k(this.sessionId, that.sessionId);
        if (!sessionIdEquals) return false;
        boolean materialIdEquals = f93.k(this.materialId, that.materialId);
        if (!materialIdEquals) return false;
        boolean sourcePageEquals = this.sourcePageNumber == that.sourcePageNumber;
        if (!sourcePageEquals) return false;
        boolean sortIndexEquals = this.sortIndex == that.sortIndex;
        if (!sortIndexEquals) return false;
        boolean phaseEquals = f93.k(this.phase, that.phase);
        if (!phaseEquals) return false;
        boolean thumbnailEquals = f93.k(this.thumbnailAssetId, that.thumbnailAssetId);
        if (!thumbnailEquals) return false;
        boolean pageStateEquals = f93.k(this.pageStateAssetId, that.pageStateAssetId);
        if (!pageStateEquals) return false;
        boolean ocrTextEquals = f93.k(this.ocrTextAssetId, that.ocrTextAssetId);
        if (!ocrTextEquals) return false;
        boolean confirmedTextEquals = f93.k(this.confirmedTextAssetId, that.confirmedTextAssetId);
        if (!confirmedTextEquals) return false;
        boolean charCountEquals = this.characterCount == that.characterCount;
        if (!charCountEquals) return false;
        byte[] thisFingerprint = this.getKeyedConfirmationFingerprint();
        byte[] thatFingerprint = that.getKeyedConfirmationFingerprint();
        boolean fingerprintEquals = thisFingerprint == null ? thatFingerprint == null : thatFingerprint != null && Arrays.equals(thisFingerprint, thatFingerprint);
        if (!fingerprintEquals) return false;
        boolean safeErrorEquals = f93.k(this.safeErrorCode, that.safeErrorCode);
        if (!safeErrorEquals) return false;
        boolean updatedAtEquals = this.updatedAtEpochMillis == that.updatedAtEpochMillis;
        return updatedAtEquals;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using a 0 for each null field. Fingerprint
        // bytes go through Arrays.hashCode, so arrays with equal content hash alike, matching the
        // content comparison in equals.
        int hash = this.pageId.hashCode() * 31;
        hash = zj3.c(hash, this.sessionId, 31);
        hash = zj3.c(hash, this.materialId, 31);
        hash += this.sourcePageNumber;
        hash = hash * 31 + this.sortIndex;
        hash = zj3.c(hash * 31, this.phase, 31);
        int txt = hash + (this.thumbnailAssetId != null ? this.thumbnailAssetId.hashCode() : 0);
        txt = txt * 31;
        int txt2 = this.pageStateAssetId != null ? this.pageStateAssetId.hashCode() : 0;
        txt = (txt + txt2) * 31;
        txt2 = this.ocrTextAssetId != null ? this.ocrTextAssetId.hashCode() : 0;
        txt = (txt + txt2) * 31;
        txt2 = this.confirmedTextAssetId != null ? this.confirmedTextAssetId.hashCode() : 0;
        txt = txt + txt2;
        txt = txt * 31 + this.characterCount;
        txt = txt * 31;
        byte[] fp = this.getKeyedConfirmationFingerprint();
        txt2 = fp != null ? Arrays.hashCode(fp) : 0;
        txt = txt + txt2;
        txt = txt * 31;
        int safeErrorHash = this.safeErrorCode != null ? this.safeErrorCode.hashCode() : 0;
        txt = txt + safeErrorHash;
        txt = txt * 31;
        return Long.hashCode(this.updatedAtEpochMillis) + txt;
    }

    @Override
    public final String toString() {
        // Prints every field except the fingerprint bytes, which appear only as <opaque>.
        return new StringBuilder()
            .append("OcrPageEntity(pageId=").append(this.pageId)
            .append(", sessionId=").append(this.sessionId)
            .append(", materialId=").append(this.materialId)
            .append(", sourcePageNumber=").append(this.sourcePageNumber)
            .append(", sortIndex=").append(this.sortIndex)
            .append(", phase=").append(this.phase)
            .append(", thumbnailAssetId=").append(this.thumbnailAssetId)
            .append(", pageStateAssetId=").append(this.pageStateAssetId)
            .append(", ocrTextAssetId=").append(this.ocrTextAssetId)
            .append(", confirmedTextAssetId=").append(this.confirmedTextAssetId)
            .append(", characterCount=").append(this.characterCount)
            .append(", keyedConfirmationFingerprint=<opaque>")
            .append(", safeErrorCode=").append(this.safeErrorCode)
            .append(", updatedAtEpochMillis=").append(this.updatedAtEpochMillis)
            .append(")")
            .toString();
    }
}
