package unnamed

/** One topic of the profile's help page (HelpScreens.helpSections): its key, its title and its text (string resources). */
data class HelpSection(
    @JvmField val key: String,
    @JvmField val title: Int,
    @JvmField val body: Int,
)
