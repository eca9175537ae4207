package unnamed

import cn.brisarel.mobile.feature.auth.AuthApi

/**
 * The signed-in account as the audio tasks name their owner: "sha256:" and the hex SHA-256 of its
 * user id, as the server's session gives it; null when no user is signed in.
 */
class SignedInOwner(private val auth: AuthApi) {
    suspend fun currentOwnerIdHash(): String? =
        (auth.getSession() as? SuccessResult)?.identity?.userId?.let { "sha256:" + QuickLoginTag.computeSha256Tag(it) }
}
