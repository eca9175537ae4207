package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import java.util.LinkedHashSet
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import unnamed.Buffer2 as SourceBuffer
import unnamed.PurchaseChannel as OrderChannel
import unnamed.tc3 as JsonTokenReader

/**
 * Billing api calls.
 *
 * @param http The api the raw responses come from.
 * @param mode 0 guards requests with the order session, any other value with the purchase session.
 */
class BillingRepository(
    val http: ApiService,
    val mode: Int,
) {
    /** The transport under the names the order post (api) and the catalog fetch (client) use. */
    val api: ApiService get() = http
    val client: ApiService get() = http

    /**
     * Fetch order by id.
     *
     * @param orderId The order id.
     * @param isCurrentSession The is current session.
     * @return The verified transaction.
     */
    suspend fun fetchOrderById(
        orderId: String,
        isCurrentSession: () -> Boolean,
    ): Transaction {
        orderId.requireValidId()
        val raw = runRequest(isCurrentSession) { fetchOrderRaw(orderId) }
        return verifyTransaction(orderId, raw, isCurrentSession)
    }

    /**
     * Verify purchase.
     *
     * @param raw The raw.
     * @param request The purchase request.
     * @param isCurrentSession The is current session.
     * @return The verified transaction.
     */
    suspend fun verifyPurchase(raw: ByteArray, request: PurchaseRequest, isCurrentSession: () -> Boolean): Transaction {
        val parsed = raw.parseTransaction()
        // The parsed transaction must match the product that was requested.
        if (!parsed.matchesPurchaseRequest(request.product)) throw InvalidResponseException()
        ensurePurchaseSession(isCurrentSession)
        return parsed
    }

    /**
     * Run request, checking the session before the request and after it, also when it fails.
     *
     * @param isCurrentSession The is current session.
     * @param block The block.
     */
    suspend fun runRequest(
        isCurrentSession: () -> Boolean,
        block: suspend () -> ByteArray,
    ): ByteArray = when (mode) {
        // Mode 0 guards every step with the order session. Any other mode uses the purchase
        // session. The check runs before the request so no call is made for a stale session.
        0 -> {
            ensureOrderSession(isCurrentSession)
            // If the request fails, the session is checked again before the error is rethrown. A
            // session change therefore surfaces as the session error instead of the request error.
            val raw = try {
                block()
            } catch (e: Exception) {
                ensureOrderSession(isCurrentSession)
                throw e
            }
            // The session can change while the request is suspended, so a successful body is
            // discarded if it belongs to an old session.
            ensureOrderSession(isCurrentSession)
            raw
        }
        else -> {
            ensurePurchaseSession(isCurrentSession)
            // Same as the order branch: a failure is rethrown only after the purchase session is
            // confirmed still current.
            val raw = try {
                block()
            } catch (e: Exception) {
                ensurePurchaseSession(isCurrentSession)
                throw e
            }
            ensurePurchaseSession(isCurrentSession)
            raw
        }
    }

    /**
     * Cancel order.
     *
     * @param orderId The order id.
     * @param deadlineMs The earliest accepted timestamp of the cancelled transaction.
     * @param isCurrentSession The is current session.
     * @return The cancelled transaction.
     */
    suspend fun cancelOrder(
        orderId: String,
        deadlineMs: Long,
        isCurrentSession: () -> Boolean,
    ): Transaction {
        orderId.requireValidId()
        // A zero or negative deadline is refused before any request is made.
        require(deadlineMs > 0L)
        val raw = runRequest(isCurrentSession) { cancelOrderRaw(orderId, deadlineMs) }
        val tx = verifyTransaction(orderId, raw, isCurrentSession)
        // The server must report the order as cancelled no earlier than the deadline. For example,
        // with deadlineMs 1000, a timestamp of 999 is rejected and 1000 is accepted.
        if (tx.state != TransactionState.CANCELLED || tx.timestamp < deadlineMs)
            throw InvalidResponseException()
        return tx
    }

    /**
     * Fetch order status.
     *
     * @param orderId The order id.
     * @param isCurrentSession The is current session.
     * @return The order status.
     */
    suspend fun fetchOrderStatus(
        orderId: String,
        isCurrentSession: () -> Boolean,
    ): Order {
        orderId.requireValidId()
        val raw = runRequest(isCurrentSession) {
            fetchOrderStatusRaw(orderId)
        }
        // Any malformed or oversized body counts as an invalid response.
        val parsed = try {
            require(raw.size in 1..16384)
            val buffer = SourceBuffer()
            buffer.write(wrapBytes(raw))
            JsonTokenReader(buffer).use { reader ->
                val seenKeys = LinkedHashSet<String>()
                reader.beginObject()
                var paid: Boolean? = null
                var parsedOrderId: String? = null
                var state: OrderState? = null
                var channel: OrderChannel? = null
                var updatedAt: Instant? = null
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // The size is checked before the add, so at most 32 distinct keys are
                    // accepted. A repeated key fails add and rejects the whole body.
                    require(seenKeys.size < 32 && seenKeys.add(name))
                    when (name) {
                        "updated_at" -> updatedAt = OffsetDateTime.parse(reader.readString()).toInstant()
                        "paid" -> {
                            require(reader.peek() == TOKEN_BOOLEAN)
                            paid = reader.nextBoolean()
                        }
                        "state" -> {
                            val value = reader.readString()
                            // single throws when no entry, or more than one entry, has this wire
                            // value. Both cases become an invalid response.
                            state = OrderState.entries.single { it.wireValue == value }
                        }
                        "channel" -> {
                            val value = reader.readString()
                            channel = OrderChannel.entries.single { it.wireValue == value }
                        }
                        "order_id" -> {
                            val id = reader.readString()
                            parsedOrderId = id
                            id.requireValidId()
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Anything after the closing brace is rejected.
                require(reader.peek() == TOKEN_END_DOCUMENT)
                val isPaid = requireNotNull(paid)
                // The paid flag must agree with the state. For example, paid=true with any state
                // other than PAID is rejected, and so is paid=false with PAID.
                require(isPaid == (state == OrderState.PAID))
                Order(
                    requireNotNull(parsedOrderId),
                    requireNotNull(state),
                    requireNotNull(channel),
                    isPaid,
                    requireNotNull(updatedAt),
                )
            }
        } catch (e: Exception) {
            // Every parse failure, including the require checks above, is reported as the same
            // invalid-response error.
            throw InvalidResponseException()
        }
        // The body must describe the order that was asked for, not merely a well-formed order.
        if (parsed.orderId != orderId) throw InvalidResponseException()
        ensurePurchaseSession(isCurrentSession)
        return parsed
    }

    /**
     * Fetch the order of a purchase, or null when the server reports it as not found.
     *
     * @param request The purchase request.
     * @param isCurrentSession The is current session.
     * @return The verified transaction, or null.
     */
    suspend fun purchaseIgnoringNotFound(
        request: PurchaseRequest,
        isCurrentSession: () -> Boolean,
    ): Transaction? {
        val raw = try {
            runRequest(isCurrentSession) { fetchExistingOrderRaw(request) }
        } catch (e: ApiException) {
            // Only a 404 carrying the order_not_found code means "no order". Any other status or
            // code, including a 404 with a different code, is rethrown.
            if (e.response.statusCode == 404 && e.serverError == ServerErrorCode("order_not_found")) return null
            throw e
        }
        return verifyPurchase(raw, request, isCurrentSession)
    }

    /**
     * Fetch page.
     *
     * @param page The page.
     * @param isCurrentSession The is current session.
     * @return The page.
     */
    suspend fun fetchPage(
        page: Int,
        isCurrentSession: () -> Boolean,
    ): PageResult {
        require(page in MIN_PAGE_NUM..MAX_PAGE_NUM)
        val raw = runRequest(isCurrentSession) { fetchPageRaw(page) }
        // Any malformed or oversized body counts as an invalid response.
        val result = try {
            require(raw.size in 1..262144)
            val buffer = SourceBuffer()
            buffer.write(wrapBytes(raw))
            JsonTokenReader(buffer).use { reader ->
                val seenKeys = LinkedHashSet<String>()
                reader.beginObject()
                var items: List<Transaction>? = null
                var total: Int? = null
                var parsedPage: Int? = null
                var pageSize: Int? = null
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // Same key rule as for order status, with a limit of 64 distinct keys.
                    require(seenKeys.size < 64 && seenKeys.add(name))
                    when (name) {
                        "page" -> {
                            val value = reader.readLong()
                            require(value in 1L..1000000L)
                            parsedPage = value.toInt()
                        }
                        "items" -> {
                            val list = ArrayList<Transaction>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                // Caps the array at 100 entries while reading, before page_size is
                                // known.
                                require(list.size < 100)
                                list.add(reader.readTransaction())
                            }
                            reader.endArray()
                            items = list.toList()
                        }
                        "total" -> {
                            val value = reader.readLong()
                            // Only the upper bound is checked here. A negative total fails the
                            // items-size check below, because the item count is never negative.
                            require(value <= Int.MAX_VALUE)
                            total = value.toInt()
                        }
                        "page_size" -> {
                            val value = reader.readLong()
                            // Any page_size from 1 to 100 parses, but the result is still rejected
                            // unless it equals PAGE_SIZE (20).
                            require(value in 1L..100L)
                            pageSize = value.toInt()
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                val parsedItems = requireNotNull(items)
                val parsedPageSize = requireNotNull(pageSize)
                require(parsedItems.size <= parsedPageSize)
                val parsedTotal = requireNotNull(total)
                require(parsedItems.size <= parsedTotal)
                // Two items with the same id make the page invalid.
                require(parsedItems.distinctBy { it.id }.size == parsedItems.size)
                val pageResult = PageResult(parsedItems, parsedTotal, requireNotNull(parsedPage), parsedPageSize)
                require(reader.peek() == TOKEN_END_DOCUMENT)
                pageResult
            }
        } catch (e: Exception) {
            throw InvalidResponseException()
        }
        // The server must echo the requested page number and the fixed page size.
        if (result.page != page || result.pageSize != PAGE_SIZE) throw InvalidResponseException()
        ensureOrderSession(isCurrentSession)
        return result
    }

    /**
     * Create an order for the requested product.
     *
     * @param request The purchase request.
     * @param isCurrentSession The is current session.
     * @return The verified transaction.
     */
    suspend fun purchase(
        request: PurchaseRequest,
        isCurrentSession: () -> Boolean,
    ): Transaction {
        // Each product kind maps to an order type and a fragment of JSON fields. For example, a
        // membership yields "plan_code":"…","billing_period":"…" with the plan and period wire
        // values.
        val (orderType, productId) = when (val product = request.product) {
            is MembershipItem ->
                "membership" to "\"plan_code\":\"${product.plan.wireValue}\",\"billing_period\":\"${product.billingPeriod.wireValue}\""
            is AddonItem -> "addon" to "\"addon_code\":\"${product.addon.code}\""
            is CreditPackItem -> "credit-pack" to "\"credit_pack_code\":\"${product.pack.code}\""
        }
        val raw = runRequest(isCurrentSession) {
            createOrderRaw(orderType, productId)
        }
        return verifyPurchase(raw, request, isCurrentSession)
    }

    /** [purchase] as the purchase sync submits its request, its session check handed in as an Action. */
    suspend fun submitRequest(request: PurchaseRequest, isCurrentSession: Action): Transaction =
        purchase(request) { isCurrentSession.invoke() == true }

    /**
     * Verify transaction.
     *
     * @param orderId The order id.
     * @param raw The raw.
     * @param isCurrentSession The is current session.
     * @return The verified transaction.
     */
    suspend fun verifyTransaction(orderId: String, raw: ByteArray, isCurrentSession: () -> Boolean): Transaction {
        val parsed = raw.parseTransaction()
        // A well-formed transaction for a different id is treated as an invalid response.
        if (parsed.id != orderId) throw InvalidResponseException()
        ensureOrderSession(isCurrentSession)
        return parsed
    }

    /**
     * The membership catalog, checking the session before the request, after it (also when it fails) and after the
     * parse, so a catalog is never returned for a session that changed meanwhile. Any malformed body, over 64 KiB,
     * with more than 3 plans, 4 addons or 16 credit packs, or with a repeated id, is a [CatalogException].
     *
     * @param isCurrent The session check.
     */
    suspend fun fetchCatalog(isCurrent: () -> Boolean): MembershipCatalog {
        ensureOrderSession(isCurrent)
        val body = try {
            client.get("/api/user/billing/catalog", isCurrent)
        } catch (e: Exception) {
            ensureOrderSession(isCurrent)
            throw e
        }
        ensureOrderSession(isCurrent)
        val catalog = try {
            require(body.size in 1..65536)
            val buffer = SourceBuffer()
            buffer.write(wrapBytes(body))
            JsonTokenReader(buffer).use { reader ->
                var creditPacks: List<CreditPack> = emptyList()
                var manualPayment = ManualPayment.NONE
                var plans: List<CatalogPlan>? = null
                var addons: List<CatalogAddon>? = null
                var capability: PurchaseCapability? = null
                val seen = LinkedHashSet<String>()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    require(seen.size < 128 && seen.add(name))
                    when (name) {
                        "plans" -> plans = reader.readItems(3) { CatalogParsers.parsePlan(reader) }
                        "addons" -> addons = reader.readItems(4) { CatalogParsers.parseAddon(reader) }
                        "credit_packs" -> creditPacks = reader.readItems(16) { CatalogParsers.parseCreditPack(reader) }.sortedBy { it.kind.ordinal }
                        "purchase_capability" -> capability = CatalogParsers.parsePurchaseCapability(reader)
                        "manual_payment" -> manualPayment = CatalogParsers.parseManualPayment(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                require(reader.peek() == TOKEN_END_DOCUMENT)
                // Plans, addons and the purchase capability must be there; credit packs and manual payment may not.
                val planList = requireNotNull(plans)
                val addonList = requireNotNull(addons)
                require(planList.distinctBy { it.id }.size == planList.size)
                require(addonList.distinctBy { it.type }.size == addonList.size)
                require(creditPacks.distinctBy { it.kind }.size == creditPacks.size)
                MembershipCatalog(planList.sortedBy { it.id.ordinal }, addonList, requireNotNull(capability), creditPacks, manualPayment)
            }
        } catch (e: Exception) {
            throw CatalogException("Membership catalog is invalid")
        }
        ensureOrderSession(isCurrent)
        return catalog
    }

    private inline fun <T> JsonTokenReader.readItems(max: Int, item: () -> T): List<T> {
        val items = ArrayList<T>()
        beginArray()
        while (hasNext()) {
            require(items.size < max)
            items.add(item())
        }
        endArray()
        return items
    }

    /** Starts the payment of [orderId] through [channel]; the raw answer is the wallet's hand-off. */
    suspend fun startPayment(orderId: String, channel: OrderChannel, isCurrentSession: () -> Boolean): ByteArray =
        runRequest(isCurrentSession) { http.startPayment(orderId, channel) }

    /**
     * Create order raw.
     *
     * @param itemKind The kind of item ordered.
     * @param itemFields The item fields of the request body.
     */
    private suspend fun createOrderRaw(itemKind: String, itemFields: String): ByteArray {
        return http.createOrder(itemKind, itemFields)
    }

    /**
     * Fetch the existing order of a purchase request.
     *
     * @param request The purchase request.
     */
    private suspend fun fetchExistingOrderRaw(request: PurchaseRequest): ByteArray {
        return http.fetchExistingOrder(request)
    }

    /**
     * Fetch order raw.
     *
     * @param orderId The order id.
     */
    private suspend fun fetchOrderRaw(orderId: String): ByteArray {
        return http.fetchOrder(orderId)
    }

    /**
     * Fetch order status raw.
     *
     * @param orderId The order id.
     */
    private suspend fun fetchOrderStatusRaw(orderId: String): ByteArray {
        return http.fetchOrderStatus(orderId)
    }

    /**
     * Fetch page raw.
     *
     * @param page The page.
     */
    private suspend fun fetchPageRaw(page: Int): ByteArray {
        return http.getOrders(page)
    }

    /**
     * Cancel order raw.
     *
     * @param orderId The order id.
     * @param deadlineMs The deadline ms.
     */
    private suspend fun cancelOrderRaw(orderId: String, deadlineMs: Long): ByteArray {
        return http.cancelOrder(orderId, deadlineMs)
    }

    companion object {
        private const val MIN_PAGE_NUM = 1
        private const val MAX_PAGE_NUM = 1_000_000
        private const val PAGE_SIZE = 20
        private const val TOKEN_BOOLEAN = 8
        private const val TOKEN_END_DOCUMENT = 10

        // Session guards used by the order and purchase requests.
        /**
         * Ensure order session.
         *
         * @param isCurrentSession The is current session.
         */
        @JvmStatic
        suspend fun ensureOrderSession(isCurrentSession: () -> Boolean) {
            // Cancellation of the calling coroutine is checked first, so a cancelled caller gets a
            // CancellationException rather than the session error.
            coroutineContext.ensureActive()
            // error throws IllegalStateException, which callers see as distinct from
            // InvalidResponseException.
            if (!isCurrentSession()) error("Order session changed")
        }

        /**
         * Ensure purchase session.
         *
         * @param isCurrentSession The is current session.
         */
        @JvmStatic
        suspend fun ensurePurchaseSession(isCurrentSession: () -> Boolean) {
            coroutineContext.ensureActive()
            if (!isCurrentSession()) error("Purchase session changed")
        }
    }
}
