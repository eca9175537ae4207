package unnamed

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.util.AtomicFile
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import cn.brisarel.mobile.core.database.BrisarelDatabase
import cn.brisarel.mobile.core.model.ModelTier
import cn.brisarel.mobile.core.network.ApiClient
import cn.brisarel.mobile.core.network.NetworkFactory
import cn.brisarel.mobile.feature.auth.AuthApi
import cn.brisarel.mobile.feature.auth.AuthRepository
import cn.brisarel.mobile.feature.translation.AudioTranscriptionCall
import cn.brisarel.mobile.feature.translation.AudioTranscriptionClient
import cn.brisarel.mobile.feature.translation.TranslationApiClient
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import javax.imageio.IIOImage
import javax.imageio.ImageIO
import javax.imageio.ImageWriteParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer

/** The tests' shared setup against the server stand-in: the server, the app's client, a signed-in account, the auth pieces. */
object TestBackend {
    /** The server stand-in on loopback, the release origin pointed at it; with [account], ana@example.org (first-secret) is on it. */
    fun server(account: Boolean = true): ApiServer = ApiServer(0, true).apply {
        pointHostHere()
        if (account) addAccount("ana@example.org", null, "first-secret")
    }

    /** A client under the app's origin, as NetworkFactory makes the app's. */
    fun client(installation: String = UUID.randomUUID().toString()): ApiClient =
        NetworkFactory.create(ApiConfig("https://api.product.example/"), ClientContextHeaders("android", 7, installation))

    /** [client] signed in as ana@example.org, the CSRF token kept as AuthApi keeps a login's; with [consent], cloud processing accepted. */
    fun signedIn(consent: Boolean = false, client: ApiClient = client()): ApiClient = client.also {
        runBlocking {
            val login = String(it.sendRequest("POST", "/api/auth/user/login", """{"email":"ana@example.org","password":"first-secret"}""", emptyMap()))
            it.csrfStore.store(Regex("\"csrf_token\":\"(\\w+)\"").find(login)!!.groupValues[1])
            if (consent) it.sendRequest("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""", emptyMap())
        }
    }

    /** The auth repository over [api] with this installation's device keys, as the app's graph builds it. */
    fun authRepository(api: AuthApi, installation: String, versionCode: Int = 7) = AuthRepository(
        api, DelegateHolder().apply { delegate = DeviceKeyManager(installation) },
        DeviceIdentity(installation, "cn.brisarel.mobile", "ab".repeat(32), versionCode),
    )

    /** The session manager over [repository], its quick-login store in a new file. */
    fun authSessions(repository: AuthRepository, scope: CoroutineScope, cleanup: Runnable = Runnable {}): AuthSessionManager {
        val quickLogin = DelegateHolder().apply { delegate = AtomicFile(File.createTempFile("quick-login", ".bin").apply { delete() }) }
        return AuthSessionManager(repository, scope, QuickLoginKeyStore(quickLogin, null), cleanup)
    }

    /** The encrypted blob store, as the app keeps it (under the key store stand-in). */
    fun blobs() = DelegateHolder().apply {
        AndroidKeyStoreStandIn.install()
        delegate = TranslationSaveTask(PreferencesStore(RuntimeEnvironment.getApplication(), "brisarel_encrypted_blobs"), ValueAdapter(2), false)
    }

    /** The app's database, in memory (Room with no name). */
    fun database() = RoomDatabaseBuilder(RuntimeEnvironment.getApplication(), BrisarelDatabase::class.java, null).build() as BrisarelDatabase

    /** Voice input's task manager over [api], as the app's graph builds it: tasks in [database], recordings in [files], transcripts in [blobs]. */
    fun audioTasks(api: ApiService, database: BrisarelDatabase, files: AudioAssetSource, blobs: DelegateHolder = blobs()) = AudioTaskManager(
        AudioTranscriptionClient(PrivacyPreferences(AudioTranscriptionCall(api, 0), AudioTranscriptionCall(api, 1), api)),
        AudioTaskStore(database.getSessionDao()), TranscriptCache(blobs, 0), files, SignedInOwner(AuthApi(api)),
    )

    /** A worker's parameters as WorkManager hands them to a run of [input] at [attempt], run in place; a foreground notice's id goes to [foreground]. */
    fun workerParameters(input: Data, attempt: Int = 0, foreground: ((Int) -> Unit)? = null) = WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
        { it.run() }, Dispatchers.Unconfined, WorkManagerTaskExecutor { it.run() },
        object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
        { _, _, _ -> error("unused") },
        { _, _, info: ForegroundInfo -> foreground?.invoke(info.notificationId) ?: error("unused"); SettableFuture.create<Void>().apply { set(null) } },
    )

    /** Stores the session of ana@example.org for this installation, as an earlier run of the app would have (the start restores it). */
    fun storedSession() {
        val installation = RuntimeEnvironment.getApplication().getSharedPreferences("brisarel_installation", 0).run {
            getString("id", null) ?: UUID.randomUUID().toString().also { edit().putString("id", it).commit() }
        }
        val owner = "sha256:" + MessageDigest.getInstance("SHA-256").digest("auth-session:$installation".toByteArray())
            .joinToString("") { "%02x".format(it) }
        runBlocking { AuthApi(ApiService(sessionHelper(installation, owner = owner), 0)).login("ana@example.org", "first-secret") }
    }

    /** The session helper (the client, the stored session of [owner], its locks) of [installation], as the app's graph builds it. */
    fun sessionHelper(installation: String = UUID.randomUUID().toString(), blobs: DelegateHolder = blobs(), owner: String = "sha256:" + "ab".repeat(32)) = SessionHelper().apply {
        apiClient = client(installation)
        coroutineContext = TranslationLoader(blobs, owner)
        executionContext = rx4()
        state = rx4()
    }

    /** [text] sent as a Lao-to-Chinese economy translation under [requestId]; the task the server answered. */
    fun translate(client: ApiClient, text: String, requestId: String) = runBlocking {
        TranslationApiClient(ApiService(client, 0)).submitTranslation(TranslationInput(text, TranslationDirection.LAO_TO_CHINESE, ModelTier.ECONOMY), UUID.fromString(requestId))
    }

    internal val opened = ArrayList<ActivityController<*>>()

    /** A new activity, set up; [ActivityFixture] destroys it at the test's end, else its compositions stay live and recompose in the next test. */
    fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()

    /** [content] composed in a ComposeView that a new activity shows, the main looper idled: the screen as it first shows. */
    fun shown(content: Any): ComposeView {
        val activity = activity()
        val view = ComposeView(activity)
        view.setContent(content)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    /**
     * A photo made for the run: a JPEG whose comment segment holds the text it shows, its lines printed on white as the OCR
     * stand-in reads them (8-pixel cells, one a UTF-8 byte, the byte their gray; at full quality they decode exactly).
     */
    fun photo(text: String): ByteArray {
        val lines = text.lines().map { it.encodeToByteArray() }
        val image = BufferedImage(maxOf(64, 8 * (lines.maxOf { it.size } + 2)), maxOf(48, 16 * lines.size + 8), BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color.WHITE; fillRect(0, 0, image.width, image.height) }
        lines.forEachIndexed { row, bytes ->
            bytes.forEachIndexed { i, b -> image.raster.setPixels(8 + 8 * i, 8 + 16 * row, 8, 8, IntArray(192) { b.toInt() and 0xFF }) }
        }
        val writer = ImageIO.getImageWritersByFormatName("jpg").next()
        val jpeg = ByteArrayOutputStream().also { out ->
            writer.output = ImageIO.createImageOutputStream(out)
            val full = writer.defaultWriteParam.apply { compressionMode = ImageWriteParam.MODE_EXPLICIT; compressionQuality = 1f }
            writer.write(null, IIOImage(image, null, null), full)
            writer.dispose()
        }.toByteArray()
        val comment = text.encodeToByteArray()
        val segment = byteArrayOf(0xFF.toByte(), 0xFE.toByte(), ((comment.size + 2) shr 8).toByte(), (comment.size + 2).toByte()) + comment
        return jpeg.copyOfRange(0, 2) + segment + jpeg.copyOfRange(2, jpeg.size)
    }

    /** A PDF made for the run: an A4 page per text, its lines shown one under another (as UTF-16BE text strings). */
    fun pdf(vararg pages: String): ByteArray {
        val objects = arrayListOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + 2 * it} 0 R" }}] /Count ${pages.size} /MediaBox [0 0 595 842] >>")
        pages.forEachIndexed { i, text ->
            val lines = text.lines().joinToString(" T* ") { line -> "<FEFF${line.toByteArray(Charsets.UTF_16BE).joinToString("") { "%02X".format(it) }}> Tj" }
            val content = "BT /F1 18 Tf 24 TL 72 760 Td $lines ET"
            objects += "<< /Type /Page /Parent 2 0 R /Contents ${4 + 2 * i} 0 R /Resources << /Font << /F1 << /Type /Font /Subtype /Type1 /BaseFont /Helvetica >> >> >> >>"
            objects += "<< /Length ${content.length} >>\nstream\n$content\nendstream"
        }
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}

/** The fixture of tests that show activities ([TestBackend.activity]): each is destroyed after each test. */
abstract class ActivityFixture {
    @After
    fun closeActivities() {
        TestBackend.opened.onEach { it.close() }.clear()
    }
}

/** The fixture of tests against the server stand-in (ana@example.org on it with [account]) through a client of the app's of [installation]; closed after each test. */
abstract class ClientFixture(account: Boolean = true) : ActivityFixture() {
    protected val installation = UUID.randomUUID().toString()
    protected val server = TestBackend.server(account)
    protected val client = TestBackend.client(installation)

    @After
    fun stopBackend() {
        client.close()
        server.close()
    }
}

/** The sign-in tests' fixture: no account on the server, AuthApi over the client, the key store stand-in, a scope cancelled after each test. */
abstract class AuthFixture : ClientFixture(false) {
    protected val api = AuthApi(ApiService(client, 0))
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun installKeyStore() {
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun cancelScope() {
        scope.cancel()
    }
}

/** The fixture of tests as ana@example.org: the client signed in as her (with [consent], cloud processing accepted) before each test. */
abstract class SignedInFixture(private val consent: Boolean = false) : ClientFixture() {
    @Before
    fun signIn() {
        TestBackend.signedIn(consent, client)
    }
}
