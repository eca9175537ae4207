// Stand-ins: CameraX's camera-pipe integration as ActionLambda kinds 4 and 5 build it (a device; see CameraStandIn):
// the CameraFactoryAdapter's config (its executor), the lazily made camera pipe (CameraComponent) and the app
// component's config (Service2, which OwnerAccessor reads), and the CameraPipe's creation from the context, the
// thread config (ThreadPoolHolder, Throttle) and the backend and interop configs. No camera runs here: each holds what
// it is given.
package unnamed

import android.content.Context
import java.util.concurrent.Executor

class CameraFactoryConfig(@JvmField val executor: Executor)

/** The adapter's parts: the camera pipe made on first use (a LazyValue), the CameraX config and the device config. */
class CameraComponents(@JvmField val component: Any?, @JvmField val config: Any?, @JvmField val deviceConfig: Any?)

/** The camera pipe, made from its setup. */
class CameraComponent(@JvmField val setup: PipeSetup)

class ConfigA

class DeviceConfig

/** The camera app component's config: what it was built from; slot0 the provider OwnerAccessor reads (none here). */
class Service2(
    @JvmField val context: Context,
    @JvmField val config: CameraFactoryConfig,
    @JvmField val component: CameraComponent,
    @JvmField val settings: CameraSettings,
    @JvmField val configA: ConfigA?,
    @JvmField val deviceConfig: DeviceConfig?,
) {
    @JvmField
    var slot0: Any? = null
}

class PipeBuilder(@JvmField val settings: CameraSettings)

object ContextProvider {
    /** The application context, or the context itself where it has none. */
    @JvmStatic
    fun resolve(context: Context): Context = context.applicationContext ?: context
}

class ThreadPoolHolder(@JvmField val executor: Executor)

class Throttle(@JvmField val threads: ThreadPoolHolder, @JvmField val mask: Int)

class CameraConfigJ

class CameraConfigN

class PipeConfig(@JvmField val backendConfig: CameraConfigJ?, @JvmField val interopConfig: CameraConfigN?, @JvmField val timeout: TimeoutDuration?)

class PipeSetup(@JvmField val context: Context, @JvmField val throttle: Throttle, @JvmField val config: PipeConfig)

object CameraPipes {
    @JvmStatic
    fun create(setup: PipeSetup): CameraComponent = CameraComponent(setup)
}
