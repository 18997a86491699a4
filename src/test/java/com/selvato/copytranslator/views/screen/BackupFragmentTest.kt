/*
 * Checks the backup screen's export and import, then how import handles bad files. The first test
 * exports through the document picker, with Robolectric supplying the picker's result. It then
 * changes the stored state, imports the same file and expects the exported values back. The second
 * test calls BackupManager.import directly on malformed files and expects every call to throw
 * while the stored history survives.
 */
package com.selvato.copytranslator.views.screen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.preference.Preference
import com.selvato.copytranslator.AppTest
import com.selvato.copytranslator.R
import com.selvato.copytranslator.confirmLatestDialog
import com.selvato.copytranslator.history
import com.selvato.copytranslator.launchMainActivity
import com.selvato.copytranslator.models.items.TranslationHistoryItem
import com.selvato.copytranslator.models.manager.BackupManager
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.models.repository.TranslationRepository
import com.selvato.copytranslator.open
import com.selvato.copytranslator.views.screen.backup.BackupFragment
import com.selvato.copytranslator.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackupFragmentTest : AppTest() {
    /**
     * Both properties build a new repository on every access rather than holding one.
     */
    private val settings get() = SettingsRepository(app)
    private val repository get() = TranslationRepository(app)

    @Test
    fun exportThenImportRestoresSettingsAndHistory() {
        settings.setThemeSettings("light")
        settings.setPopupMargin(7)
        runBlocking { repository.insertTranslationHistory(TranslationHistoryItem(0, "fr", "en", "Bonjour", "Hello", 5)) }
        // Export writes this file and import later reads it back, so the picker result carries the
        // same URI both times.
        val file = File(app.filesDir, "backup.xml")
        val activity = launchMainActivity()
        val fragment = activity.open(R.id.backupFragment) as BackupFragment

        // The user picks the file in the document picker that the preference starts.
        fun pick(key: String) {
            fragment.findPreference<Preference>(key)!!.performClick()
            // The click starts the picker for a result; Robolectric records that launch instead of
            // showing it, and its intent is needed to route the reply back.
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }

        pick("key_export_backup")
        // Export completes asynchronously, so the test polls until the file holds the seeded
        // history text.
        waitUntil("export") { file.length() > 0 && "Bonjour" in file.readText() }

        // Every exported value is changed or removed before the import, so the asserts below can
        // pass only if the import restores them.
        settings.setThemeSettings("dark")
        settings.setPopupMargin(1)
        runBlocking { repository.deleteAllTranslationHistory() }
        pick("key_import_backup")
        // The import asks for confirmation before it replaces the data.
        confirmLatestDialog()
        waitUntil("import") { history() == listOf("Bonjour") }
        assertEquals("light", settings.getThemeSettings())
        assertEquals(7, settings.getPopupMargin())
    }

    @Test
    fun importOfABadFileFailsAndKeepsTheData() {
        runBlocking { repository.insertTranslationHistory(TranslationHistoryItem(0, "fr", "en", "Bonjour", "Hello", 5)) }
        // Each call writes the given XML to a separate file and passes only when
        // BackupManager.import throws some Exception.
        fun import(text: String) = assertThrows(Exception::class.java) {
            val file = File(app.filesDir, "other.xml").apply { writeText(text) }
            runBlocking { BackupManager(app).import(Uri.fromFile(file)) }
        }

        import("<PopupTranslator vCode=\"0\" vName=\"\"/>")
        // The history is emptied before a broken item fails: the transaction restores it.
        import("<PopupTranslator vCode=\"13\" vName=\"1.3.0\"><TranslationHistoryList><item/></TranslationHistoryList></PopupTranslator>")
        // After both failed imports, the seeded row is still the only history entry.
        assertEquals(listOf("Bonjour"), history())
    }
}
