package unnamed

/**
 * The translation's revision feedback as its sheet and choice show it (ComposeScreenLambda kind 3 and its default
 * kind): whether a submission is being sent, and the message of the last one (sent, or why not).
 */
class TranslationFeedbackState(@JvmField val busy: Boolean, @JvmField val message: TextValue2?)
