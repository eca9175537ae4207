package unnamed

/** A camera that can't be bound, with the error code the camera screen shows (CameraBindingTask reads it). */
class CameraBindException(val code: String) : RuntimeException(code)
