/*
 * Two non-null strings whose text is their concatenation. Equality and hashing use both parts
 * separately, so ("ab", "c") and ("a", "bc") have the same text but are unequal.
 */
package unnamed;

public final class StringPair extends Strings {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        // The superclass gets the fixed value 24.
        super(24);
        str.getClass();
        // Both parts must be non-null; a null argument throws NullPointerException here.
        str2.getClass();
        this.first = str;
        this.second = str2;
    }

    @Override
    public final String text() {
        return this.first + this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        if (!VariousUtils.equalsNullSafe(this.first, stringPair.first)) {
            return false;
        }
        if (!VariousUtils.equalsNullSafe(this.second, stringPair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first part's hash is weighted by 31, so swapping the parts usually changes the hash.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
