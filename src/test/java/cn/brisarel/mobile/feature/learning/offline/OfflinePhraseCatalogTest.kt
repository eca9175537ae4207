/*
 * Builds a catalog of twenty phrases per category and checks that validate rejects a first phrase
 * whose Chinese and Lao text equal another phrase's once spacing and letter case are ignored.
 */
package cn.brisarel.mobile.feature.learning.offline

import org.junit.Assert.assertThrows
import org.junit.Test

class OfflinePhraseCatalogTest {
    private fun catalog(firstChinese: String, firstLao: String) = OfflinePhraseCatalog(
        schemaVersion = 1,
        contentVersion = "1",
        phrases = PhraseCategory.entries.flatMap { category ->
            (1..20).map { n -> OfflinePhrase("${category.id}-p$n", category, "你好$n${category.id}", "ສະບາຍດີ $n", listOf("k")) }
        }.mapIndexed { i, phrase -> if (i == 0) phrase.copy(chinese = firstChinese, lao = firstLao) else phrase },
    )

    @Test
    fun pairsThatDifferOnlyInSpacingOrCaseAreDuplicates() {
        catalog("你好1taxi", "ສະບາຍດີ 1").validate()
        // The same first phrase passes when it keeps its own text, but fails once it copies the
        // second phrase's pair with added spaces and upper case.
        assertThrows(IllegalArgumentException::class.java) { catalog(" 你好2TAXI ", "ສະບາຍດີ  2").validate() }
    }
}
