// Stand-in: the outlined hash steps of Kotlin data classes under the grab-bag name CodeHelpers (other files give the
// name other helpers): an object's hash or a boolean's mixed into the running hash; numbered, a string template's
// prefix and number.
package unnamed

object CodeHelpers {
    @JvmStatic
    fun hashWith(value: Any?, acc: Int, multiplier: Int): Int = (acc + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic
    fun hashFlag(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier

    @JvmStatic
    fun numbered(number: Int, prefix: String): String = prefix + number
}
