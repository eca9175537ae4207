/*
 * Tests how ProfileRepository turns the update policy served by a local backend into its gate on
 * new work and into the update it offers. Each test builds a repository around one shared
 * UpdatePolicyService and the server. It sets the served policy with servePolicy or
 * requireVersion, then calls checkPolicy before reading allowsNewWork, isReady or currentUpdate,
 * so each read reflects the latest check. The installed build is fixed at version code 13. The
 * policy route is replaced in place between checks, so a later check in the same test sees the new
 * answer.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.ApiServer

/** The update repository's gate on new work and the update it offers: it follows the policy the server gives this build's channel. */
class ProfileRepositoryTest {
    private val server = TestBackend.server(false)
    private val service = UpdatePolicyService(NetworkConfig.INSTANCE)

    @After
    fun stop() {
        // The service is closed before the server it talks to.
        service.close()
        server.close()
    }

    private fun repository(delivery: UpdateDelivery?) = ProfileRepository(
        service,
        object : Action {
            // The build the repository sees is version code 13; delivery is null in the test for a
            // build that has no channel.
            override fun invoke(): Any = AppInfo("cn.brisarel.mobile", "1.3", 13L, 35, delivery)
        },
        DestinationRegistry(emptyMap<Any, Any>()),
        PreferencesStore(null),
        null,
    )

    private fun servePolicy(policy: String) = server.route("GET", "/api/app/update-policy") {
        // The policy text is spliced in raw, so passing "null" gives a JSON null policy inside the
        // same envelope.
        val json = """{"platform":"android","channel":"direct","revision":2,"policy":$policy}"""
        ApiServer.Raw("application/json; charset=utf-8", json.toByteArray(StandardCharsets.UTF_8))
    }

    /**
     * Sets both latest and minimum_supported to code, with forcing enabled. Against the installed
     * 13, code 14 leaves the build below the minimum, while code 13 makes it both current and
     * supported.
     */
    private fun requireVersion(code: Long) = servePolicy(
        """{"package_name":"cn.brisarel.mobile","enabled":true,"latest":{"version_code":$code,"version_name":"2.0"},""" +
            """"minimum_supported":{"version_code":$code,"version_name":"2.0"},"force_enabled":true,"minimum_android_api":null,""" +
            """"title":{"zh":"t"},"release_notes":{"zh":"n"},"update_url":"https://example.org/u","published_at":"2026-12-01T00:00:00Z"}"""
    )

    @Test
    fun aRequiredUpdateRefusesNewWorkUntilThePolicyLiftsIt() = runBlocking {
        val repository = repository(UpdateDelivery.DIRECT)
        // 14 is above the installed 13 and force is enabled, so the check should close the gate.
        requireVersion(14)
        repository.checkPolicy()
        assertFalse(repository.allowsNewWork())
        assertFalse(repository.isReady())
        // A null policy lifts the requirement on the next check, and nothing else has to be reset.
        servePolicy("null")
        repository.checkPolicy()
        assertTrue(repository.allowsNewWork())
    }

    @Test
    fun onlyANewerBuildOfAnEnabledPolicyIsOnOffer() = runBlocking {
        val repository = repository(UpdateDelivery.DIRECT)
        requireVersion(13)
        repository.checkPolicy()
        // The latest code, 13, equals the installed 13, so no newer build is on offer.
        assertEquals(null, repository.currentUpdate())
        requireVersion(14)
        repository.checkPolicy()
        assertEquals(14L, repository.currentUpdate()!!.versionCode)
        // The same newer build with enabled set to false withdraws the offer on the next check.
        servePolicy(
            """{"package_name":"cn.brisarel.mobile","enabled":false,"latest":{"version_code":14,"version_name":"2.0"},""" +
                """"minimum_supported":null,"force_enabled":false,"minimum_android_api":null,"title":{"zh":"t"},""" +
                """"release_notes":{"zh":"n"},"update_url":"https://example.org/u","published_at":"2026-12-01T00:00:00Z"}"""
        )
        repository.checkPolicy()
        assertEquals(null, repository.currentUpdate())
    }

    @Test
    fun aBuildWithNoChannelAsksForNoPolicy() = runBlocking {
        val repository = repository(null)
        requireVersion(14)
        repository.checkPolicy()
        assertTrue(repository.allowsNewWork())
        // With a null delivery, the policy endpoint is never requested, so the required version 14
        // cannot block work.
        assertEquals(0, server.log.count { it.contains("update-policy") })
    }
}
