package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import cn.brisarel.mobile.R

/* Small lambdas of AppUtils' screens (the OCR screen's, and a text field's label; n6 kind 8 is in n6.java), which the first commit names and doesn't hold. */

/** The screen's default dismiss (kind 0): nothing to do. */
class j11(private val kind: Int) : jh2 {
    override fun a(): Any = am7.a
}

/** The screen's default result callback (kind 28): the result is dropped. Other kinds are in no file and throw. */
class c74(private val kind: Int) : lh2 {
    override fun b(p1: Any?): Any {
        check(kind == 28) { "c74 kind $kind is not in the build" }
        return am7.a
    }
}

/** The saved states of the camera's rationale (kind 2) and of the in-app camera being open (kind 3): both start false. */
class ny4(private val kind: Int) : jh2 {
    override fun a(): Any = re5.l(false)
}

/**
 * The saved state of the camera permission (kind 10): whether the app holds it now. Other kinds are in no file and
 * throw.
 */
class zg(private val context: Context, private val kind: Int) : jh2 {
    override fun a(): Any {
        // Kind 7 is rememberNavigator's factory: a new controller.
        if (kind == 7) return gz4()
        check(kind == 10) { "zg kind $kind is not in the build" }
        return re5.l(context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }
}

/** The import dialog's close (kind 20): it is hidden. */
class qz3(private val visible: cx4, private val kind: Int) : jh2 {
    override fun a(): Any {
        visible.setValue(false)
        return am7.a
    }
}

/** A text field's label (kinds 4 and 17, AppUtils.PasswordField's): its text. Other kinds are in no file and throw. */
class be7(private val kind: Int, private val label: String) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        check(kind == 4 || kind == 17) { "be7 kind $kind is not in the build" }
        (p1 as Composer).showText(label)
        return am7.a
    }
}

/**
 * The OCR screen's lifecycle observer (AppUtils.OfflineOcrScreen's DisposableEffect on the lifecycle owner and
 * context): on each resume the camera permission state takes whether the app holds it now (a granted permission needs
 * no rationale) and recognition resumes; on pause it pauses. Leaving stops observing.
 */
class OcrLifecycleEffect(
    private val lifecycleOwner: x54,
    private val ocrViewModel: CacheEntry,
    private val context: Context,
    private val cameraPermissionState: cx4,
    private val rationaleState: cx4,
) : lh2 {
    override fun b(p1: Any?): Any {
        val lifecycle = lifecycleOwner.i()
        val observer = v54 { _, event ->
            if (event == LifecycleEvent.ON_RESUME) {
                val granted =
                    context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                cameraPermissionState.setValue(granted)
                if (granted) rationaleState.setValue(false)
                ocrViewModel.resume()
            } else if (event == LifecycleEvent.ON_PAUSE) {
                ocrViewModel.pause()
            }
        }
        lifecycle.addObserver(observer)
        return object : jh2 {
            override fun a(): Any {
                lifecycle.removeObserver(observer)
                return am7.a
            }
        }
    }
}

/**
 * The OCR screen's leaving (kind 2, its DisposableEffect on the view model): recognition stops, edits saved. Kinds 0
 * and 1 (the picked images' results) are in no file and throw.
 */
class w75(private val ocrViewModel: CacheEntry, private val kind: Int) : lh2 {
    override fun b(p1: Any?): Any {
        check(kind == 2) { "w75 kind $kind is not in the build" }
        return object : jh2 {
            override fun a(): Any {
                ocrViewModel.stop()
                return am7.a
            }
        }
    }
}

/**
 * The registration screen's texts, which AppUtils names si5.h, si5.f and si5.e (si5 here is Material's buttons): the
 * email and phone fields' labels and the back-to-login button's text.
 */
object RegistrationTexts {
    @JvmField val h: zh2 = FieldLabel(R.string.identity_email_label)
    @JvmField val f: zh2 = FieldLabel(R.string.google_phone_number_label)
    @JvmField val e: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        (composer as Composer).showText(CursorColumns.stringResource(R.string.registration_back_to_login, composer))
    }
}

/** A text field's label: its string resource's text. */
class FieldLabel(private val res: Int) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        (p1 as Composer).showText(CursorColumns.stringResource(res, p1))
        return am7.a
    }
}
