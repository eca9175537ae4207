package unnamed

/**
 * What runs when a sheet's move to its target ends (ContinuationDispatcher's last kind, kind 1 here): a move that
 * finished, not one cancelled or failed, tells [onFinished].
 */
class CompletionCallback(
    @JvmField val sheetState: SheetStateHolder,
    @JvmField val onFinished: Action,
    @JvmField val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause == null) onFinished.invoke()
    }
}
