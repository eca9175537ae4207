package unnamed

/** The account an auth session manager has signed in, by user id (null when signed out), as SessionGuardSource reads it. */
object AccountLookup {
    @JvmStatic
    fun accountOf(source: AuthSessionManager): String? = SessionGuardSource(source).currentValue()
}
