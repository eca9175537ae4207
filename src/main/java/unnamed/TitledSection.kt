package unnamed

/**
 * The section a settings row shows (ComposeScreenLambda kind 13 reads only its title). Not ScreenContentKinds' Section,
 * the legal chips' enum, which has no title.
 */
class TitledSection(@JvmField val title: String)
