package unnamed

import android.content.Context
import cn.brisarel.mobile.core.model.BillingPeriod
import cn.brisarel.mobile.core.model.MembershipPlan
import kotlin.coroutines.Continuation
import org.json.JSONObject

// The membership purchases' store (AppBootstrap's SharedHelper: the vault "membership-purchases" first, the IO
// dispatcher second) as the purchase sync (SessionSyncAction) uses it: a product's request kept under its key in the
// preferences of the vault's name, read and written on that dispatcher.

val SharedHelper.dispatcher: Any? get() = second

fun SharedHelper.saveRequest(key: String, request: PurchaseRequest) {
    val json = JSONObject().put("can_submit", request.canSubmit)
    request.sessionId?.let { json.put("session_id", it) }
    request.metadata?.let { json.put("metadata", it) }
    when (val product = request.selection) {
        is MembershipItem -> json.put("type", "membership").put("code", product.plan.wireValue).put("period", product.billingPeriod.wireValue)
        is AddonItem -> json.put("type", "addon").put("code", product.addon.code)
        is CreditPackItem -> json.put("type", "credit-pack").put("code", product.pack.code)
    }
    check(preferences().edit().putString(key, json.toString()).commit()) { "Cannot store the purchase request" }
}

fun SharedHelper.loadRequest(key: String): PurchaseRequest? {
    val json = JSONObject(preferences().getString(key, null) ?: return null)
    val code = json.getString("code")
    val product = when (json.getString("type")) {
        "membership" -> MembershipItem(
            MembershipPlan.entries.single { it.wireValue == code },
            BillingPeriod.entries.single { it.wireValue == json.getString("period") },
        )
        "addon" -> AddonItem(AddonKind.entries.single { it.code == code })
        else -> CreditPackItem(CreditPackKind.entries.single { it.code == code })
    }
    return PurchaseRequest(
        json.optString("session_id").ifEmpty { null },
        product,
        json.getBoolean("can_submit"),
        json.optString("metadata").ifEmpty { null },
    )
}

private fun SharedHelper.preferences() =
    (first as AssetVault).let { it.context.getSharedPreferences(it.name, Context.MODE_PRIVATE) }

/** The purchase sync's load of the request stored under [key] (its kind 1), as the block its retry runs. */
class StoredRequestLoad(
    private val store: SharedHelper,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(continuation: Any?): Any? = store.loadRequest(key)
}
