/*
 * Immutable value pairing a non-null Uri with a number and a page count. Equality and hashing both
 * cover all three fields, so two instances built from the same Uri, number and page count compare
 * equal, hash alike and act as one map key.
 */
package unnamed;

import android.net.Uri;

public final class LegalPdfDocument {
    public final Uri uri;
    public final int number;
    public final int pageCount;

    public LegalPdfDocument(Uri uri,int number, int pageCount) {
        // getClass() throws NullPointerException on a null Uri before any field is set, so a
        // constructed instance always holds a non-null uri.
        uri.getClass();
        this.uri = uri;
        this.number = number;
        this.pageCount = pageCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalPdfDocument)) {
            return false;
        }
        LegalPdfDocument o=(LegalPdfDocument)obj;
        if (!Equality.equalsNullSafe(this.uri, o.uri)) {
            return false;
        }
        if (this.number != o.number) {
            return false;
        }
        return this.pageCount == o.pageCount;
        }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pageCount) + Builders.combineHash(this.number, this.uri.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "LegalPdfDocument(uri=" + this.uri + ", number=" + this.number + ", pageCount=" + this.pageCount + ")";
    }
};
