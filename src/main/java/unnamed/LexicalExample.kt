/*
 * An example sentence of an analysed word, held in LexicalItem.examples.
 */
package unnamed

data class LexicalExample(
    val id: String,
    val laoSentence: String,
    val chineseTranslation: String,
    val usageNote: String,
    val trust: TrustLevel,
)
