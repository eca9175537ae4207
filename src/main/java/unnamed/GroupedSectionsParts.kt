package unnamed

/*
 * The pieces of the legal material sessions list (GroupedSectionsAction), written from its reads: the keys and
 * content types of a session's rows, its header and footer, its dismiss header and each group's row, whose items
 * select into the session's selections (SessionSetMap: group id to the NameKeys of the item codes that
 * RecoveryContentLambda's add button reads).
 */

/** A group row's key (kind 23): the group's id. */
class SortKeyFunction(private val kind: Int) : lh2 {
    override fun b(p1: Any?): Any? = (p1 as GroupItem).id
}

/** A session's row keys (kind 14): the key of the group at an index. */
class GroupRenderer(private val kind: Int, private val sortKey: lh2, private val groups: List<*>) : lh2 {
    override fun b(p1: Any?): Any? = sortKey.b(groups[p1 as Int])
}

/** A session's row content types (kind 7): every row is of one type, so none is given. */
class GroupPredicate(private val kind: Int, private val groups: List<*>, private val typed: Boolean) : lh2 {
    override fun b(p1: Any?): Any? = null
}

/** The list's header (a button for the session key, running onAction), or the dismiss header (running onDismiss). */
class SectionHeaderLambda private constructor(
    private val onClick: Action, private val label: String?, private val enabled: Boolean, private val tag: String,
) : ComposableFunction {
    constructor(kind: Int, onAction: Action, groupKey: String?, enabled: Boolean) :
        this(onAction, groupKey, enabled, "legal_material_sessions_header")

    constructor(enabled: Boolean, onDismiss: Action, modifier: ModifierHolder) :
        this(onDismiss, null, enabled, "legal_material_sessions_dismiss")

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        composer.startButton(tag, onClick, enabled)
        if (label != null) composer.showText(label)
        composer.endButton()
        return am7.a
    }
}

/** The list's footer (variant 1 above the groups, 0 below them): a button running onSelect, on while sections exist. */
class SectionFooterLambda(
    private val hasSections: Boolean, private val enabled: Boolean, private val onSelect: Action,
    private val modifier: ModifierHolder, private val variant: Int,
) : ComposableFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        composer.startButton("legal_material_sessions_footer_$variant", onSelect, enabled && hasSections)
        composer.endButton()
        return am7.a
    }
}

/** A group's row: its id, then a button per item that selects or unselects the item's code in the group's selection. */
class SectionContentLambda(
    private val groups: List<*>, private val selections: SessionSetMap, private val hasSections: Boolean,
    private val enabled: Boolean, private val transform: lh2, private val holder: EventHolder,
    private val modifier: ModifierHolder, private val footerModifier: ModifierHolder,
    private val selectionState: ValueState, private val extraModifier: ModifierHolder,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val group = groups[p2 as Int] as GroupItem
        val composer = p3 as Composer
        composer.showText(group.id)
        for (item in group.items) {
            val key = NameKey(item.code)
            val toggle = {
                val selected = selections.getOrPut(group.id) { LinkedHashSet() }.toMutableSet()
                if (!selected.remove(key)) selected.add(key)
                selections[group.id] = selected
            }
            composer.startButton("legal_material_item_${item.code}", toggle, enabled)
            composer.showText(item.code)
            composer.endButton()
        }
        return am7.a
    }
}
