/*
 * Drives the selected-text path end to end. A PROCESS_TEXT share either asks for overlay
 * permission or hands the text to PopupTranslateService, which shows a PopupView window with the
 * translation. The second test works the popup's buttons, moving it, opening settings and pinning
 * it. It then checks that the display timer dismisses the popup and stops the service.
 */
package com.selvato.copytranslator.views

import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.getSystemService
import com.selvato.copytranslator.AppTest
import com.selvato.copytranslator.R
import com.selvato.copytranslator.confirmLatestDialog
import com.selvato.copytranslator.idleMain
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.models.repository.TranslationRepository
import com.selvato.copytranslator.models.services.PopupTranslateService
import com.selvato.copytranslator.views.custom.PopupView
import com.selvato.copytranslator.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SelectedTextActivityTest : AppTest() {
    private val text = "Guten Morgen, wie geht es dir heute?"

    /**
     * Builds and sets up the activity with the German sentence as the selected text.
     */
    private fun shareSelectedText() = Robolectric.buildActivity(
        SelectedTextActivity::class.java,
        Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, text)
    ).setup().get()

    /**
     * Popup windows are the window-manager root views whose first child is a PopupView.
     */
    private fun popupViews() =
        (shadowOf(app.getSystemService<WindowManager>()) as ShadowWindowManagerImpl).views
            .filter { it is ViewGroup && it.getChildAt(0) is PopupView }

    @Test
    fun withoutOverlayPermissionAsksForItAndStartsNothing() {
        ShadowSettings.setCanDrawOverlays(false)
        val activity = shareSelectedText()

        confirmLatestDialog()
        idleMain()
        // Every started activity is drained until none is left, since the permission screen need
        // not be the first one.
        val started = generateSequence { shadowOf(activity).nextStartedActivity?.action }.toList()
        assertTrue(Settings.ACTION_MANAGE_OVERLAY_PERMISSION in started)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun selectedTextPopsUpItsTranslationUntilTheDisplayTimeEnds() {
        ShadowSettings.setCanDrawOverlays(true)
        val repository = TranslationRepository(app)
        runBlocking {
            // Both sides have a model, so the popup translates instead of showing the download
            // prompt.
            repository.downloadLanguageModel("de")
            repository.downloadLanguageModel("en")
        }
        SettingsRepository(app).setPopupDisplayTime(1)
        val activity = shareSelectedText()
        // The activity finishes right after handing the text on.
        assertTrue(activity.isFinishing)

        val serviceIntent = shadowOf(app).nextStartedService
        // The service is built from the intent the activity started and given one start command.
        // It must then run in the foreground with a notification.
        val service = Robolectric.buildService(PopupTranslateService::class.java, serviceIntent)
            .create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        waitUntil("popup") { popupViews().isNotEmpty() }

        val popup = (popupViews().single() as ViewGroup).getChildAt(0) as PopupView
        assertEquals(text, popup.findViewById<TextView>(R.id.txtFromText).text.toString())
        waitUntil("translation") { popup.findViewById<TextView>(R.id.txtToText).text.isNotEmpty() }
        // The expected translation is the source text prefixed with [en], as translation returns
        // it in these tests.
        assertEquals("[en] $text", popup.findViewById<TextView>(R.id.txtToText).text.toString())
        assertEquals(View.GONE, popup.findViewById<View>(R.id.layoutNeedDownload).visibility)
        // The shown translation is also stored as exactly one history entry.
        assertEquals(1, runBlocking { repository.getTranslationHistoryItemList() }.size)

        // Down and up move the popup one step, store the position and stop at bottom and top.
        popup.findViewById<View>(R.id.btnDown).performClick()
        assertEquals("center", SettingsRepository(app).getPopupPosition())
        // From center, the first of these two presses reaches bottom and the second changes
        // nothing. The three up presses below then go to center, to top, and stay at top.
        repeat(2) { popup.findViewById<View>(R.id.btnDown).performClick() }
        assertEquals("bottom", SettingsRepository(app).getPopupPosition())
        repeat(3) { popup.findViewById<View>(R.id.btnUp).performClick() }
        assertEquals("top", SettingsRepository(app).getPopupPosition())
        // The stored position is also applied to the popup window's gravity.
        assertEquals(Gravity.TOP, (popupViews().single().layoutParams as WindowManager.LayoutParams).gravity)

        // Settings opens the popup settings in the app, through its launcher activity.
        popup.findViewById<View>(R.id.btnSettings).performClick()
        idleMain()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // After the in-animation the dismiss timer runs for the display time (1 s); a pin stops it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The pin is pressed while the dismiss timer is running. Since 1.5 s is past the 1 s
        // display time, a popup still present afterwards shows that the timer stopped.
        popup.findViewById<View>(R.id.btnPin).performClick()
        Thread.sleep(1500)
        idleMain()
        assertEquals(1, popupViews().size)
        // A second press unpins the popup, letting the timer run again until the popup is removed.
        popup.findViewById<View>(R.id.btnPin).performClick()
        Thread.sleep(1500)
        waitUntil("dismissed") { popupViews().isEmpty() }
        // Once its popup is gone, the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
