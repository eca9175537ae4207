package unnamed

/** True while the password recovery that started a request is still the current one. */
typealias RecoverySessionCheck = () -> Boolean
