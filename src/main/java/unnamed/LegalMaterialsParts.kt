package unnamed

/*
 * The legal materials page's (LegalMaterialsContent) own pieces, read from its calls: a group of materials, a material,
 * and the page's callbacks.
 */

/** A material: its id, name and info, its preview text, whether it is ready, and its recognition's result (null until then). */
class MaterialItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val info: String?,
    @JvmField val previewText: String,
    @JvmField val isReady: Boolean,
    val result: Any?,
)

/** A group of materials under its label. */
class LegalData(@JvmField val label: String, @JvmField val items: ArrayList<MaterialItem>)

/** Where the page's selection goes: a group's selected material ids. */
fun interface SelectionCallbacks {
    fun select(group: LegalData, selectedIds: Set<NameKey>)
}

/** The workbench's callbacks as the page is handed them (it calls none). */
interface WorkbenchCallbacks

/** A material's row (kind 1): ticked or unticked, the group's selection with or without it goes to [callbacks]. */
class SelectionHandler(
    private val callbacks: SelectionCallbacks,
    private val group: LegalData,
    private val selectedIds: Set<NameKey>,
    private val item: MaterialItem,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val key = NameKey(item.id)
        callbacks.select(group, if (checked) selectedIds + key else selectedIds - key)
    }
}

/** A material's check button (kind 1): the material is shown in the preview. */
class CheckCallback(private val group: LegalData, private val item: MaterialItem, private val previewState: cx4, private val kind: Int) : Action {
    override fun invoke(): Any? {
        previewState.setValue(item)
        return am7.a
    }
}

/** The organize button (kind 6): the group goes to [onOrganize]. */
class OrganizeCallback(private val kind: Int, private val onOrganize: (LegalData) -> Any?, private val group: LegalData, private val flag: Boolean) : Action {
    override fun invoke(): Any? = onOrganize(group)
}
