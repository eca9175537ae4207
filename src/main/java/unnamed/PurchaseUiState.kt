package unnamed

/**
 * The purchase page's state as PurchaseContent draws it: whether a load runs, the product chosen, the purchase request
 * and its order (Transaction), the notice about that order, whether paying is allowed, why the last step failed and
 * how the user came back from the wallet. The constructor's order follows the eight-field copy MultiActionContinuation
 * case 17 makes (a load flag first, the product second, the error seventh); nothing builds one yet.
 */
data class PurchaseUiState(
    @JvmField val loading: Boolean = false,
    @JvmField val product: PurchaseProduct? = null,
    @JvmField val request: PurchaseRequest? = null,
    @JvmField val transaction: Transaction? = null,
    @JvmField val order: PurchaseOrderNotice? = null,
    @JvmField val canPay: Boolean = false,
    @JvmField val error: SpeechJobErrorCode? = null,
    @JvmField val walletReturn: WalletReturnState? = null,
)

/** The "no order yet" notice of the purchase page, shown while [visible] (it hides the wallet's return). */
class PurchaseOrderNotice(@JvmField val visible: Boolean)

/**
 * How the user came back from the wallet: the page words SUCCESS, CANCELLED and FAILED (ordinals 2, 3 and 4) each its
 * own way and the others as unknown (check the wallet).
 */
enum class WalletReturnState { UNKNOWN, PENDING, SUCCESS, CANCELLED, FAILED }

/** A pay button's click on the purchase page (kind 2): the wallet chosen goes into the page's payment state [handler]. */
class PayClickAction(private val kind: Int, private val channel: PurchaseChannel, private val handler: ModifierHolder) : Action {
    override fun invoke(): Any? {
        handler.value = channel
        return Unit
    }
}

/** The purchase page's order section (kind 1): the order in a line (what it buys, its price, its state). */
class WalletDetailsContent(private val transaction: Transaction, private val kind: Int) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        composer.showText(ProfileContent.orderLine(transaction, composer))
        return Unit
    }
}
