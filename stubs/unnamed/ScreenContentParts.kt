// Stand-ins: Compose helpers under the names ScreenContentLambda calls them by, each handing on to the tree's name for
// it: stringResource and updateChangedFlags (CursorColumns), materializeModifier (ComposedModifiers), fillMaxWidth and
// the min-size bound (SizeModifiers), rememberScrollState and the scroll element (wb3: nothing scrolls, so a row's
// horizontal scroll adds no element).
package unnamed

object UiStrings {
    @JvmStatic fun string(id: Int, composer: Composer): String = CursorColumns.stringResource(id, composer)

    @JvmStatic fun format(id: Int, args: Array<Any?>, composer: Composer): String = CursorColumns.stringResource(id, args, composer)

    @JvmStatic fun flags(flags: Int): Int = CursorColumns.toFlag(flags)
}

object Modifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Any?): UiModifier = ComposedModifiers.materialize(composer, modifier)
}

object Sizing {
    @JvmField val FILL_WIDTH: d82 = SizeModifiers.fillMaxWidth

    @JvmStatic fun sizeIn(modifier: Any?, min: Float, max: Float, defaults: Int): UiModifier = SizeModifiers.heightIn(modifier, min, max, defaults)
}

object Scrolling {
    @JvmStatic fun rememberScrollState(composer: Composer): wb3.ScrollState = wb3.L0(composer)

    @JvmStatic fun scroll(modifier: Any?, state: wb3.ScrollState, vertical: Boolean): UiModifier =
        if (vertical) wb3.M0(modifier, state, true) else UiModifier.Chain(modifier)
}
