package unnamed

import java.util.UUID

/** The image translation session calls: create a session, upload a frame, poll it, finish the session. */
interface ImageTranslationService {
    suspend fun createSession(requestId: UUID): ImageAsset

    suspend fun getFrameResult(requestId: UUID, deviceId: UUID, sinceRevision: Int?): FrameResult?

    suspend fun finishSession(requestId: UUID, requestId2: UUID)

    suspend fun uploadFrame(requestId: UUID, frameData: ResultData): FrameResult?
}
