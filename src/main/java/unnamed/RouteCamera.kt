package unnamed

import android.app.Activity
import cn.brisarel.mobile.MainActivity
import cn.brisarel.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The photo routes' camera over the first commit's camera pieces: the camera button runs
 * CameraPermissionCheck (the camera shown, the CAMERA permission asked for through the registry unless held); while
 * the camera shows with the permission granted, CameraBindingTask binds its preview through the screen's
 * CaptureSession (CameraX's provider, bound to the activity's lifecycle), and unbinds it when either ends. Once bound,
 * the capture button ([tags]: camera, preview, capture) hands [onPhoto] the photo the image capture took into a capture
 * file, and closes the camera; a failed bind shows its code.
 */
fun routeCamera(composer: Composer, activity: MainActivity, key: String, tags: Array<String>, enabled: Boolean, onPhoto: (ByteArray) -> Unit) {
    val session = ContentBlock.remember(composer, null)
    val shown = ContentBlock.remember(composer, false)
    val granted = ContentBlock.remember(composer, false)
    val error = ContentBlock.remember(composer, null)
    val loading = ContentBlock.remember(composer, false)
    val requested = ContentBlock.remember(composer, false)
    val rationale = ContentBlock.remember(composer, null)
    val job = ContentBlock.remember(composer, null)
    val bound = ContentBlock.remember(composer, false)
    val permission = ContentBlock.remember(composer, null)
    if (session.value == null) {
        session.value = CaptureSession().apply { directory = activity.cacheDir; context = activity }
        permission.value = activity.resultRegistry.register(activity, key) { code, _ ->
            granted.value = code == Activity.RESULT_OK
            if (code != Activity.RESULT_OK) shown.value = false
            UnitValue.INSTANCE
        }
    }
    val camera = session.value as CaptureSession
    val start = CameraPermissionCheck(camera, activity, permission.value as ActivityHost, null, granted, rationale, error,
        loading, requested, null, shown, granted)
    composer.startButton(tags[0], start::a, enabled)
    composer.showText(CursorColumns.stringResource(R.string.camera_open, composer))
    composer.endButton()

    // A failed bind stays shown (and unbound) until the camera is started again, which clears the error.
    val on = shown.value == true && granted.value == true && error.value == null
    val preview = ContentBlock.remember(composer, PreviewViewHost()).value as PreviewViewHost
    @Suppress("UNCHECKED_CAST")
    val bind: suspend CoroutineScope.() -> Unit = {
        bound.value = false
        CameraBindingTask(on, true, camera, CameraOwner(), preview, granted as MutableState<Boolean>,
            job as MutableState<Job?>, error as MutableState<String?>).run()
        bound.value = on && error.value == null
    }
    NodeUtils.launchEffect(bind, composer, on)
    when (val failed = error.value) {
        is Int -> composer.showText(activity.getString(failed), tags[2] + "_error")
        is String -> composer.showText(activity.getString(R.string.legal_material_camera_error), tags[2] + "_error")
    }
    if (on && bound.value == true) {
        composer.showImage(tags[1], "camera")
        composer.startButton(tags[2], {
            // The bound image capture's photo, taken into a capture file.
            val file = java.io.File.createTempFile("capture-", ".jpg", camera.directory)
            val photo = try { camera.takePicture(file); file.readBytes() } catch (e: IllegalStateException) { error.value = R.string.legal_material_camera_error; null } finally { file.delete() }
            if (photo != null) {
                shown.value = false
                onPhoto(photo)
            }
        }, enabled)
        composer.endButton()
    }
}
