package unnamed

/** How the registration (and login) form identifies the account; the name is what the preferences keep. */
enum class LoginMethod : ChangeTarget {
    Phone,
    Email,
}
