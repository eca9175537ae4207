package unnamed

/** Tells whether a text may be taken (FlowCombiner's variant 4 takes an accepted text to the translation tab). */
fun interface Validator {
    fun accepts(text: String?): Boolean
}
