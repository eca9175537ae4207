// Stand-in for the WeChat Pay and Alipay SDKs (the wallet apps), which can't be had: it takes the payment hand-off and nothing is ever paid.
package unnamed

/**
 * The wallet a payment is handed to. The user comes back from it with nothing paid: the server's payment stays
 * unpaid, and the app learns the outcome only from the server when it reloads the order on return.
 */
object WalletPayment {
    /** Opens [channel]'s wallet with the payment the server started ([handOff], its raw answer). */
    @JvmStatic
    fun pay(channel: PurchaseChannel, handOff: ByteArray) {
        require(handOff.isNotEmpty()) { "No payment to hand to ${channel.code}" }
    }
}
