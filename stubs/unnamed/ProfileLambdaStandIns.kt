// Stand-in: renamed lambda classes of Compose, one body per kind, whose bodies are not in the first commit; ProfileHelpers
// wraps kinds of them as composable lambdas (m01) that no screen composes. A kind that is run throws.
package unnamed

abstract class BodilessLambda(@JvmField val kind: Int) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any? = throw IllegalStateException(javaClass.simpleName + " kind " + kind + " is not in the build")
}

class ContentLambdas(kind: Int) : BodilessLambda(kind) {
    /** The profile deletion screen's kind 6, over its display state. */
    constructor(kind: Int, state: Any?) : this(kind)
}

class MoreContentLambdas(kind: Int) : BodilessLambda(kind)

class IconLambdas(kind: Int) : BodilessLambda(kind)

class RowLambdas(kind: Int) : BodilessLambda(kind)

class FooterLambdas(kind: Int) : BodilessLambda(kind)
