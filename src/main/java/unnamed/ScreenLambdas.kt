package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import kotlin.coroutines.Continuation
import cn.brisarel.mobile.R

/* Small lambdas of AppUtils' screens (the OCR screen's, and a text field's label; n6 kind 8 is in n6.java), which the first commit names and doesn't hold. */

/** The screen's default dismiss (kind 0): nothing to do. */
class j11(private val kind: Int) : Action {
    override fun invoke(): Any = am7.a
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
 * The OCR screen's picked images (kind 0 the photo picker's, kind 1 the content picker's: the list of their uris) imported
 * as the session's pages (CacheEntry.recognizeSelected); and its leaving (kind 2, its DisposableEffect on the view
 * model): recognition stops, edits saved.
 */
class w75(private val ocrViewModel: CacheEntry, private val kind: Int) : lh2 {
    override fun b(p1: Any?): Any {
        if (kind != 2) {
            @Suppress("UNCHECKED_CAST")
            ocrViewModel.recognizeSelected(p1 as List<android.net.Uri>)
            return am7.a
        }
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

// The registration form's parts (AppUtils.RegistrationForm and PhoneRegistrationFields).

/** The phone number field's leading part (kind 21): the chosen country's calling prefix. */
class b04(private val kind: Int, private val state: AuthUiState) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        check(kind == 21) { "b04 kind $kind is not in the build" }
        (p1 as Composer).showText(state.phoneForm.country.e164Prefix)
        return am7.a
    }
}

/**
 * The registration buttons' texts (AppUtils names it p66, ComposeScreenLambda SendCodeLambda): kind 0 the send-code
 * button's, with the seconds left before a new code may be asked for, kind 1 the submit button's.
 */
class SendCodeLambda(private val state: AuthUiState, private val kind: Int) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (kind == 0) {
            val text = CursorColumns.stringResource(R.string.security_submit_request, composer)
            val seconds = state.phoneForm.resendSeconds
            composer.showText(if (seconds > 0) "$text ($seconds)" else text)
        } else {
            composer.showText(CursorColumns.stringResource(R.string.registration_title, composer))
        }
        return am7.a
    }
}

/**
 * The history speech card's content (AppUtils.HistorySpeechCardContent): one button, which stops the speech while it
 * plays or is prepared, else plays it; it can't be tapped while queued, nor after a failure that can't be retried.
 */
class br2(
    private val queued: Boolean, private val onClick: jh2, private val retryable: Boolean, private val failed: Boolean,
    private val playing: Boolean, private val preparing: Boolean,
) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val text = when {
            playing || preparing -> R.string.playback_action_stop
            failed -> R.string.playback_status_failed
            else -> R.string.history_entry_speak_label
        }
        composer.startButton("history_speech_play", onClick, !queued && (!failed || retryable))
        composer.showText(CursorColumns.stringResource(text, composer))
        composer.endButton()
        return am7.a
    }
}

// The OCR screen's (AppUtils.OfflineOcrScreen).

/** The back handler (kind 11): an open in-app camera is closed first; else the screen is left. */
class oc4(
    private val ocrViewModel: CacheEntry, private val onBack: jh2, private val cameraOpenState: cx4,
    private val kind: Int,
) : jh2 {
    override fun a(): Any {
        check(kind == 11) { "oc4 kind $kind is not in the build" }
        if (cameraOpenState.value as Boolean) {
            cameraOpenState.setValue(false)
        } else {
            onBack.a()
        }
        return am7.a
    }
}

/**
 * The camera effect, run whenever showCamera or tempFile changes: an in-app camera asked for without the camera
 * permission asks for it, unless a rationale is showing.
 */
class d85(
    private val showCamera: Boolean, private val tempFile: CaptureSession?, private val context: Context,
    private val permissionLauncher: dc4, private val cameraPermissionState: cx4, private val rationaleState: cx4,
    private val completion: Continuation<*>?,
) : zh2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        if (showCamera && tempFile != null && !(cameraPermissionState.value as Boolean) &&
            !(rationaleState.value as Boolean)
        ) {
            permissionLauncher.c0(Manifest.permission.CAMERA)
        }
        return am7.a
    }
}

/** The screen's load effect (kind 12), once per view model: it reads its state afresh. */
class dw(private val ocrViewModel: CacheEntry, private val completion: Continuation<*>?, private val kind: Int) : zh2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        check(kind == 12) { "dw kind $kind is not in the build" }
        ocrViewModel.refreshState()
        return am7.a
    }
}

/**
 * A picked document's result (kind 0, the OCR screen's PDF, first the view model): the PDF, when one was picked, imported
 * into the session as its pages, a failure shown as a PDF's (CacheEntry.retryRecognition). Kind 24 (the phrasebook's
 * picture) is in no file: it throws.
 */
class x75(private val kind: Int, private val first: Any?, private val second: Any?) : lh2 {
    override fun b(p1: Any?): Any {
        check(kind == 0) { "x75 kind $kind is not in the build" }
        val pdf = p1 as android.net.Uri? ?: return am7.a
        (first as CacheEntry).retryRecognition(true) { engine, owner, session -> engine.importDocument(owner, session, pdf) }
        return am7.a
    }
}

/** The camera's transition spec (kind 17), which the AnimatedContent stand-in never asks for: it throws. */
class zt3(private val kind: Int, private val windowSize: Any?) : lh2 {
    override fun b(p1: Any?): Any = throw IllegalStateException("zt3 kind $kind is not in the build")
}

// AppUtils.SessionScreen's (no file calls it).

/** The source's state, which its flow carries. */
interface h10

/** A source that is ready: its record, under whose id (a) the session is opened. */
class y00(@JvmField val a: Record) : h10 {
    class Record(@JvmField val a: String)
}

/** The effect that opens the session for the source, and its content: their bodies are in no file; they throw. */
class sk3(private val sourceId: String?, private val session: Any?, private val completion: Continuation<*>?) : zh2 {
    override fun invoke(p1: Any?, p2: Any?): Any = throw IllegalStateException("sk3 is not in the build")
}

class j00(
    private val value: rw3, private val speechViewModel: Any?, private val onBack: jh2, private val source: s10?,
    private val onAction: jh2, private val label: String?, private val onSecondaryAction: jh2?,
    private val onItemSelected: lh2?, private val tempFile: CaptureSession?, private val cameraConfig: Any?,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any = throw IllegalStateException("j00 is not in the build")
}

/** A registration country's click (kind 21, ComposeScreenLambda's country list): its country to the selection. */
class CountrySelectLambda(private val kind: Int, private val onSelect: Function1<Any?, Any?>, private val country: PhoneCountry) :
    Action {
    override fun invoke(): Any? = onSelect.invoke(country)
}
