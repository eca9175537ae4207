package unnamed

import java.io.File

// The names the OCR and camera screens (AppUtils.OfflineOcrScreen, SessionScreen, openCamera and withCameraTempFile)
// read the capture session, the OCR session and its idle state by.

/** The capture session's directory, which withCameraTempFile leases while its block runs. */
val CaptureSession.X: File get() = directory

/** A record of a new capture file in the session's directory, which withCameraTempFile's cleanup deletes. */
fun CaptureSession.i(): FileRecord = FileRecord(File.createTempFile("capture-", ".jpg", directory))

val CacheEntry.i get() = state

val CacheEntry.l get() = busy

val IdleState.a: IdleState get() = IdleState
