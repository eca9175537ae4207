// Stand-in: kotlinx.coroutines' builders (launch, withContext) and kotlin.math's roundToInt under a renamed holder,
// handing on to the real ones (launch through ComposeUtils3, which gives the launched job as a LaunchedJob).
package unnamed

import kotlin.math.roundToInt

object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: Any, context: Any?, start: Any?, block: Any, mask: Int): LaunchedJob =
        ComposeUtils3.launchAsyncStateWithDefaults(scope, context, start, block, mask)

    @JvmStatic
    fun launchAsyncStateWithDefaults(scope: Any, context: Any?, start: Any?, block: Any, mask: Int): LaunchedJob =
        ComposeUtils3.launchAsyncStateWithDefaults(scope, context, start, block, mask)

    @JvmStatic
    suspend fun withContext(context: Any, block: Any): Any? = ComposeUtils3.withContext(context, block)

    /** Compose graphics' Paint() factory: a new paint. */
    @JvmStatic
    fun newPaint(): Shader2 = Shader2()

    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
