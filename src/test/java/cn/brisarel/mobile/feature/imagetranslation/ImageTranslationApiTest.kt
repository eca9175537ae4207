package cn.brisarel.mobile.feature.imagetranslation

import android.app.Application
import cn.brisarel.mobile.core.network.ApiClient
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer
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
import unnamed.TestBackend

/** Photo translation (job 23) through the app's session client, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageTranslationApiTest {
    private lateinit var server: ApiServer
    private lateinit var client: ApiClient
    private lateinit var images: ImageTranslationApi

    @Before
    fun start() {
        server = TestBackend.server()
        client = TestBackend.signedIn()
        images = ImageTranslationApi(client, object : Action {
            override fun invoke(): Any = true
        })
    }

    @After
    fun stop() {
        client.close()
        server.close()
    }

    /** A photo made for the run: a JPEG whose comment segment holds the text it shows. */
    private fun photo(text: String): ByteArray {
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        val comment = text.encodeToByteArray()
        val segment = byteArrayOf(0xFF.toByte(), 0xFE.toByte(), ((comment.size + 2) shr 8).toByte(), (comment.size + 2).toByte()) + comment
        return jpeg.copyOfRange(0, 2) + segment + jpeg.copyOfRange(2, jpeg.size)
    }

    @Test
    fun aPhotoIsUploadedPolledToItsTranslationAndTheSessionFinished(): Unit = runBlocking {
        val requestId = UUID.randomUUID()
        val refused = runCatching { images.createSession(requestId) }.exceptionOrNull()
        assertEquals(ServerErrorCode("cloud_processing_consent_required"), (refused as ApiException).error)
        ApiService(client, 0).send("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""")
        val session = images.createSession(requestId)
        assertEquals(session.sessionId to true, images.createSession(requestId).let { it.sessionId to it.replay })

        val uploaded = images.uploadFrame(session.sessionId, ResultData(UUID.randomUUID(), 0, photo("ສະບາຍດີ\nຂອບໃຈ"), Bounds(0.0, 0.0, 64.0, 48.0))) as FrameResponse
        assertEquals(ProcessStage.Queued to false, uploaded.status to uploaded.terminal)
        val done = images.getFrameResult(session.sessionId, uploaded.frameId, null) as FrameResponse
        assertEquals(ProcessStage.Complete, done.status)
        assertEquals(listOf("ສະບາຍດີ", "ຂອບໃຈ"), done.blocks.map { it.sourceText })
        assertEquals(listOf("[zh] ສະບາຍດີ", "[zh] ຂອບໃຈ"), done.translations.map { it.translatedText })
        assertEquals(64 to 48, done.imageWidth to done.imageHeight)
        assertEquals(done.resultRevision, (images.getFrameResult(session.sessionId, uploaded.frameId, done.resultRevision) as NotModifiedResult).resultRevision)

        images.finishSession(session.sessionId, UUID.randomUUID())
        val late = runCatching { images.uploadFrame(session.sessionId, ResultData(UUID.randomUUID(), 1, photo("x"), null)) }.exceptionOrNull()
        assertEquals(ServerErrorCode("invalid_request_state"), (late as ApiException).error)
    }
}
