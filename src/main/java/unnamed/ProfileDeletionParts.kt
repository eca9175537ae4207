package unnamed

import java.time.Instant

/*
 * The profile deletion screen's (ProfileDeletionScreen) own pieces, read from its calls: the request waiting for
 * confirmation, the summary it shows, and its callbacks.
 */

/** A deletion waiting for confirmation: its mode, and the instant it is scheduled for (null: at once). */
class ModeValue(@JvmField val mode: RequestParams, @JvmField val scheduledAt: Instant?)

/** The summary: the password typed to confirm (a field, while editable) and the date held, as a text while set. */
class SummarySection(private val name: cx4, private val dateState: cx4, private val editable: Boolean) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        composer.showField("deletion_password", name.value as String? ?: "", UnaryCallback { name.setValue(it); am7.a }, editable)
        dateState.value?.let { composer.showText(it.toString()) }
        return am7.a
    }
}

/** The back button: the pending confirmation and the typed name are dropped, then the screen is left. */
class BackCallbacks(private val onBack: jh2, private val name: cx4, private val result: cx4, private val kind: Int) : jh2 {
    override fun a(): Any? {
        result.setValue(null)
        name.setValue("")
        return onBack.a()
    }
}

/** A mode's row (kind 0): the mode is chosen, its date is chosen again, and the timing error is cleared. */
class ModeCallbacks(private val mode: Any?, private val dateState: Any?, private val modeState: Any?, private val timingErrorState: Any?, private val kind: Int) : jh2 {
    override fun a(): Any? {
        (modeState as cx4).setValue(mode)
        (dateState as cx4).setValue(null)
        (timingErrorState as cx4).setValue(false)
        return am7.a
    }
}

/** The confirmation's dismissal (kind 1): the pending request is dropped. */
class StateCallbacks(private val state: cx4, private val kind: Int) : jh2 {
    override fun a(): Any? {
        state.setValue(null)
        return am7.a
    }
}

/**
 * The confirmation's confirm: while it still matches the form, the pending mode and instant go to [content] (the
 * screen's submit) and the dialog closes; otherwise the timing error shows and the schedule is checked again.
 */
class ConfirmDeletionAction(
    private val confirmable: Boolean,
    private val pending: ModeValue,
    private val scheduledAt: Instant?,
    private val onScheduleChange: jh2,
    private val content: zh2,
    private val name: cx4,
    private val result: cx4,
    private val timingErrorState: cx4,
) : jh2 {
    override fun a(): Any? {
        result.setValue(null)
        if (!confirmable) {
            timingErrorState.setValue(true)
            return onScheduleChange.a()
        }
        return content.invoke(pending.mode, scheduledAt)
    }
}
