package unnamed

/*
 * The workbench's material list pieces (ComposableItemContent mode 0), read from its calls: a list entry, a draft's
 * material as the list checks it, and a material's row.
 */

/** A material of the list: the material it shows. */
class MaterialEntry(@JvmField val material: MaterialItem)

/** A material of a draft as the list checks it: its id and whether it is selected. */
class DraftMaterial(@JvmField val id: Any?, @JvmField val selected: Boolean)

/** A material's row in its card: its name, marked selected when the draft has it selected. */
class MaterialRowContent(
    private val entry: MaterialEntry,
    private val scope: ModifierHolder,
    private val selectedKey: ModifierHolder,
    private val state: MutableState<*>,
    private val contentState: ModifierHolder,
    private val selected: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        (composer as Composer).showText(entry.material.name, if (selected) "legal_material_selected" else "legal_material_row")
        return Unit
    }
}
