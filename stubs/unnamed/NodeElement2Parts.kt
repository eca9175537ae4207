// Stand-in: the parts NodeElement2 gives its node, under the tree's names for them, and the node (ModifierNodeImpl):
// three slot values (SlotValue), an icon spec and a text style config (each over one value), a mode, the owner and the
// extras; the node holds what the element gives it (nothing is laid out or drawn here).
package unnamed

interface SlotValue

/**
 * Over one value; as TaskDispatcher2 kind 20 reads it, also whether it names a single candidate, whether the primary
 * (first) one, and the index of the one it names otherwise (items).
 */
class IconSpec @JvmOverloads constructor(
    @JvmField val value: Any,
    private val single: Boolean = true,
    private val primary: Boolean = false,
    private val items: Int = 0,
) {
    fun isSingle(): Boolean = single

    fun isPrimary(): Boolean = primary

    fun getItems(): Int = items
}

class TextStyleConfig(@JvmField val value: Any)

interface Mode2

interface NodeOwner

interface Extras

class ModifierNodeImpl(
    var kind: ContentKind,
    var first: SlotValue?,
    var second: SlotValue?,
    var third: SlotValue?,
    var spec: IconSpec,
    var config: TextStyleConfig,
    var mode: Mode2,
    var owner: NodeOwner,
    var extras: Extras,
) : ModifierNode()
