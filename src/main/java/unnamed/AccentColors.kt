package unnamed

/** The accent a highlighted or selected section card takes (ItemListContent): the palette's highlight. */
object AccentColors {
    @JvmField
    val highlight: Long = PaletteTokens.HIGHLIGHT
}
