package unnamed

/** A value read afresh at each use. */
interface CurrentValue<out T> {
    val value: T
}

/**
 * The signed-in account's id (null when signed out), as the word analysis client reads it before
 * and after each step to see that the account did not change meanwhile.
 */
interface AccountAuthFlow : CurrentValue<String?>
