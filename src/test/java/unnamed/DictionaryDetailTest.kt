/*
 * Checks the rules DictionaryDetail's constructor enforces: variants must be distinct, senses must
 * be distinct by id, and at most three AI references are allowed. Three references pass. Four
 * throw IllegalArgumentException, as do a repeated variant and two senses that share the id s1.
 */
package unnamed

import org.junit.Assert.assertThrows
import org.junit.Test

class DictionaryDetailTest {
    private val entry = DictionaryEntry(1L, "你好", "ສະບາຍດີ", emptyList(), null)
    private val noun = PartOfSpeech("noun", "名词")

    /**
     * Every sense shares the same part of speech and text, so only the id separates s1 from s2.
     */
    private fun sense(id: String) = DictionarySense(id, noun, "问候", "", "", emptyList())

    private fun aiReference() = DictionaryAiReference(noun, "问候", "", emptyList(), "AI", TrustLevel.AI_REFERENCE)

    @Test
    fun variantsAndSensesAreDistinctAndAiReferencesAtMostThree() {
        DictionaryDetail(entry, "你好", arrayListOf("您好"), arrayListOf(sense("s1"), sense("s2")), ArrayList(List(3) { aiReference() }))
        assertThrows(IllegalArgumentException::class.java) { DictionaryDetail(entry, "你好", arrayListOf("您好", "您好"), arrayListOf<Any>(), arrayListOf<Any>()) }
        assertThrows(IllegalArgumentException::class.java) { DictionaryDetail(entry, "你好", arrayListOf<Any>(), arrayListOf(sense("s1"), sense("s1")), arrayListOf<Any>()) }
        assertThrows(IllegalArgumentException::class.java) { DictionaryDetail(entry, "你好", arrayListOf<Any>(), arrayListOf<Any>(), ArrayList(List(4) { aiReference() })) }
    }
}
