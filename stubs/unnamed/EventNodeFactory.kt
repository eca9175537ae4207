// Stand-in: Compose foundation's IndicationNodeFactory under a renamed name: makes the node that shows an
// interaction source's interactions (ModifierElement delegates to it).
package unnamed

interface EventNodeFactory {
    fun create(source: EventSource): Element
}
