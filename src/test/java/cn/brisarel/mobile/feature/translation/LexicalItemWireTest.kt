/*
 * Checks that converting a lexical item from its wire form keeps two examples and rejects three
 * with IllegalArgumentException.
 */
package cn.brisarel.mobile.feature.translation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class LexicalItemWireTest {
    /**
     * Only the example count varies between items, so each case isolates that limit.
     */
    private fun item(examples: Int) = LexicalItemWire(
        "a1", "ສະບາຍດີ", "ສະບາຍດີ", LexicalPartOfSpeechWire("intj", "感叹词"), "你好", "", "",
        List(examples) { LexicalExampleWire("e$it", "ສະບາຍດີ", "你好", "", "ai_reference") },
        "ai_reference", null, 1, listOf(LexicalOccurrenceWire("o1", 0, 7)),
    )

    @Test
    fun atMostTwoExamplesAreTaken() {
        assertEquals(2, item(2).toDomain().examples.size)
        // Three examples make the conversion fail rather than being cut to two.
        assertThrows(IllegalArgumentException::class.java) { item(3).toDomain() }
    }
}
