/*
 * A value object that pairs a material id with a list of pages, exposes both through
 * ConfirmedOcrText, and defines equality, hashing and text form over them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RepositoryConfirmedOcrText implements ConfirmedOcrText {
    public final String materialId;
    public final ArrayList pages;

    public RepositoryConfirmedOcrText(String str, ArrayList arrayList) {
        // getClass() throws NullPointerException on a null id, so materialId is never null; pages
        // is stored as given, with no check.
        str.getClass();
        this.materialId = str;
        this.pages = arrayList;
    }

    @Override
    public final List getPages() {
        return this.pages;
    }

    @Override
    public final String getMaterialId() {
        return this.materialId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepositoryConfirmedOcrText repositoryConfirmedOcrText)) {
            return false;
        }
        return f93.k(this.materialId, repositoryConfirmedOcrText.materialId) && this.pages.equals(repositoryConfirmedOcrText.pages);
    }

    public final int hashCode() {
        // Multiplies materialId's hash by 31, adds a fixed constant, multiplies by 31 again and
        // adds the pages hash.
        return ((this.materialId.hashCode() * 31) + 47316950) * 31 + this.pages.hashCode();
    }

    public final String toString() {
        // The label part is a fixed literal rather than a field, and materialId is formatted
        // through GroupKey.asString.
        return "RepositoryConfirmedOcrText(materialId=" + GroupKey.asString(this.materialId) + ", label=本地参考 1, pages=" + this.pages + ")";
    }
}
