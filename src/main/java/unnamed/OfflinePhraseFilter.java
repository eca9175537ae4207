/*
 * IntPredicate that accepts a code point when OfflinePhraseCatalog.isCjkCodePoint does, for use in
 * filtering code point streams.
 */
package unnamed;

import cn.brisarel.mobile.feature.learning.offline.OfflinePhraseCatalog;

import java.util.function.IntPredicate;

public final class OfflinePhraseFilter implements IntPredicate {
    @Override
    public final boolean test(int codePointInt) {
        return OfflinePhraseCatalog.isCjkCodePoint(codePointInt);
    }
}
