package unnamed

/**
 * A legal page's section as LegalSection draws it: its title (an indented title taps through to the focus target its
 * targetId names), whether it is indented or wide, the citation or web link it opens, a video, whether it is being
 * edited and the label of what it copies to the clipboard; in a list of sections (ItemListContent), whether it is
 * highlighted or selected (its card then takes the accent colour and no outline).
 */
class LegalSettings(
    @JvmField val title: TextValue? = null,
    @JvmField val targetId: String? = null,
    @JvmField val isIndented: Boolean = false,
    @JvmField val shouldDisplayWide: Boolean = false,
    @JvmField val citation: Citation? = null,
    @JvmField val webAction: WebLink? = null,
    @JvmField val videoUrl: String? = null,
    @JvmField val isEditing: Boolean = false,
    @JvmField val clipboardLabel: String? = null,
    @JvmField val highlighted: Boolean = false,
    @JvmField val selected: Boolean = false,
)

/** A section's citation: its id (its link's tag). */
class Citation(@JvmField val id: String)

/** A section's web link: its id (its link's tag). */
class WebLink(@JvmField val id: String)
