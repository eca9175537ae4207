package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.Action as PurchaseHistory
import unnamed.ChallengeValidator as EventLogger
import unnamed.OrderNotice as OrderStatus
import unnamed.OrderState as PaymentStatus
import unnamed.Transaction as PurchaseOrder
import unnamed.TransactionState as OrderPhase

class PurchaseManager(
    val repository: BillingRepository,
    val clock: SharedHelper,
    private val scope: CoroutineScope,
    private val sessionProvider: SessionCheckProvider,
    private val eventLogger: EventLogger,
    val purchaseHistory: PurchaseHistory,
    val sessionSource: PurchaseHistory,
) {
    private var productId: String? = null
    @JvmField internal var generation = 0L
    @JvmField internal var refreshJob: Job? = null
    private var pendingCheck: (() -> Boolean)? = null
    private val onIdle: () -> Unit = {}

    @JvmField internal val _state = MutableStateFlow(PurchaseState())
    val uiState: StateFlow<PurchaseState> = _state.asStateFlow()

    /** The state as the purchase sync (SessionSyncAction) writes it. */
    @JvmField
    val state: MutableStateFlow<PurchaseState> = _state

    fun setProductId(id: String?) {
        // Setting the same id keeps any running load and the current state.
        if (productId == id) return
        productId = id
        reset()
    }

    fun reset() {
        // Bumping generation makes every earlier isCurrent closure and completion handler stale.
        generation++
        refreshJob?.cancel()
        refreshJob = null
        pendingCheck = null
        _state.value = PurchaseState()
    }

    fun clearState() {
        reset()
        // Сессия недействительна: статус заказа не задан.
        _state.value = PurchaseState(orderState = null)
    }

    fun blockNewOrders() {
        _state.value = _state.value.copy(orderState = OrderStatus.NEW_ORDER_BLOCKED)
    }

    fun ensureLoaded() {
        val requiresCheck = pendingCheck
        // A stored check that now fails means the session or product changed, so the old state is
        // dropped.
        if (requiresCheck != null && !requiresCheck()) {
            reset()
        }

        val alreadyFinished = _state.value.finished
        // Nothing is loaded once the state is finished.
        if (!alreadyFinished) {
            startLoading { _, isCurrent -> ensureSession(isCurrent) }
        }
    }

    fun startLoading(onLoad: suspend (String, () -> Boolean) -> Unit) {
        // Calls made while a load is running are ignored.
        if (_state.value.loading) return

        // Without a product id nothing loads and the state stays unchanged.
        val sessionId = productId ?: return
        val sessionCheck = sessionProvider.get()
        val check = { sessionCheck() && productId == sessionId }
        pendingCheck = check

        if (!check()) {
            clearState()
            return
        }

        val requestToken = ++generation
        // Запрос актуален, пока не сменилось поколение и сессия.
        val isCurrent = { generation == requestToken && check() }
        _state.value = _state.value.copy(loading = true, orderState = null)

        // Started lazily so refreshJob and the completion handler are set before onLoad runs.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            onLoad(sessionId, isCurrent)
        }
        refreshJob = job
        // Runs on success, failure or cancellation (DispatchingFunction kind 2); otherwise a newer load or reset owns the
        // state. A session left behind meanwhile clears it, so no later load waits on this one.
        val completion = DispatchingFunction(this, requestToken, check, 2)
        job.invokeOnCompletion { completion.invoke(it) }
        job.start()
    }

    /**
     * Checkout through a wallet, once the purchase gate ([purchaseHistory]) passes: the product's open order (a new one unless new orders are blocked), its payment
     * started for [channel] and handed to the wallet; the step then awaits the user's return, on which
     * MainActivity reloads the order (LoadPurchaseAction).
     */
    fun startCheckout(product: PurchaseProduct, channel: PurchaseChannel) {
        // Nothing starts unless the purchase gate passes (the update policy allows new work, purchasing is open).
        if (purchaseHistory.invoke() != true) return
        val session = PurchaseSession(product, channel, true)
        val blocked = _state.value.orderState == OrderStatus.NEW_ORDER_BLOCKED
        startLoading { _, isCurrent ->
            try {
                checkout(product, channel, session, blocked, isCurrent)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                fail(e)
            }
        }
    }

    /** A checkout or reload that failed: why, kept for the screen. */
    fun fail(failure: Exception) {
        _state.value = _state.value.copy(failure = failure)
    }

    private suspend fun checkout(product: PurchaseProduct, channel: PurchaseChannel, session: PurchaseSession, blocked: Boolean, isCurrent: () -> Boolean) {
        // A checkout is a purchase of its own: the order and payment of an earlier one no longer stand.
        _state.value = _state.value.copy(step = PurchaseStep.IDLE, order = null, payment = null, pendingPayment = null, failure = null)
        val request = PurchaseRequest(product)
        val order = repository.purchaseIgnoringNotFound(request, isCurrent)
            ?: if (blocked) null else repository.purchase(request, isCurrent)
        ensureSession(isCurrent)
        if (order == null) {
            _state.value = _state.value.copy(orderState = OrderStatus.NEW_ORDER_BLOCKED)
            return
        }
        applyOrder(order, session)
        val handOff = repository.startPayment(order.id, channel, isCurrent)
        ensureSession(isCurrent)
        _state.value = _state.value.copy(step = PurchaseStep.AWAITING_RETURN, pendingPayment = channel)
        WalletPayment.pay(channel, handOff)
    }

    suspend fun loadOrder(session: PurchaseSession, isCurrent: () -> Boolean): PurchaseOrder? {
        val order = repository.purchaseIgnoringNotFound(PurchaseRequest(session.product), isCurrent)
        // A result arriving after a session change is dropped by throwing CancellationException.
        ensureSession(isCurrent)
        if (order != null) {
            applyOrder(order, session)
            return order
        }
        // Losing an order that was already applied counts as a mismatch.
        if (_state.value.order != null) {
            throw OrderMismatchException()
        }
        _state.value = _state.value.copy(orderState = if (session.orderExpected) OrderStatus.UNKNOWN else null)
        return null
    }

    suspend fun verifyPayment(session: PurchaseSession, order: PurchaseOrder, isCurrent: () -> Boolean) {
        val payment = repository.fetchOrderStatus(order.id, isCurrent)
        ensureSession(isCurrent)
        val status = payment.status
        val channel = session.channel
        // The payment must belong to this order, its paid flag must agree with its status, and its
        // channel must match when the session sets one.
        if (payment.orderId == order.id &&
            payment.paid == (status == PaymentStatus.PAID) &&
            (channel == null || payment.channel == channel)
        ) {
            // Для завершённых платежей ожидающий платёж сбрасывается.
            val settled = setOf(
                PaymentStatus.PAID,
                PaymentStatus.CLOSED,
                PaymentStatus.REFUND_PENDING,
                PaymentStatus.REFUNDED,
            )
            _state.value = _state.value.copy(
                payment = payment,
                pendingPayment = if (settled.contains(status)) null else _state.value.pendingPayment,
                step = if (settled.contains(status)) PurchaseStep.IDLE else _state.value.step,
            )
            loadOrder(session, isCurrent)
            return
        }
        throw OrderMismatchException()
    }

    @Throws(OrderMismatchException::class)
    fun applyOrder(order: PurchaseOrder, session: PurchaseSession) {
        val current = _state.value.order
        if (!order.matchesPurchaseRequest(session.product)) {
            throw OrderMismatchException()
        }
        if (current != null) {
            // Only updatedAt and fields not listed here may differ between versions of one order.
            if (current.id != order.id ||
                current.productId != order.productId ||
                current.tier != order.tier ||
                current.type != order.type ||
                current.accountId != order.accountId ||
                current.price != order.price
            ) {
                throw OrderMismatchException()
            }
            // Более старая или расходящаяся версия того же заказа не принимается.
            if (current.updatedAt > order.updatedAt ||
                current.updatedAt == order.updatedAt && current != order
            ) {
                throw OrderMismatchException()
            }
        }
        _state.value = _state.value.copy(
            product = session.product,
            session = session,
            order = order,
            orderState = null,
        )
        val phase = order.phase
        // Only activated or refunded orders trigger sessionSource.
        if (phase != OrderPhase.ACTIVATED && phase != OrderPhase.REFUNDED) return
        sessionSource()
    }

    /** The purchase sync's session check ([ensureSession]), its load's isCurrent handed in as an Action. */
    suspend fun awaitSession(isCurrent: PurchaseHistory) = ensureSession { isCurrent.invoke() == true }

    /** The purchase sync's look for the product's open order of [request]; one found is applied. */
    suspend fun fetchPurchase(request: PurchaseRequest, isCurrent: PurchaseHistory): PurchaseOrder? {
        val check = { isCurrent.invoke() == true }
        val order = repository.purchaseIgnoringNotFound(request, check)
        ensureSession(check)
        if (order != null) applyPurchase(order, request)
        return order
    }

    /** The order made or found for the sync's [request], applied as a purchase of its selection. */
    fun applyPurchase(order: PurchaseOrder, request: PurchaseRequest) =
        applyOrder(order, PurchaseSession(request.selection, _state.value.session?.channel, true))

    private suspend fun ensureSession(isCurrent: () -> Boolean) {
        coroutineContext.ensureActive()
        if (isCurrent()) return
        throw CancellationException("Purchase session changed")
    }
}
