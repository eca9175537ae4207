package unnamed

import android.content.SharedPreferences
import cn.brisarel.mobile.R

/*
 * The feature guide's lambdas (GuideContent), which the first commit names and doesn't hold: the restart blocks
 * of its composables, the step dialog's content, and the actions on the guide's preferences (feature_guide_v1:
 * completed, step) and states (dismissed, the open step, the dialog shown).
 */

/** GuideCaption again with its arguments. */
class is2(private val changed: Int, private val defaults: Int, private val color: Long, private val text: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? = GuideContent.GuideCaption(text, color, composer as sj2, changed or 1, defaults)
}

/**
 * A composable again with its one argument: kind 19 GuideStepContent (the step), 18 GuideEntry (the feature action), 13
 * ProfileHelpers.ItemsList (the dialog navigator).
 */
class m14(private val changed: Int, private val kind: Int, private val value: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? = when (kind) {
        19 -> GuideContent.GuideStepContent(value as GuideStep, composer as sj2, changed or 1)
        13 -> ProfileHelpers.ItemsList(value as kp1, composer as sj2, changed or 1)
        else -> GuideContent.GuideEntry(value as lh2, composer as sj2, changed or 1)
    }
}

/** StepLabel again with its arguments. */
class js2(private val alpha: Float, private val text: String, private val highlighted: Boolean, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? = GuideContent.StepLabel(alpha, text, highlighted, composer as sj2, changed or 1)
}

/** GuideStepItem again with its arguments. */
class u9(
    private val index: Int,
    private val onStepChange: lh2,
    private val onDismiss: jh2,
    private val onFinish: jh2,
    private val onOpenFeature: lh2,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? =
        GuideContent.GuideStepItem(index, onStepChange, onDismiss, onFinish, onOpenFeature, composer as sj2, changed or 1)
}

/** GuidePrompt again with its arguments (kind 0). */
class ks2(
    private val onOpenFeature: lh2,
    private val inProfile: Boolean,
    private val content: m01,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? =
        GuideContent.GuidePrompt(onOpenFeature, inProfile, content, composer as sj2, changed or 1, defaults)
}

/**
 * The step dialog's content (GuideStepItem, kind 0): where the step stands among the guide's, its title and text, its
 * illustration, the way to its feature where it has one, the previous step, the next one (or, on the last, the end of
 * the guide) and the close.
 */
class es2(
    private val index: Int,
    private val isLast: Boolean,
    private val onFinish: jh2,
    private val onStepChange: lh2,
    private val onDismiss: jh2,
    private val item: GuideItem,
    private val onOpenFeature: lh2,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        composer.showText("${index + 1} / ${GuideContent.guideItems.size}", "guide_step")
        composer.showText(CursorColumns.stringResource(item.title, composer), "guide_title")
        composer.showText(CursorColumns.stringResource(item.body, composer), "guide_body")
        GuideContent.GuideStepContent(item.step, composer as sj2, 0)
        val feature = item.feature
        if (feature != null) {
            composer.startButton("guide_open_feature", LogoutAction.action { onOpenFeature.b(feature) }, true)
            composer.showText(CursorColumns.stringResource(R.string.guide_open, composer))
            composer.endButton()
        }
        if (index > 0) {
            composer.startButton("guide_previous", LogoutAction.action { onStepChange.b(index - 1) }, true)
            composer.showText(CursorColumns.stringResource(R.string.guide_previous, composer))
            composer.endButton()
        }
        if (isLast) {
            composer.startButton("guide_finish", onFinish, true)
            composer.showText(CursorColumns.stringResource(R.string.guide_finish, composer))
        } else {
            composer.startButton("guide_next", LogoutAction.action { onStepChange.b(index + 1) }, true)
            composer.showText(CursorColumns.stringResource(R.string.guide_next, composer))
        }
        composer.endButton()
        composer.startButton("guide_close", onDismiss, true)
        composer.showText(CursorColumns.stringResource(R.string.playback_action_close, composer))
        composer.endButton()
        return am7.a
    }
}

/**
 * Opens the guide's dialog (the banner's or the profile entry's click, kind 6). ComposeContentLambda's: the image
 * viewer's original toggle (kind 10) hides the translation and its translation toggle (kind 11) shows it; a text menu's
 * dismiss (kind 17) hides the menu.
 */
class bt1(private val state: cx4, private val kind: Int) : jh2 {
    override fun a(): Any? {
        state.setValue(kind != 10 && kind != 17)
        return am7.a
    }
}

/** Moves the guide to a step (kind 2): shown at once, kept for the next time the guide opens. */
class fp2(private val kind: Int, private val preferences: SharedPreferences, private val step: ui5) : lh2 {
    override fun b(p1: Any?): Any? {
        val index = p1 as Int
        step.h(index)
        preferences.edit().putInt("step", index).apply()
        return am7.a
    }
}

/** Closes the guide's dialog where it stands: its step is kept for the next time. */
class dc0(private val preferences: SharedPreferences, private val showGuide: cx4, private val step: ui5) : jh2 {
    override fun a(): Any? {
        showGuide.setValue(false)
        preferences.edit().putInt("step", step.g()).apply()
        return am7.a
    }
}

/**
 * The guide is done with: kind 0 the home banner dismissed (the step kept), kind 1 the last step finished (the guide
 * opens at its first step again). Either way it is completed, so the home banner stays hidden, and the dialog closes.
 */
class ms2(
    private val preferences: SharedPreferences,
    private val dismissed: cx4,
    private val step: ui5,
    private val showGuide: cx4,
    private val kind: Int,
) : jh2 {
    override fun a(): Any? {
        if (kind == 1) step.h(0)
        preferences.edit().putBoolean("completed", true).putInt("step", step.g()).apply()
        dismissed.setValue(true)
        showGuide.setValue(false)
        return am7.a
    }
}

/**
 * The guide's preference listener (ContinuationDispatcher kind 13): a change made elsewhere (the other
 * placement of the guide) moves the dismissed flag and the step.
 */
class PreferenceListener(private val dismissed: cx4, private val step: ui5) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        when (key) {
            "completed" -> dismissed.setValue(prefs.getBoolean("completed", false))
            "step" -> {
                val index = EntryHashing.hashOf(prefs.getInt("step", 0), CollectionHelpers.toIndexList(GuideContent.guideItems))
                if (index != step.g()) step.h(index)
            }
        }
    }
}

/**
 * The guide's fixed composable lambdas: d the home banner's dismiss icon, e no content (the profile entry's). Under the
 * same short name, G and H are kotlin-stdlib's KClass.java and javaObjectType (a primitive boxed) of a ze3; l0 and W CameraX's
 * future chaining.
 */
object ex {
    /** CameraX's Futures.transformAsync: the step run on the executor with the future's value, its outcome the chain's. */
    @JvmStatic
    fun l0(future: v74, step: FutureStep, executor: java.util.concurrent.Executor): cj2 = cj2().also { chain ->
        future.addListener({ chain.settle { step.apply(future.get()) } }, executor)
    }

    /** CameraX's Futures.nonCancellationPropagating: the chain as it is (the stand-in's are not cancelled). */
    @JvmStatic
    fun W(future: cj2): v74 = future

    @JvmStatic
    fun G(kClass: ze3): Class<*> = kClass.jClass

    @JvmStatic
    fun H(kClass: ze3): Class<*> = kClass.jClass.kotlin.javaObjectType

    @JvmField
    val d: m01 = ComposableContent2({ c: Any?, _: Any? -> (c as Composer).showImage(null, "Close"); am7.a }, false, -1934571027)

    @JvmField
    val e: m01 = ComposableContent2({ _: Any?, _: Any? -> am7.a }, false, 1371094917)
}
