package unnamed

import cn.brisarel.mobile.core.model.BillingPeriod
import cn.brisarel.mobile.core.model.MembershipPlan
import java.time.Instant
import java.time.OffsetDateTime
import java.util.LinkedHashSet
import java.util.UUID
import okio.ByteString
import unnamed.Buffer2 as SourceBuffer
import unnamed.tc3 as JsonTokenReader

/** What a purchase buys: a plan for a period, an addon or a credit pack. */
sealed interface PurchaseProduct

data class MembershipItem(@JvmField val plan: MembershipPlan, @JvmField val billingPeriod: BillingPeriod) : PurchaseProduct

data class AddonItem(@JvmField val addon: AddonKind) : PurchaseProduct

data class CreditPackItem(@JvmField val pack: CreditPackKind) : PurchaseProduct

/**
 * A purchase the user asked for: as the purchase sync (SessionSyncAction) keeps it, also the session it was made in,
 * the product selected, whether it may be submitted as an order, and its metadata.
 */
data class PurchaseRequest(
    @JvmField val sessionId: String?,
    @JvmField val selection: PurchaseProduct,
    @JvmField val canSubmit: Boolean = false,
    @JvmField val metadata: String? = null,
) {
    constructor(product: PurchaseProduct) : this(null, product)

    val product: PurchaseProduct get() = selection
}

/** The life of an order, as the server reports it. */
enum class TransactionState(val wireValue: String) {
    PENDING_PAYMENT("pending_payment"),
    ACTIVATED("activated"),
    CANCELLED("cancelled"),
    EXPIRED("expired"),
    REFUNDED("refunded"),
    REJECTED("rejected"),
}

/** An order: what it buys, its state and when it last changed (epoch milliseconds). */
data class Transaction(
    @JvmField val id: String,
    @JvmField val product: PurchaseProduct,
    @JvmField val state: TransactionState,
    @JvmField val timestamp: Long,
    @JvmField val accountId: String? = null,
    @JvmField val price: Long? = null,
    /** When the order was made (the wire's created_at; the manual payment's declare step and the order's detail read it). */
    @JvmField val createdAt: Instant? = null,
    /** The payer's note on the order, which the pay confirmation shows after the amount (none unless one is given). */
    @JvmField val note: String? = null,
) {
    /** Its price under the name the pay confirmation reads. */
    @JvmField
    val amount: Long? = price

    fun matchesPurchaseRequest(requested: PurchaseProduct): Boolean = product == requested

    /** Its state and time under the names the purchase manager reads (an order's phase, its updatedAt). */
    val phase: TransactionState get() = state
    val updatedAt: Long get() = timestamp

    /** Its order type, product code and billing period, as the order's wire names them (parts of [product]). */
    val type: String get() = when (product) { is MembershipItem -> "membership"; is AddonItem -> "addon"; is CreditPackItem -> "credit-pack" }
    val productId: String get() = when (product) { is MembershipItem -> product.plan.wireValue; is AddonItem -> product.addon.code; is CreditPackItem -> product.pack.code }
    val tier: BillingPeriod? get() = (product as? MembershipItem)?.billingPeriod
}

/** One page of the order list. */
data class PageResult(@JvmField val items: List<Transaction>, @JvmField val total: Int, @JvmField val page: Int, @JvmField val pageSize: Int)

/** The payment state of an order. */
enum class OrderState(val wireValue: String) {
    UNPAID("unpaid"),
    PAYING("paying"),
    PAID("paid"),
    CLOSED("closed"),
    REFUND_PENDING("refund_pending"),
    REFUNDED("refunded"),
}

/** An order's payment status. */
data class Order(
    @JvmField val orderId: String,
    @JvmField val state: OrderState,
    @JvmField val channel: PurchaseChannel,
    @JvmField val paid: Boolean,
    @JvmField val updatedAt: Instant,
) {
    /** The payment state under the purchase manager's name. */
    val status: OrderState get() = state
}

/** Order ids are canonical lower-case UUIDs. */
fun String.requireValidId() {
    require(UUID.fromString(this).toString() == this) { "Invalid order id" }
}

fun wrapBytes(bytes: ByteArray): ByteString = ByteString.of(*bytes)

fun SourceBuffer.write(bytes: ByteString) {
    buffer.write(bytes)
}

fun JsonTokenReader.readString(): String {
    require(peek() == 6)
    return nextString()
}

fun JsonTokenReader.readLong(): Long {
    require(peek() == 7)
    return nextLong()
}

/** One order object; unknown keys are skipped, a repeated key or a product that doesn't fit its type fails. */
fun JsonTokenReader.readTransaction(): Transaction {
    val seen = LinkedHashSet<String>()
    val fields = HashMap<String, String>()
    var price: Long? = null
    beginObject()
    while (hasNext()) {
        val name = nextName()
        require(seen.size < 32 && seen.add(name))
        when (name) {
            "amount_cents" -> if (peek() == 9) nextNull() else price = readLong()
            "order_id", "order_type", "state", "created_at", "updated_at", "plan_code", "billing_period", "addon_code", "credit_pack_code", "account_id" ->
                if (peek() == 9) nextNull() else fields[name] = readString()
            else -> skipValue()
        }
    }
    endObject()
    val id = requireNotNull(fields["order_id"])
    id.requireValidId()
    val product = when (fields["order_type"]) {
        "membership" -> MembershipItem(
            MembershipPlan.entries.single { it.wireValue == fields["plan_code"] },
            BillingPeriod.entries.single { it.wireValue == fields["billing_period"] },
        )
        "addon" -> AddonItem(AddonKind.entries.single { it.code == fields["addon_code"] })
        "credit-pack" -> CreditPackItem(CreditPackKind.entries.single { it.code == fields["credit_pack_code"] })
        else -> throw IllegalArgumentException("Unknown order type")
    }
    val state = TransactionState.entries.single { it.wireValue == fields["state"] }
    val timestamp = OffsetDateTime.parse(requireNotNull(fields["updated_at"])).toInstant().toEpochMilli()
    val createdAt = fields["created_at"]?.let { OffsetDateTime.parse(it).toInstant() }
    return Transaction(id, product, state, timestamp, fields["account_id"], price, createdAt)
}

/** A whole body holding one order; anything malformed or over 16 KiB is an invalid response. */
fun ByteArray.parseTransaction(): Transaction = try {
    require(size in 1..16384)
    val buffer = SourceBuffer()
    buffer.write(wrapBytes(this))
    JsonTokenReader(buffer).use { reader ->
        val transaction = reader.readTransaction()
        require(reader.peek() == 10)
        transaction
    }
} catch (e: Exception) {
    throw InvalidResponseException()
}

/** The billing calls on the app's transport (paths under /api/user/billing). */
private const val ORDERS = "/api/user/billing/orders"

/** A new order; each call is its own client request, so a retry after a failure makes no second order. */
suspend fun ApiService.createOrder(itemKind: String, itemFields: String): ByteArray =
    send("POST", "$ORDERS/$itemKind", "{$itemFields,\"client_request_id\":\"${UUID.randomUUID()}\"}")

/** The open order for the same product, if there is one (else 404 order_not_found). */
suspend fun ApiService.fetchExistingOrder(request: PurchaseRequest): ByteArray =
    get("$ORDERS/open", when (val product = request.product) {
        is MembershipItem -> mapOf("order_type" to "membership", "plan_code" to product.plan.wireValue, "billing_period" to product.billingPeriod.wireValue)
        is AddonItem -> mapOf("order_type" to "addon", "addon_code" to product.addon.code)
        is CreditPackItem -> mapOf("order_type" to "credit-pack", "credit_pack_code" to product.pack.code)
    })

suspend fun ApiService.fetchOrder(orderId: String): ByteArray = get("$ORDERS/$orderId")

suspend fun ApiService.fetchOrderStatus(orderId: String): ByteArray = get("$ORDERS/$orderId/status")

/** Starts the order's payment through a wallet; the answer is what the wallet is handed. */
suspend fun ApiService.startPayment(orderId: String, channel: PurchaseChannel): ByteArray =
    send("POST", "$ORDERS/$orderId/payments", "{\"channel\":\"${channel.code}\"}")

suspend fun ApiService.getOrders(page: Int): ByteArray = get(ORDERS, mapOf("page" to page.toString(), "page_size" to "20"))

/** Cancels an open order; the caller checks the answer's time against [deadlineMs]. */
suspend fun ApiService.cancelOrder(orderId: String, deadlineMs: Long): ByteArray = send("POST", "$ORDERS/$orderId/cancel", "{}")
