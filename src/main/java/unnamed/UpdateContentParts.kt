package unnamed

import cn.brisarel.mobile.R

/*
 * What UpdateContentLambda's kinds read beside the tree's classes. Kind 0 (a page of the update offer in a lazy item,
 * its density and configuration provided) reads no member of its controller, model or handler, so they are empty; its
 * back action, the content it provides and its page body are in no file and throw if run. Kind 1 (the legal materials'
 * status: loading, empty, error, the storage-full notice, refresh) and the default kind (a reference's "more" button)
 * get their labels; the refresh and "more" actions' bodies are in no file and throw if run.
 */

class UpdateController

class ContentModel

class ContentHandler

class ControllerAction(@JvmField val controller: UpdateController, @JvmField val kind: Int) : Action {
    override fun invoke(): Any = throw IllegalStateException("ControllerAction kind $kind is not in the build")
}

class UpdatePageContent(
    @JvmField val model: ContentModel, @JvmField val controller: UpdateController, @JvmField val handler: ContentHandler,
    @JvmField val kind: Int,
) : zh2 {
    override fun invoke(composer: Any?, changed: Any?): Any = throw IllegalStateException("UpdatePageContent kind $kind is not in the build")
}

object UpdateComposables {
    @JvmField
    val PROVIDED_CONTENT: zh2 = object : zh2 {
        override fun invoke(composer: Any?, changed: Any?): Any = throw IllegalStateException("UpdateComposables.PROVIDED_CONTENT is not in the build")
    }
}

/** The legal materials' empty state and refresh label. */
object LegalComposables {
    @JvmField
    val EMPTY_STATE: m01 = ScreenLabels.label(R.string.legal_material_empty, 1230116141)

    @JvmField
    val REFRESH_CONTENT: m01 = ScreenLabels.label(R.string.legal_material_refresh, 1230116142)

    /** The empty state: its content composed in place. */
    @JvmStatic
    fun showEmptyState(content: Any?, composer: Composer, changed: Int) {
        Composer.invoke(content, composer, 0)
    }
}

object LegalReferenceComposables {
    @JvmField
    val MORE_CONTENT: m01 = ScreenLabels.label(R.string.legal_reference_more, 1230116143)
}

class StepAction(@JvmField val holder: StepHolder, @JvmField val kind: Int) : Action {
    override fun invoke(): Any = throw IllegalStateException("StepAction kind $kind is not in the build")
}

class ReferenceNavigator

class ReferenceSheetState

class ReferenceMoreAction(
    @JvmField val state: LegalWorkbenchUiState, @JvmField val reference: String, @JvmField val navigator: ReferenceNavigator,
    @JvmField val sheetState: ReferenceSheetState, @JvmField val content: ComposableFunction, @JvmField val kind: Int,
) : Action {
    override fun invoke(): Any = throw IllegalStateException("ReferenceMoreAction kind $kind is not in the build")
}
