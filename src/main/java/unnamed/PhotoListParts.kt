package unnamed

/*
 * The image result list's pieces (PhotoActionsProvider), read from its calls: the entries' keys and content types, the
 * text details rows, the title and the new-photo button.
 */

/** An entry's key from its item (kinds 9, the cells' names, and 10, the text items): the item itself. */
class KeyFactory(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = item
}

/**
 * An index's key (over [keys], from the item at that index) or, made without keys, its content type (none: every entry
 * is of one type).
 */
class ItemCallbacks(private val kind: Int, private val keys: KeyFactory?, private val list: List<*>) : Function1<Any?, Any?> {
    constructor(keys: KeyFactory, list: List<*>) : this(0, keys, list)
    constructor(kind: Int, list: List<*>, flag: Boolean) : this(kind, null, list)

    override fun invoke(index: Any?): Any? = keys?.invoke(list[index as Int])
}

/** A text item's row: its translation, else its source text. */
class TextDetailsContent(
    private val items: List<*>,
    private val tags: List<*>?,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val listState: gt3,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        val text = if (item is TranslationItem2) item.translatedText ?: item.block.sourceText else item.toString()
        (composer as Composer).showText(text, "image_text_details")
        return am7.a
    }
}

/** The list's title. */
class TitleItem(private val kind: Int, private val title: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).showText(title, "image_result_title")
        return am7.a
    }
}

/** Take another photo: the photo held is dropped (the screen goes back to choosing one); not while [busy]. */
class NewPhotoAction(private val state: RenderState, private val busy: Boolean, private val photo: ModifierHolder) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        c.startButton("image_new_photo", jh2 { photo.value = null; am7.a }, !busy)
        c.showText(CursorColumns.stringResource(cn.brisarel.mobile.R.string.image_choose_camera, c))
        c.endButton()
        return am7.a
    }
}
