/*
 * Tests of the notification list and settings composables, run over a NotificationRepository that
 * reaches the fixture's server through ApiService. The view model launches its work on an
 * Unconfined scope, so each launch runs on the caller's thread until it first suspends. The tests
 * then wait for any remaining work by joining every child of the scope's Job. Each screen is
 * rendered through TestBackend.shown, with a lambda or Action for every control, and a tap runs
 * the one given for that control. Notices are created by signing in and posting translations; one
 * translation yields one notice and two yield two, as the asserted counts show.
 */
package unnamed

import android.app.Application
import android.os.Looper
import cn.brisarel.mobile.feature.notifications.NotificationRepository
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notification screens: the list over the inbox view model shows the server's notices and a tapped row hands its item on; the settings save a switched category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationScreensTest : ClientFixture() {
    private val service = ApiService(client, 6)
    private val repository = NotificationRepository(service) { "zh-Hans" }
    /**
     * SupervisorJob keeps one failing child from cancelling the scope's other children. The `!!`
     * on this Job in the helpers holds because the job is set here.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + SupervisorJob())
    private val viewModel = NotificationListViewModel(object : NotificationServices {
        override val notifications = repository
    }, scope)

    /**
     * Waits for every child of the scope, not just the load. This way the view model's state is
     * final before a test reads it, even if part of the load suspended and finished later.
     */
    private fun load() = runBlocking {
        viewModel.load(NotificationCategory.ALL, true)
        scope.coroutineContext[Job]!!.children.forEach { it.join() }
    }

    @Test
    fun theListShowsTheNoticesAndATapMarksTheTappedOneRead() {
        TestBackend.signedIn(true, client)
        runBlocking {
            service.send("POST", "/api/user/translation", """{"request_id":"${UUID.randomUUID()}","text":"你好","mode":"chinese_to_lao"}""")
        }
        load()
        // single() also asserts that the one posted translation produced exactly one notice.
        val notice = (viewModel.uiState.value.content as NotificationListLoaded).items.single() as NotificationItem
        // A no-op shared by every callback the test does not exercise.
        val none = object : Action {
            override fun run(): Any? = kotlin.Unit
        }
        // The host the first commit lacks: the item action marks the notice read and reloads the inbox.
        val tapped = mutableListOf<NotificationItem>()
        // The list is recorded so the test can check that the tapped row handed on its own item.
        val onItem = { item: Any? ->
            tapped += item as NotificationItem
            runBlocking { repository.markRead(item.id) }
            load()
        }
        // The screen is composed from the state captured here and is not updated after the tap, so
        // the later checks read the view model directly.
        val screen = ModifierHolder(NotificationScreenState(viewModel.uiState.value, null, 0))
        val view = TestBackend.shown(m01({ composer: Any?, _: Any? ->
            NotificationScreens.notificationList(screen.value as NotificationScreenState, none, onItem, none, { _: Any? -> }, none, none, none, none,
                composer as Composer, 0)
        }, true, 1))

        assertTrue(view.composer.texts().containsAll(listOf(notice.title, notice.body)))
        // Each row is tagged with its notice id and is shown as a button, which is what lets the
        // tap below reach it.
        assertEquals("button", view.shown().first { it.tag == "notification_item_${notice.id}" }.kind)
        assertTrue(view.tap("notification_item_${notice.id}"))
        assertEquals(listOf(notice.id), tapped.map { it.id })
        val after = viewModel.uiState.value
        // After the reload inside onItem, the same single notice comes back read, so the unread
        // count derived from the state drops to 0.
        assertTrue(((after.content as NotificationListLoaded).items.single() as NotificationItem).isRead())
        assertEquals(0, NotificationScreenState(after, null, 0).count)
    }

    @Test
    fun theSettingsShowTheServersPreferencesAndSaveASwitchedCategory() {
        // The preferences are fetched as the server holds them, so the screen checks compare
        // against the server's values.
        val prefs = runBlocking {
            TestBackend.signedIn(client = client)
            repository.getPreferences()
        }
        val none = object : Action {
            override fun run(): Any? = kotlin.Unit
        }
        // Holds what the server returned for each save; single() below asserts that exactly one
        // save happened.
        val saved = mutableListOf<NotificationPreferences>()
        val onSave = { value: Any? ->
            saved += runBlocking { repository.updatePreferences(value as NotificationPreferences) }
        }
        val state = NotificationScreenState(NotificationListUiState(), PreferencesSource(prefs), 1)
        val view = TestBackend.shown(m01({ composer: Any?, _: Any? ->
            NotificationScreens.notificationSettingsSection(state, none, onSave, none, none, composer as Composer, 0)
        }, true, 1))

        // The switch's shown text is "on" or "off", which is how its boolean is read back.
        assertEquals(prefs.reminderLocalTime, view.shown().first { it.tag == "notification_reminder_time" }.text)
        assertEquals(prefs.taskEnabled, view.shown().first { it.tag == "notification_switch_task" }.text == "on")
        assertTrue(view.tap("notification_switch_task"))
        // Running the main looper's pending work lets the switched value reach the composition
        // before save is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.tap("notification_preferences_save"))
        // Only the task category is flipped; the account flag is kept as the server had it.
        assertEquals(!prefs.taskEnabled, saved.single().taskEnabled)
        assertEquals(prefs.accountEnabled, saved.single().accountEnabled)
    }

    /**
     * Copies every field except the task flag, including the revision, so the update is sent
     * against the revision just read.
     */
    private fun withTask(p: NotificationPreferences, task: Boolean) = NotificationPreferences(p.accountEnabled, task, p.learningEnabled,
        p.activityEnabled, p.marketingEnabled, p.reminderLocalTime, p.reminderWeekdays, p.timezoneName, p.consentVersion,
        p.marketingOptedInAt, p.revision, p.authorization)

    @Test
    fun aSaveTheServerRefusesAsChangedElsewhereShowsItsLatestPreferences() {
        val prefs = runBlocking {
            TestBackend.signedIn(client = client)
            repository.getPreferences()
        }
        // The retry, once joined, fills the view model's settings before the conflicting save is
        // made.
        viewModel.retry()
        runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        // Another device saves first: the preferences shown are now an older revision.
        val elsewhere = runBlocking { repository.updatePreferences(withTask(prefs, !prefs.taskEnabled)) }
        // This save carries the older revision, so the server refuses it. The view model then
        // takes the server's latest preferences, and the next assertions show it holds the newer
        // revision and the flipped task flag.
        viewModel.savePreferences(prefs)
        runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }

        val shown = (viewModel.settings.value.first as PreferencesSource).preferences
        assertEquals(elsewhere.revision, shown.revision)
        assertEquals(!prefs.taskEnabled, shown.taskEnabled)
        // The status is a pair of the saving flag and the message to show; saving is back to false
        // once the refused save has been handled.
        val (saving, message) = viewModel.preferencesStatus.value
        assertEquals(false, saving)
        // The settings show the outcome's notice.
        val state = NotificationScreenState(NotificationListUiState(), viewModel.settings.value.first, 2, saving, message)
        val none = object : Action {
            override fun run(): Any? = kotlin.Unit
        }
        val view = TestBackend.shown(m01({ composer: Any?, _: Any? ->
            NotificationScreens.notificationSettingsSection(state, none, { _: Any? -> }, none, none, composer as Composer, 0)
        }, true, 1))
        // The first argument is the failure message, so a mismatch prints every text that was
        // shown.
        assertTrue(view.composer.texts().toString(), view.composer.texts().contains("The settings were changed elsewhere; showing the latest."))

        // The older revision again is refused here, and nothing is sent.
        val sent = server.log.size
        viewModel.savePreferences(prefs)
        assertEquals(sent, server.log.size)
        // The status message is a string resource with no format arguments.
        assertEquals(ComposeResource(cn.brisarel.mobile.R.string.notification_preferences_reload_failed, emptyList<Any>()), viewModel.preferencesStatus.value.second)
    }

    @Test
    fun markAllReadMarksTheShownNoticesReadHereAndOnTheServer() {
        TestBackend.signedIn(true, client)
        runBlocking {
            for (text in listOf("你好", "谢谢")) {
                service.send("POST", "/api/user/translation", """{"request_id":"${UUID.randomUUID()}","text":"$text","mode":"chinese_to_lao"}""")
            }
        }
        load()
        val before = NotificationScreenState(viewModel.uiState.value, null, 0)
        assertEquals(2, before.count)
        val none = object : Action {
            override fun run(): Any? = kotlin.Unit
        }
        // The only live action here; the test expects it to reach the view model's markAllRead.
        val markAll = object : Action {
            override fun run(): Any? = viewModel.markAllRead()
        }
        val view = TestBackend.shown(m01({ composer: Any?, _: Any? ->
            NotificationScreens.notificationList(before, none, { _: Any? -> }, none, { _: Any? -> }, markAll, none, none, none,
                composer as Composer, 0)
        }, true, 1))
        assertTrue(view.tap("notification_mark_all_read"))
        // markAllRead's launched work is joined before any state is read.
        runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }

        val after = viewModel.uiState.value
        assertTrue((after.content as NotificationListLoaded).items.all { (it as NotificationItem).isRead() })
        assertEquals(0, NotificationScreenState(after, null, 0).count)
        // The server's own unread total is 0, which shows the marking was sent to the server and
        // not only applied to the local list.
        assertEquals(0, runBlocking { repository.getUnreadCounts() }.total)
    }
}
