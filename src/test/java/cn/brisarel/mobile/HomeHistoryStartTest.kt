package cn.brisarel.mobile

import cn.brisarel.mobile.feature.home.DashboardSnapshotStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DashboardLoaded
import unnamed.TestBackend

/** Jobs 17 (the home dashboard) and 28 (history) from the launched app, signed in on the profile tab. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeHistoryStartTest {
    @Test
    fun job17TheHomeShowsTheAccountsPlanQuotasTrialsTiersAndOfflineOcrAndKeepsThemForThatAccount() {
        StartFixture(TestBackend.server(true)).use { app ->
            assertTrue(app.describe(), app.signIn())
            app.tap("tab_home")
            assertTrue(app.describe(), app.waitForText("Offline text recognition is free.", 5000))
            val texts = app.texts()
            for (shown in listOf("Free plan", "Free trials left: 20", "Recognised pages: 0 pages", "Professional tasks: 0 tasks",
                    "daily_translation: Economy, Balanced (Not available), Precision (Not available)", "case: Balanced (Not available)")) {
                assertTrue(texts.toString(), shown in texts)
            }
            // The dashboard shown is the one kept on the device for this account.
            val loaded = (app.activity() as MainActivity).container.dashboardViewModel.uiState.value as DashboardLoaded
            val kept = runBlocking { DashboardSnapshotStore(TestBackend.blobs()).read(loaded.data.bootstrap.account.userId) }
            assertEquals(loaded.data, kept!!.data)
        }
    }
}
