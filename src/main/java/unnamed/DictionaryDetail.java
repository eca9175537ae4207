/*
 * Holds a dictionary entry with its lemma, variants, senses and AI references. The constructor
 * enforces size and uniqueness limits before the object can be used, and any broken rule calls
 * Check.fail with a message naming that rule. Equality, hashing and the text form cover all five
 * fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class DictionaryDetail {
    public final DictionaryEntry entry;
    public final String lemma;
    public final ArrayList variants;
    public final ArrayList senses;
    public final ArrayList aiReferences;

    public DictionaryDetail(DictionaryEntry dictionaryEntry, String str, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.entry = dictionaryEntry;
        this.lemma = str;
        this.variants = arrayList;
        this.senses = arrayList2;
        this.aiReferences = arrayList3;
        // The lemma is checked against a limit of 128, labelled lemma; the loop below applies the
        // same limit to each variant.
        NodeUtils.checkLength(128, str, "lemma");
        // At most 20 variants; an empty list passes.
        if (!(arrayList.size() <= 20)) {
            Check.fail("Invalid dictionary variants");
            throw null;
        }
        // The distinct count must equal the size, so variants [x, x] give 1 against 2 and fail.
        if (!(Builders.countDistinct(arrayList) == arrayList.size())) {
            Check.fail("Invalid dictionary variants");
            throw null;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            NodeUtils.checkLength(128, (String) it.next(), "variant");
        }
        if (!(arrayList2.size() <= 20)) {
            Check.fail("Invalid dictionary senses");
            throw null;
        }
        // Senses must be unique by their id
        HashSet seen = new HashSet();
        // Keeps the first sense for each id; for ids [a, b, a] two survive against three given, so
        // the check below fails.
        ArrayList distinctSenses = new ArrayList();
        for (Object sense : arrayList2) {
            if (seen.add(((DictionarySense) sense).id)) {
                distinctSenses.add(sense);
            }
        }
        if (!(distinctSenses.size() == arrayList2.size())) {
            Check.fail("Invalid dictionary senses");
            throw null;
        }
        // At most three AI references; an empty list passes and ends construction.
        if (arrayList3.size() <= 3) {
            return;
        }
        Check.fail("Too many AI references");
        throw null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DictionaryDetail)) {
            return false;
        }
        DictionaryDetail dictionaryDetail = (DictionaryDetail) other;
        return this.entry.equals(dictionaryDetail.entry) && this.lemma.equals(dictionaryDetail.lemma) && this.variants.equals(dictionaryDetail.variants) && this.senses.equals(dictionaryDetail.senses) && this.aiReferences.equals(dictionaryDetail.aiReferences);
    }

    public final int hashCode() {
        return this.aiReferences.hashCode() + StringBuilders.hashList(StringBuilders.hashList(Builders2.combine(this.entry.hashCode() * 31, this.lemma, 31), 31, this.variants), 31, this.senses);
    }

    public final String toString() {
        return "DictionaryDetail(entry=" + this.entry + ", lemma=" + this.lemma + ", variants=" + this.variants + ", senses=" + this.senses + ", aiReferences=" + this.aiReferences + ")";
    }
}
