package unnamed

/**
 * Whether a purchase may start its work (PurchaseManager's gate): the update policy allows new work, and the
 * membership catalog the store holds is loaded with purchasing open. The store is set once the graph has built it;
 * asked before that, the gate fails as an unset property does. The first commit holds it as TaskDispatcher2
 * kind 10, a grab-bag of unrelated actions that doesn't compile.
 */
class PurchaseWorkGate(private val policy: ProfileRepository, private val catalogStore: JobHolder) : Action {
    override fun invoke(): Any {
        if (!policy.isReady()) return false
        val store = catalogStore.value as SessionRefresher?
            ?: throw UninitializedPropertyAccessException("lateinit property membershipCatalogStore has not been initialized")
        val catalog = (store.state.value as MembershipState).catalog
        return catalog != null && catalog.purchaseAvailability.enabled
    }
}
