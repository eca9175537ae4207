package unnamed

import java.time.Instant
import java.util.UUID

/** An image translation session as the server created it (POST /api/app/image-translation-sessions). */
data class ImageAsset(
    @JvmField val sessionId: UUID,
    @JvmField val expiresAt: Instant,
    @JvmField val quotaState: String,
    @JvmField val replay: Boolean,
)
