// Stand-in: CameraX camera-pipe's feature combination query (FeatureCombinationQueryImpl#isSupported, SuspendLambdaTask
// block 6) under short names: pk0 the query's request (a: the session's config, its outputs b with their streams, and
// its session parameters g), ul0 the camera graph holder (a: its state, whose w holds the current session; c its
// lock; d closed), hi0 that session (d: its feature query, null when none), u31 the query's result (a: 1 supported,
// 2 unsupported, else unknown), lx6 the image format's name. No camera is opened here, so nothing builds a request.
package unnamed

import java.util.concurrent.atomic.AtomicReference

class pk0(@JvmField val a: CameraSessionConfig)

class CameraSessionConfig(@JvmField val b: List<CameraOutputConfig>, @JvmField val g: Any?)

class CameraOutputConfig(@JvmField val a: List<CameraStreamSpec>)

class CameraStreamSpec(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val e: Any?)

class ul0(@JvmField val a: CameraGraphState) {
    @JvmField val c = Any()
    @JvmField var d = false
}

class CameraGraphState(@JvmField val w: AtomicReference<Any?>)

class hi0(@JvmField val d: FeatureQuery?)

interface FeatureQuery {
    fun a(config: CameraSessionConfig): Any?
}

class u31(@JvmField val a: Int)

object lx6 {
    @JvmStatic
    fun b(format: Int): String = "0x" + Integer.toHexString(format)
}
