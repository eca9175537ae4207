/*
 * Tests ImageTranslationApi's session lifecycle against a signed-in fixture server. Creating a
 * session first needs cloud-processing consent, which the test gives with a raw PUT. After that a
 * frame is uploaded and polled to its finished result, and a repeat poll with the current revision
 * comes back not modified. Once the session is finished, further uploads are refused.
 */
package cn.brisarel.mobile.feature.imagetranslation

import android.app.Application
import java.util.UUID
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.ApiException
import unnamed.ApiService
import unnamed.Bounds
import unnamed.FrameResponse
import unnamed.ImageTranslationApi
import unnamed.NotModifiedResult
import unnamed.ProcessStage
import unnamed.ResultData
import unnamed.ServerErrorCode
import unnamed.SignedInFixture
import unnamed.TestBackend.photo

/** Photo translation through the app's session client, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageTranslationApiTest : SignedInFixture() {
    private lateinit var images: ImageTranslationApi

    @Before
    fun start() {
        // The Action passed as the second argument always returns true.
        images = ImageTranslationApi(client, object : Action {
            override fun invoke(): Any = true
        })
    }

    @Test
    fun aPhotoIsUploadedPolledToItsTranslationAndTheSessionFinished(): Unit = runBlocking {
        val requestId = UUID.randomUUID()
        // Before consent the server refuses with cloud_processing_consent_required. After consent
        // the same requestId creates the session, and repeating it returns the same session id
        // with replay set.
        val refused = runCatching { images.createSession(requestId) }.exceptionOrNull()
        assertEquals(ServerErrorCode("cloud_processing_consent_required"), (refused as ApiException).error)
        ApiService(client, 0).send("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""")
        val session = images.createSession(requestId)
        assertEquals(session.sessionId to true, images.createSession(requestId).let { it.sessionId to it.replay })

        // The photo is a JPEG showing two lines of text. It is uploaded as frame 0 with a 64 by 48
        // bounds.
        val frame = photo("ສະບາຍດີ\nຂອບໃຈ")
        val uploaded = images.uploadFrame(session.sessionId, ResultData(UUID.randomUUID(), 0, frame, Bounds(0.0, 0.0, 64.0, 48.0))) as FrameResponse
        // The upload answers Queued and not terminal. The first poll, with no revision given,
        // returns Complete.
        assertEquals(ProcessStage.Queued to false, uploaded.status to uploaded.terminal)
        val done = images.getFrameResult(session.sessionId, uploaded.frameId, null) as FrameResponse
        assertEquals(ProcessStage.Complete, done.status)
        assertEquals(listOf("ສະບາຍດີ", "ຂອບໃຈ"), done.blocks.map { it.sourceText })
        // Each translated text is its source line with "[zh] " in front, in the same order as the
        // blocks.
        assertEquals(listOf("[zh] ສະບາຍດີ", "[zh] ຂອບໃຈ"), done.translations.map { it.translatedText })
        // The photo's size as its JPEG header gives it.
        val size = ImageIO.read(frame.inputStream())
        assertEquals(size.width to size.height, done.imageWidth to done.imageHeight)
        // Polling again with the revision just received returns NotModifiedResult carrying that
        // same revision.
        assertEquals(done.resultRevision, (images.getFrameResult(session.sessionId, uploaded.frameId, done.resultRevision) as NotModifiedResult).resultRevision)

        images.finishSession(session.sessionId, UUID.randomUUID())
        // After finishing, an upload as frame 1 fails with invalid_request_state.
        val late = runCatching { images.uploadFrame(session.sessionId, ResultData(UUID.randomUUID(), 1, photo("x"), null)) }.exceptionOrNull()
        assertEquals(ServerErrorCode("invalid_request_state"), (late as ApiException).error)
    }
}
