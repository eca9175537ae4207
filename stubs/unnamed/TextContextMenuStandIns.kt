// Stand-ins: Compose foundation's text context menu (ContinuationDispatcher kind 7 fills a menu from its data) under
// the names the file gives: MenuSpec the menu's data (its items), MenuState the open menu's session, MenuItem its
// item kinds (LabelItem a labelled item, TextActionItem a text classification's action, SeparatorItem a divider),
// MenuBuilder the menu being built (entries: a label, an optional icon and a click each, or SEPARATOR), and the small
// lambdas that become an entry's label, icon and click. The stand-in composer shows an icon as an image.
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

class MenuSpec(@JvmField val items: List<MenuItem>)

/** The open menu; close() ends it (an item's click closes it after its action). */
class MenuState {
    @JvmField var open = true

    fun close() {
        open = false
    }
}

open class MenuItem

/** A labelled item: its label, its icon's resource (0 for none) and what a click does in the menu's session. */
class LabelItem(@JvmField val label: String, @JvmField val iconId: Int, @JvmField val onClick: (MenuState) -> Unit) : MenuItem()

/** One action of a text classification: the classification itself (actionIndex < 0) or getActions()[actionIndex]. */
class TextActionItem(@JvmField val classification: TextClassification, @JvmField val actionIndex: Int, @JvmField val icon: Drawable?) : MenuItem()

class SeparatorItem : MenuItem()

class MenuBuilder {
    class Entry(@JvmField val label: () -> String, @JvmField val icon: ComposableBlock?, @JvmField val onClick: () -> Unit)

    @JvmField val entries: MutableList<Any> = ArrayList()

    companion object {
        @JvmField val SEPARATOR = Any()

        /** addItem with the defaults form's mask (6: no key, enabled). */
        @JvmStatic
        fun addItem(builder: MenuBuilder, label: () -> String, icon: ComposableBlock?, onClick: () -> Unit, mask: Int) {
            builder.entries.add(Entry(label, icon, onClick))
        }
    }
}

/** A labelled item's label (kind 12). */
class TextSupplier(private val kind: Int, private val item: LabelItem) : () -> String {
    override fun invoke(): String = item.label
}

/** A labelled item's icon (kind 1), shown as an image of its resource. */
class IconContent(private val kind: Int, private val item: LabelItem) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).showImage("menu_icon", item.iconId.toString())
        return Unit
    }
}

/** A labelled item's click (kind 1): its action in the menu's session. */
class ItemClick(private val kind: Int, private val item: LabelItem, private val state: MenuState) : () -> Unit {
    override fun invoke() = item.onClick(state)
}

/** A classification's label (kind 29). */
class LabelSupplier(private val kind: Int, private val classification: TextClassification) : () -> String {
    override fun invoke(): String = classification.label?.toString() ?: ""
}

/** A classification's click (kind 26): its intent started from the context. */
class ClassificationClick(private val kind: Int, private val context: Context, private val classification: TextClassification) : () -> Unit {
    override fun invoke() {
        classification.intent?.let { context.startActivity(it) }
    }
}

/** A remote action's label (kind 0). */
class RemoteActionLabel(private val kind: Int, private val action: RemoteAction) : () -> String {
    override fun invoke(): String = action.title.toString()
}

/** A remote action's click (kind 12): its pending intent sent. */
class RemoteActionClick(private val kind: Int, private val action: RemoteAction) : () -> Unit {
    override fun invoke() = action.actionIntent.send()
}

/** An action's icon drawable (kinds 0 and 1: the classification's and a remote action's). */
class DrawableIcon(private val drawable: Drawable, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).showImage("menu_icon", drawable.javaClass.simpleName)
        return Unit
    }
}
