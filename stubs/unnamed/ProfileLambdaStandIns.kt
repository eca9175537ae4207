// Stand-in: renamed lambda classes of Compose, one body per kind, whose bodies are not in the first commit; ProfileHelpers
// wraps kinds of them as composable lambdas (m01) that no screen composes. A kind that is run throws.
package unnamed

abstract class BodilessLambda(@JvmField val kind: Int) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any? = throw IllegalStateException(javaClass.simpleName + " kind " + kind + " is not in the build")
}

class ContentLambdas(kind: Int) : BodilessLambda(kind), bi2 {
    private var state: ScreenDisplayState? = null

    /** The profile deletion screen's kind 6, over its display state. */
    constructor(kind: Int, state: Any?) : this(kind) {
        this.state = state as ScreenDisplayState?
    }

    /** Kind 6, the deletion screen's request card (a column's content): when the request runs, or ran once completed. */
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val request = state?.request
        if (kind != 6 || request == null) return u(p2, p3)
        val time = if (request.status == DeletionStatus.COMPLETED) request.completedAt else request.executeAfter
        time?.let { (p2 as Composer).showText(it, "profile_deletion_time") }
        return am7.a
    }
}

class MoreContentLambdas(kind: Int) : BodilessLambda(kind)

class IconLambdas(kind: Int) : BodilessLambda(kind)

class RowLambdas(kind: Int) : BodilessLambda(kind)

class FooterLambdas(kind: Int) : BodilessLambda(kind)
