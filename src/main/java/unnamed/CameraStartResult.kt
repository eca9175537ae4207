package unnamed

/** What a camera's start (SuspendContinuation5 kind 12) found: whether it has a flash unit, whether its torch is on. */
class CameraStartResult(@JvmField val hasFlashUnit: Boolean, @JvmField val torchOn: Boolean)
