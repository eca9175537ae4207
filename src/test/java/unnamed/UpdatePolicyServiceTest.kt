/*
 * Checks that UpdatePolicyService reads the update policy document strictly. A well-formed default
 * document is read, a duplicated JSON key is refused, a non-JSON content type is refused, and a
 * closed service refuses to fetch at all. Each test either uses the server's own route or replaces
 * it with a raw body through serve.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import server.ApiServer

/** The update policy fetch of the start: the release origin's policy document, read strictly. */
class UpdatePolicyServiceTest {
    private val server = TestBackend.server(false)
    private val service = UpdatePolicyService(NetworkConfig.INSTANCE)

    @After
    fun stop() {
        service.close()
        server.close()
    }

    /**
     * Registers a GET route that answers with the given body and content type, which defaults to
     * UTF-8 JSON.
     */
    private fun serve(json: String, type: String = "application/json; charset=utf-8") =
        server.route("GET", "/api/app/update-policy") { ApiServer.Raw(type, json.toByteArray(StandardCharsets.UTF_8)) }

    @Test
    fun noUpdateAskedReadsAsNoPolicy() = runBlocking {
        val document = service.fetchPolicy(PolicyRequest("stable"))
        assertEquals("android", document.platform)
        assertEquals("stable", document.channel)
        assertEquals(1L, document.revision)
        assertNull(document.policy)
    }

    @Test
    fun aRepeatedFieldIsRefused() {
        // The document is otherwise valid, so only the repeated "channel" key causes the refusal.
        serve("""{"platform":"android","channel":"stable","channel":"beta","revision":1,"policy":null}""")
        assertThrows(IllegalArgumentException::class.java) { runBlocking { service.fetchPolicy(PolicyRequest("stable")) } }
    }

    @Test
    fun aBodyThatIsNotJsonIsRefused() {
        // The JSON body is valid, so only the text/plain content type causes the refusal.
        serve("""{"platform":"android","channel":"stable","revision":1,"policy":null}""", "text/plain; charset=utf-8")
        assertThrows(IllegalArgumentException::class.java) { runBlocking { service.fetchPolicy(PolicyRequest("stable")) } }
    }

    @Test
    fun aClosedServiceFetchesNothing() {
        // stop closes the service again after this test, so a second close must not throw.
        service.close()
        assertThrows(IllegalStateException::class.java) { runBlocking { service.fetchPolicy(PolicyRequest("stable")) } }
        // The server log shows that no update-policy request was sent after close.
        assertEquals(0, server.log.count { it.contains("update-policy") })
    }
}
