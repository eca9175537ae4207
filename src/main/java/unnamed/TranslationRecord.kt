package unnamed

/** A translation shown under its title (PhrasebookScreenContent case 8 reads only its text). */
class TranslationRecord(@JvmField val translatedText: String)
