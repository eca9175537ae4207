/*
 * Exercises the ApiClient built by TestBackend.client() against the ApiServer from
 * TestBackend.server(). Both are recreated for each test in start and closed in stop. Tests
 * override routes, count entries in the server's request log, and read the client's session back
 * through the session endpoint. session() wires an ApiService to an encrypted preferences store,
 * so signedInAfterRestart can replace the client and see whether a stored session signs the new
 * one in.
 */
package cn.brisarel.mobile.core.network

import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import org.robolectric.RuntimeEnvironment
import server.ApiServer
import unnamed.AndroidKeyStoreStandIn
import unnamed.PreferencesStore
import unnamed.TestBackend
import unnamed.TranslationSaveTask
import unnamed.ValueAdapter
import unnamed.ApiException
import unnamed.ApiService
import unnamed.DelegateHolder
import unnamed.SessionHelper
import unnamed.TranslationLoader
import unnamed.rx4
import unnamed.JsonBody
import unnamed.ServerErrorCode

/** ApiClient as NetworkFactory builds it, against the server stand-in under the app's own origin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    /**
     * Both are lateinit and assigned in start before every test.
     */
    private lateinit var server: ApiServer
    private lateinit var client: ApiClient

    @Before
    fun start() {
        server = TestBackend.server()
        client = TestBackend.client()
    }

    @After
    fun stop() {
        // The client is closed before the server it talks to.
        client.close()
        server.close()
    }

    /**
     * Returns the raw response body as text. One test pulls the csrf token out of it.
     */
    private fun login(email: String, password: String): String = runBlocking {
        String(client.sendRequest("POST", "/api/auth/user/login", """{"email":"$email","password":"$password"}""", emptyMap()))
    }

    @Test
    fun getWithRejectedParameterSendsNothing() {
        // The log size is taken before the call. An unchanged size afterwards proves the name was
        // rejected before any request went out.
        val before = server.log.size
        try {
            runBlocking { client.getQuery("/api/auth/user/session", mapOf("1st" to "x"), "no-cache") }
            fail("accepted a parameter name starting with a digit")
        } catch (e: IllegalArgumentException) {
            assertEquals("Invalid query parameter name", e.message)
        }
        assertEquals(before, server.log.size)
    }

    @Test
    fun mutationCarriesCsrfTokenAndRequestId() {
        // !! fails the test if the login response carries no csrf_token.
        val csrf = Regex("\"csrf_token\":\"(\\w+)\"").find(login("ana@example.org", "first-secret"))!!.groupValues[1]
        val body = runBlocking { client.mutate("POST", "/api/auth/user/logout", JsonBody.create("{}", ApiClient.JSON_MEDIA_TYPE), csrf, emptyMap()) }
        assertEquals("""{"accepted":true}""", String(body))
    }

    @Test
    fun loginWhileSignedInIsDroppedWhenTheAccountChangesMeanwhile() {
        login("ana@example.org", "first-secret")
        val ben = server.addAccount("ben@example.org", null, "second-secret")
        // This overrides the login handler. It invalidates the client's session before the server
        // starts the new account's session, so the account changes while the login is still in
        // flight.
        server.route("POST", "/api/auth/user/login") { call ->
            // The signed-in account changes while this login is under way.
            runBlocking { client.invalidateSession() }
            val session = server.startSession(call, ben)
            ApiServer.map("authenticated", true, "role", "user", "csrf_token", session.csrfToken)
        }
        try {
            login("ben@example.org", "second-secret")
            fail("installed a session over a changed account")
        } catch (e: CancellationException) {
            assertEquals("Account context changed", e.message)
        }
        // After the cancelled login, the session endpoint reports neither account as signed in.
        // The body is read with a 65536-byte limit.
        val session = runBlocking { client.readBody(client.getQuery("/api/auth/user/session", emptyMap(), "no-cache"), 65536) }
        assertEquals("""{"authenticated":false}""", String(session))
    }

    /** The session facade as AppBootstrap builds it: the account's encrypted store and two locks. */
    private fun session(api: ApiClient): SessionHelper {
        // The encrypted blob store lives in the preferences file brisarel_encrypted_blobs, which
        // survives the client being replaced.
        val blobs = DelegateHolder()
        blobs.delegate = TranslationSaveTask(PreferencesStore(RuntimeEnvironment.getApplication(), "brisarel_encrypted_blobs"), ValueAdapter(2), false)
        return SessionHelper().apply {
            apiClient = api
            coroutineContext = TranslationLoader(blobs, "a".repeat(64))
            executionContext = rx4()
            state = rx4()
        }
    }

    /**
     * Closes the client and builds a new one, as at a fresh start. It then asks the session
     * endpoint through a new session helper and reports whether the body says authenticated is
     * true.
     */
    private fun signedInAfterRestart(): Boolean {
        client.close()
        client = TestBackend.client()
        return String(runBlocking { ApiService(session(client), 7).get("/api/auth/user/session") }).contains("\"authenticated\":true")
    }

    @Test
    fun sessionKeptInTheEncryptedStoreSignsInTheClientOfTheNextStart() {
        // Installed before any session helper touches the encrypted store.
        AndroidKeyStoreStandIn.install()
        runBlocking { ApiService(session(client), 0).send("POST", "/api/auth/user/login", """{"email":"ana@example.org","password":"first-secret"}""") }
        assertEquals(true, signedInAfterRestart())
    }

    @Test
    fun clearedSessionIsNotRestoredAtTheNextStart() {
        AndroidKeyStoreStandIn.install()
        val service = ApiService(session(client), 0)
        runBlocking { service.send("POST", "/api/auth/user/login", """{"email":"ana@example.org","password":"first-secret"}""") }
        // clearSessionIf returns true here because its predicate always accepts.
        assertEquals(true, runBlocking { service.clearSessionIf { true } })
        assertEquals(false, signedInAfterRestart())
    }

    @Test
    fun passwordResetAskedWhileSignedInGoesWithoutTheSessionAndKeepsIt() {
        login("ana@example.org", "first-secret")
        // The non-null initial value separates a handler that never ran from one that saw no
        // Cookie header.
        var cookie: String? = "not sent"
        server.route("POST", "/api/auth/password/forgot") { call ->
            cookie = call.header("Cookie")
            ApiServer.map("accepted", true)
        }
        runBlocking { client.sendRequest("POST", "/api/auth/password/forgot", """{"email":"ana@example.org"}""", emptyMap()) }
        assertNull(cookie)
        // The reset request, sent without the cookie, leaves the existing session signed in.
        val session = runBlocking { client.readBody(client.getQuery("/api/auth/user/session", emptyMap(), "no-cache"), 65536) }
        assertEquals(true, String(session).contains("\"authenticated\":true"))
    }

    @Test
    fun guardedCallIsCancelledOnceTheAccountIsNoLongerCurrent() {
        login("ana@example.org", "first-secret")
        // The guard lambda reads this variable on every call, so flipping it affects the next
        // request.
        var current = true
        val service = ApiService(client, 7)
        assertEquals(true, String(runBlocking { service.get("/api/user/bootstrap") { current } }).contains("\"authenticated\":true"))
        current = false
        val before = server.log.size
        try {
            runBlocking { service.get("/api/user/bootstrap") { current } }
            fail("ran a call for an account no longer current")
        } catch (e: CancellationException) {
            assertEquals("Account context changed", e.message)
        }
        // An unchanged log size shows the guard cancelled the call before it reached the server.
        assertEquals(before, server.log.size)
    }

    @Test
    fun serverErrorCodeBecomesTheAppsError() {
        try {
            // A wrong password makes the server reply with the invalid_credentials code. The
            // client surfaces it as ApiException.error.
            login("ana@example.org", "wrong")
            fail("wrong password accepted")
        } catch (e: ApiException) {
            assertEquals(ServerErrorCode("invalid_credentials"), e.error)
        }
    }
}
