package unnamed

/**
 * Groups entries under one string: the mode of a key requirement, or the id of a material.
 */
@JvmInline
value class GroupKey(val value: String) {
    companion object {
        /** The text that a GroupKey holding [value] shows. */
        @JvmStatic
        fun asString(value: String): String = "GroupKey(value=$value)"
    }
}
