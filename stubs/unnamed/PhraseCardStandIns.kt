// Stand-ins: Compose's node Updater (EventLogUtil: q its set, o the composite key hash's update) and heightIn with its
// defaults mask (PaddingsKt.f) under the names PhraseCard calls them by, handing on to the tree's.
package unnamed

object EventLogUtil {
    @JvmStatic
    fun q(setter: Any?, composer: Composer, value: Any?) = Updater.set(setter, composer, value)

    @JvmStatic
    fun o(composer: Composer) = Updater.updateCompositeKeyHash(composer)
}

object PaddingsKt {
    @JvmStatic
    fun f(modifier: Any?, min: Float, max: Float, defaults: Int): UiModifier = SizeModifiers.heightAtLeast(modifier, min, max, defaults)
}
