package unnamed

/**
 * An edit as LegalActionCoroutine label 1 reads it before it clears the text and runs its action: whether the edit is
 * still open and whether it was completed.
 */
class EditState(@JvmField val editing: Boolean, @JvmField val completed: Boolean)
