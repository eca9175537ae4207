// Stand-in for kotlin.text.Regex under its renamed name: c (also called by its own name) is matches, handing on to Regex.
package unnamed

class i66(pattern: String) {
    private val regex = Regex(pattern)

    fun c(input: CharSequence): Boolean = regex.matches(input)

    fun matches(input: CharSequence): Boolean = regex.matches(input)
}
