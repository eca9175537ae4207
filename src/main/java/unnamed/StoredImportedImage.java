/*
 * Immutable pair of a long sourceBytes count and a z33 value, with equals, hashCode and toString
 * over both fields.
 */
package unnamed;

public final class StoredImportedImage {
    public final long sourceBytes;
    public final z33 value;

    /**
     * value must be non-null, because equals and hashCode call its methods directly.
     */
    public StoredImportedImage(long sourceBytes, z33 value) {
        this.sourceBytes = sourceBytes;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredImportedImage)) {
            return false;
        }
        StoredImportedImage storedImportedImage = (StoredImportedImage) obj;
        return this.sourceBytes == storedImportedImage.sourceBytes && this.value.equals(storedImportedImage.value);
    }

    public final int hashCode() {
        return this.value.hashCode() + Long.hashCode(this.sourceBytes) * 31;
    }

    public final String toString() {
        return "StoredImportedImage(sourceBytes=" + this.sourceBytes + ", value=" + this.value + ")";
    }
}
