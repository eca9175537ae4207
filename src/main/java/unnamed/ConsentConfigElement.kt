/*
 * Describes a BoundsElement node that follows one ActionSource and also supplies that source's
 * ElementConfig. Equality compares the target by identity, so a new source instance makes update
 * retarget the existing node.
 */
package unnamed

import unnamed.ModifierNodeElement2 as ModifierNodeElement

class ConsentConfigElement(
    val target: ActionSource,
) : ModifierNodeElement<BoundsElement>(),
    ConsentModule {
    /**
     * Merging is turned off and clearing on before the target configures the returned config.
     */
    override fun buildConfig(): ElementConfig {
        val config = ElementConfig()
        config.merging = false
        config.clearing = true
        target.configure(config)
        return config
    }

    override fun create(): BoundsElement =
        BoundsElement(
            allowInvisibleSize = false,
            fillWidth = true,
            target = this.target
        )

    override fun update(node: BoundsElement) {
        node.target = target
    }

    override fun hashCode(): Int = target.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ConsentConfigElement -> false
        target !== other.target
        -> false

        else -> true
    }
}
