/*
 * End-to-end tests that launch the app through StartFixture against a TestBackend server, sign in
 * and drive it by tapping tagged views and reading the texts shown. They cover the home
 * dashboard's texts and the copy kept per account in DashboardSnapshotStore, and the home after a
 * failing membership call or a sign-out. They also cover the refresh after a translation uses a
 * trial, and a history entry's search, detail page, speech job, reuse, deletion and keeping
 * settings. Each wait is a polling loop with a deadline followed by an assertion, so a timeout
 * ends the loop and the assertion reports it.
 */
package cn.brisarel.mobile

import android.content.ClipboardManager
import cn.brisarel.mobile.feature.home.DashboardSnapshotStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.work.WorkInfo
import androidx.work.WorkManager
import unnamed.DashboardLoaded
import unnamed.HistoryWorkNames
import unnamed.PlaybackState
import server.ApiServer
import unnamed.TestBackend

/** The home dashboard, reloaded by its refresh, and history (an entry on its page history/detail/{id}) from the launched app, signed in on the profile tab. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeHistoryStartTest {
    @Test
    fun theHomeShowsTheAccountsPlanQuotasTrialsTiersAndOfflineOcrKeptForThatAccountAndNoneSignedOut() {
        StartFixture(TestBackend.server(true)).use { app ->
            assertTrue(app.describe(), app.signIn())
            app.tap("tab_home")
            assertTrue(app.describe(), app.waitForText("Offline text recognition is free.", 5000))
            val texts = app.texts()
            // Each string must equal a shown text exactly, so any change to these resource
            // wordings breaks this list.
            for (shown in listOf("Free plan", "Free trials left: 20", "Recognised pages: 0 pages", "Professional tasks: 0 tasks",
                    "Daily translation: Economy, Balanced (Not available), Precision (Not available)", "Case analysis: Balanced (Not available)")) {
                assertTrue(texts.toString(), shown in texts)
            }
            // The dashboard shown is the one kept on the device for this account.
            val loaded = (app.activity() as MainActivity).container.dashboardViewModel.uiState.value as DashboardLoaded
            // Reads the same blob storage the app writes to, keyed by the signed-in account's
            // userId; the snapshot may land after the screen shows, so it is polled for up to five
            // seconds, each read wrapped in runBlocking.
            val store = DashboardSnapshotStore(TestBackend.blobs())
            val written = System.currentTimeMillis() + 5000
            while (runBlocking { store.read(loaded.data.bootstrap.account.userId) } == null && System.currentTimeMillis() < written) StartFixture.waitFor(50)
            // The stored snapshot's data must equal what the view model currently shows.
            assertEquals(loaded.data, runBlocking { store.read(loaded.data.bootstrap.account.userId) }!!.data)

            // Signed out, the home keeps no account's dashboard on screen.
            app.tap("tab_profile")
            app.tap("profile_menu_security")
            // The logout item appears only once the security page has opened, so its tap waits up
            // to 5000 ms.
            assertTrue(app.tapWhenShown("security_logout", 5000))
            assertTrue(app.tap("security_logout_confirm"))
            app.tap("tab_home")
            assertTrue(app.describe(), app.waitForText("Not signed in", 5000))
            // After sign-out, no text shown may still be the account's email or a trial count.
            assertTrue(app.texts().none { it == "ana@example.org" || it.startsWith("Free trials") })
        }
    }

    @Test
    fun aMembershipThatFailsToLoadLeavesTheRestOfTheHomeShownAndSaysSo() {
        val server = TestBackend.server(true)
        // Only the membership route answers 503; the other dashboard calls still succeed, which is
        // why the trial count must still be shown next to the notice.
        server.route("GET", "/api/user/membership") { throw ApiServer.Failure(503, "service_unavailable") }
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            app.tap("tab_home")
            assertTrue(app.describe(), app.waitForText("Membership details are unavailable.", 5000))
            assertTrue(app.texts().toString(), "Free trials left: 20" in app.texts())
        }
    }

    @Test
    fun afterATranslationHomesRefreshReloadsTheDashboardThatHomeAndTheProfileShow() {
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            app.tap("tab_home")
            assertTrue(app.describe(), app.waitForText("Free trials left: 20", 5000))
            // The translation uses one free trial, so the count expected after the refresh is 20
            // minus 1, 19.
            assertTrue(app.describe(), app.translate("ສະບາຍດີ"))

            // Home's refresh loads the dashboard again: the profile it opens and the home show the trial the translation took.
            app.tap("tab_home")
            assertTrue(app.describe(), app.tapWhenShown("home_membership_refresh", 5000))
            assertTrue(app.describe(), app.waitForText("Free trials left: 19", 5000))
            // The refresh leaves the profile shown, recognised by its notifications item, and home
            // is opened again to check it shows the same count.
            assertTrue(app.describe(), app.shown().any { it.tag == "profile_menu_notifications" })
            app.tap("tab_home")
            assertTrue(app.describe(), app.waitForText("Free trials left: 19", 5000))
            // Using single also requires exactly one view tagged home_trials, and its text must be
            // the new count.
            assertEquals("Free trials left: 19", app.shown().single { it.tag == "home_trials" }.text)
        }
    }

    @Test
    fun aTranslationIsFoundInTheHistoryOpenedSpokenInLaoDeletedAndTheKeepingChangedAndTurnedOff() {
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            assertTrue(app.describe(), app.translate("ສະບາຍດີ"))

            app.tap("tab_history")
            app.type("history_search_input", "ສະບາຍ")
            app.tap(app.app.getString(R.string.history_filter_text))
            val filtered = System.currentTimeMillis() + 5000
            // The search plus the text filter must reach the server as a history request with
            // category=translation, looked for in the server log for up to five seconds.
            while (server.log.none { it.startsWith("GET /api/user/history?") && it.contains("category=translation") } && System.currentTimeMillis() < filtered) StartFixture.waitFor(50)
            assertTrue(server.log.any { it.startsWith("GET /api/user/history?") && it.contains("category=translation") })
            assertTrue(app.describe(), app.waitForText("[zh] ສະບາຍດີ", 5000))
            // The entry id is the part of the row's tag after history_item_; it is reused for the
            // playback check, the delete request's path and later taps.
            val row = app.shown().first { it.tag?.startsWith("history_item_") == true }.tag!!
            val id = row.removePrefix("history_item_")
            // The row opens the entry's page (history/detail/{id}): its texts, translate again and its speech card.
            app.tap(row)
            assertTrue(app.describe(), app.waitForText("Read aloud", 5000))
            assertTrue(app.texts().containsAll(listOf("ສະບາຍດີ", "[zh] ສະບາຍດີ", "Translate again")))
            assertTrue(app.tap("history_detail_copy"))
            val clipboard = app.app.getSystemService(ClipboardManager::class.java)!!
            // The copy button puts the translated side, not the Lao source, on the clipboard.
            assertEquals("[zh] ສະບາຍດີ", clipboard.primaryClip!!.getItemAt(0).text.toString())

            // Its Lao side is the entry's speech, which goes on as HistorySpeechWorker's job for the entry.
            app.tap("history_speech_play")
            val playback = (app.activity() as MainActivity).container.playbackController
            val end = System.currentTimeMillis() + 10_000
            while (playback.state.value !is PlaybackState.Playing && System.currentTimeMillis() < end) StartFixture.waitFor(50)
            // The playing request's subtitleId must be this entry's id, tying the speech to the
            // history entry.
            assertEquals(id, (playback.state.value as PlaybackState.Playing).request.source.subtitleId)
            // The work group tag comes from the access token and the entry id, so it picks out
            // this entry's job alone.
            val group = HistoryWorkNames.groupTag(playback.accessToken!!, id)
            // WorkManager runs it on the network the host reports.
            val work = { WorkManager.getInstance(app.app).getWorkInfosByTag(group).get() }
            val ran = System.currentTimeMillis() + 10_000
            // singleOrNull is null while there are no jobs or several, so the loop keeps waiting
            // in either case until one job has SUCCEEDED or ten seconds pass.
            while (work().singleOrNull()?.state != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < ran) StartFixture.waitFor(50)
            assertEquals(WorkInfo.State.SUCCEEDED, work().single().state)
            // Its back leaves the page for the list (and stops its speech); opened again, its speech plays again (no longer queued)
            // and translate again hands its source to the translation tab.
            assertTrue(app.tap("history_detail_back"))
            assertTrue(app.describe(), app.tapWhenShown(row, 5000))
            assertTrue(app.describe(), app.waitForText("Read aloud", 5000))
            assertTrue(app.describe(), app.tapWhenShown("history_speech_play", 5000))
            val again = System.currentTimeMillis() + 10_000
            while (playback.state.value !is PlaybackState.Playing && System.currentTimeMillis() < again) StartFixture.waitFor(50)
            // Playing again after reopening must again carry the same entry id.
            assertEquals(id, (playback.state.value as PlaybackState.Playing).request.source.subtitleId)
            assertTrue(app.describe(), app.tapWhenShown("history_detail_translate", 5000))
            assertTrue(app.describe(), app.waitForText("Voice translation", 5000))
            // Translate again must place the entry's Lao source in the translation input.
            assertEquals("ສະບາຍດີ", app.shown().first { it.tag == "translation_input" }.text)

            // Deleted from its page after the confirmation: back on the list, without its row.
            app.tap("tab_history")
            assertTrue(app.describe(), app.tapWhenShown(row, 5000))
            assertTrue(app.describe(), app.tapWhenShown("history_detail_delete", 5000))
            assertTrue(app.tap("history_delete_confirm"))
            assertTrue(app.describe(), app.waitForText("History settings", 5000))
            val deleted = System.currentTimeMillis() + 5000
            // The row can remain for a moment while the list reloads, so it is polled until gone.
            while (app.shown().any { it.tag == row } && System.currentTimeMillis() < deleted) StartFixture.waitFor(50)
            // The server must have answered the DELETE for this id with 200.
            assertTrue(server.log.contains("DELETE /api/user/history/$id -> 200"))
            assertTrue(app.shown().none { it.tag == row })

            // Picking seven days saves the keeping period with one preferences PATCH.
            assertTrue(app.tap("history_retention_7"))
            assertTrue(app.describe(), app.waitForText("History settings saved.", 5000))
            assertTrue(server.log.contains("PATCH /api/user/history/preferences -> 200"))
            // Turning the history off asks first.
            assertTrue(app.tap("history_save"))
            assertTrue(app.tap("history_disable_confirm"))
            assertTrue(app.describe(), app.waitForText("Save new translations", 5000))
            // Two PATCHes in all: the seven-day change and the confirmed turn-off.
            assertEquals(2, server.log.count { it == "PATCH /api/user/history/preferences -> 200" })
        }
    }
}
