package unnamed

/*
 * The feature guide's values (GuideContent): its steps, the features a step opens, its items, and the step
 * state kept in the guide's preferences (PreferenceFlagLoader kind 1).
 */

/** A guide step's illustration, by its order in the guide (GuideContent.GuideStepContent switches on the ordinal). */
enum class GuideStep { Translate, Words, Analysis, Images, Phrases }

/** The feature a guide step opens, where it opens one. */
enum class FeatureKind { Translation, LegalAnalysis, ImageTranslation }

/** One item of the guide: its key, its title and text (string resources), its illustration and the feature it opens. */
data class GuideItem(
    @JvmField val key: String,
    @JvmField val title: Int,
    @JvmField val body: Int,
    @JvmField val step: GuideStep,
    @JvmField val feature: FeatureKind?,
)
