// Stand-ins for the library base OrderedItemsProvider extends, under its short names: ListItemProvider (a provider
// of the item list it builds from its source, kept with the element it belongs to), ItemHost and ItemSource (what
// it is built with), ItemSpec (a source of items with its order mode) and ItemOrder (that mode: in order, reversed,
// or none). No file builds one.
package unnamed

interface ItemHost

interface ItemSource

enum class ItemOrder { IN_ORDER, REVERSED, NONE }

class ItemSpec(@JvmField val mode: ItemOrder, @JvmField val items: List<Any?>) : ItemSource

abstract class ListItemProvider(@JvmField val element: ItemHost, @JvmField val source: ItemSource) {
    abstract fun buildItems(): List<*>
}
