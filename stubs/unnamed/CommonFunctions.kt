// Stand-in: the alignment lambda a spaced arrangement is given (Arrangement's Start or Top), as Check is, under the name CommonFunctions.
package unnamed

class CommonFunctions(@JvmField val kind: Int) : zh2 {
    private val alignment = Check(kind)

    override fun u(p1: Any?, p2: Any?): Any? = alignment.u(p1, p2)
}
