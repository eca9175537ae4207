package unnamed

/**
 * What a phone one-time code is asked for; wireValue is the purpose the server reads.
 */
enum class OtpPurpose(val wireValue: String) {
    BindPhone("bind_phone"),
    ReplacePhone("replace_phone"),
    PasswordReset("password_reset"),
    // The registration screen asks a code for a number that has no account yet (AuthViewModel.requestCode).
    Register("register"),
}
