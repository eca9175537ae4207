// Stand-in: the pieces of Compose UI's clear-and-set semantics element (ConsentConfigElement) under its names: the
// element's semantics configuration (ConsentModule, Compose's SemanticsModifier), the configuration (ElementConfig: the
// tree's SchemaBuilder, its merging and clearing flags the builder's active and changed), the node the element makes
// (BoundsElement: Compose's CoreSemanticsModifierNode, whether it merges its descendants, whether it clears them, and
// its properties block) and the block run on a configuration (configure). No file builds the element yet.
package unnamed

interface ConsentModule {
    fun buildConfig(): ElementConfig
}

typealias ElementConfig = SchemaBuilder

var SchemaBuilder.merging: Boolean
    get() = active
    set(value) { active = value }

var SchemaBuilder.clearing: Boolean
    get() = changed
    set(value) { changed = value }

class BoundsElement(@JvmField val allowInvisibleSize: Boolean, @JvmField val fillWidth: Boolean, @JvmField var target: ActionSource)

fun ActionSource.configure(config: ElementConfig) {
    invoke(config)
}
