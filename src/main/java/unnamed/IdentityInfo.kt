package unnamed

/**
 * The signed-in account as the server reports it: user id, bound email and phone (null when not
 * bound), the kinds of identity it holds, and the identifier to show.
 */
data class IdentityInfo(
    @JvmField val userId: String,
    @JvmField val email: String?,
    @JvmField val phone: String?,
    @JvmField val providers: Set<IdentityKind>,
    @JvmField val displayIdentifier: String,
)
