package unnamed

/**
 * Dictionary entries as the dictionary screens show them. A basic entry has only its two headwords;
 * a verified one carries its parts of speech, verified senses and labelled AI references.
 */
enum class RichnessStatus { BASIC, VERIFIED }

data class PartOfSpeech(@JvmField val code: String, @JvmField val label: String)

data class DictionaryEntry(
    @JvmField val id: Long,
    @JvmField val chinese: String,
    @JvmField val lao: String,
    @JvmField val partsOfSpeech: List<PartOfSpeech>,
    @JvmField val primaryMeaning: String?,
)

data class DictionaryExample(
    @JvmField val laoSentence: String,
    @JvmField val chineseTranslation: String,
    @JvmField val usageNote: String,
    @JvmField val trust: TrustLevel,
)

data class DictionarySense(
    @JvmField val id: String,
    @JvmField val partOfSpeech: PartOfSpeech,
    @JvmField val chineseGloss: String,
    @JvmField val usageNote: String,
    @JvmField val grammarNote: String,
    @JvmField val examples: List<DictionaryExample>,
)

data class DictionaryAiReference(
    @JvmField val partOfSpeech: PartOfSpeech,
    @JvmField val chineseGloss: String,
    @JvmField val usageNote: String,
    @JvmField val examples: List<DictionaryExample>,
    @JvmField val warning: String,
    @JvmField val trust: TrustLevel,
)
