package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.brisarel.mobile.R
import androidx.compose.runtime.MutableState as RuntimeMutableState

/**
 * The profile help page's ways to write to support (ComposeScreenLambda kind 1): the support address copied to the
 * clipboard, or a mail to an address opened in the device's mail app. The help page builds it over its context
 * (HelpScreens), the address being the one its send button mails to (the page's string 2131691168).
 */
class HelpActions(private val context: Context, @JvmField val supportAddress: String) {
    constructor(context: Context) : this(context, context.getString(R.string.help_support_address))

    /** Copies the support address; false where the device has no clipboard. */
    fun copyEmail(): Boolean {
        val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText("email", supportAddress))
        return true
    }

    /** Opens a mail to [address]; false where no app takes it. */
    fun sendEmail(address: String): Boolean = try {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

/** The help page's copy button (kind 13): the address copied, and the page's message (a string resource) says so. */
class CopyEmailLambda(private val kind: Int, private val actions: HelpActions, private val message: RuntimeMutableState<Any?>) : Action {
    override fun invoke(): Any {
        message.value = if (actions.copyEmail()) R.string.help_email_copied else R.string.help_email_unavailable
        return am7.a
    }
}

/** The help page's send button: a mail to [address] opened, or the page's message that no app takes it. */
class SendEmailLambda(private val actions: HelpActions, private val message: RuntimeMutableState<Any?>, private val address: String) : Action {
    override fun invoke(): Any {
        message.value = if (actions.sendEmail(address)) null else R.string.help_email_unavailable
        return am7.a
    }
}
