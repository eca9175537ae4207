package unnamed

/** A route with an id segment: the prefix, then the id (NavigationAction kind 3's learning/detail/{entryId}). */
object RouteFormat {
    @JvmStatic
    fun withId(id: Long, prefix: String): String = prefix + id
}

/** NavigationAction's last kind lists this item first: no file says what it shows, and nothing builds that kind. */
object ComposeContents {
    @JvmField
    val darkScheme: m01 = m01({ _: Any?, _: Any?, _: Any? -> throw IllegalStateException("ComposeContents.darkScheme is not in the build") }, false, 0)
}

/** The item over the router that NavigationAction's last kind lists after darkScheme: no file holds its body. */
class ResultHandler(@JvmField val router: Router, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        throw IllegalStateException("ResultHandler kind $kind is not in the build")
}

/** The two warm-up tasks ResourceWarmupContinuation runs (variant 0 the first, any other the second). */
class WarmupTasks(@JvmField val primaryTask: Runnable, @JvmField val secondaryTask: Runnable)

/** What ResourceWarmupContinuation runs its tasks from: nothing in the first commit builds either. */
class ResourceWarmupHost(@JvmField val content: WarmupTasks)
