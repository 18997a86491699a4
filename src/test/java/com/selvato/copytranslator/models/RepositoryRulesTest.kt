/*
 * Checks repository rules on a fresh app. It covers how stored theme, popup-position and animation
 * codes map to values and what unknown codes fall back to, and how the model download queue
 * reports statuses. It also checks that language identification and translation fail rather than
 * guess.
 */
package com.selvato.copytranslator.models

import android.view.Gravity
import com.selvato.copytranslator.AppTest
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.database.TranslationDao
import com.selvato.copytranslator.models.repository.AnimationRepository
import com.selvato.copytranslator.models.repository.PositionRepository
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.models.repository.TranslationRepository
import com.selvato.copytranslator.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryRulesTest : AppTest() {

    @Test
    fun themePositionAndAnimationCodesMapWithTheirFallbacks() {
        val settings = SettingsRepository(app)
        // Nothing is stored yet, so the default theme is White; the unknown code sepia falls back
        // to Dark.
        assertEquals(R.style.AppTheme_White, settings.getThemeSettingsById())
        settings.setThemeSettings("light")
        assertEquals(R.style.AppTheme_Light, settings.getThemeSettingsById())
        settings.setThemeSettings("sepia")
        assertEquals(R.style.AppTheme_Dark, settings.getThemeSettingsById())

        val positions = PositionRepository(app)
        // The default stored position maps to TOP, and an unknown code such as left falls back to
        // BOTTOM.
        assertEquals(Gravity.TOP, positions.getPosition(settings.getPopupPosition()))
        assertEquals(Gravity.CENTER, positions.getPosition("center"))
        assertEquals(Gravity.BOTTOM, positions.getPosition("left"))

        val animations = AnimationRepository(app)
        assertEquals(300L, animations.getInAnimation("fade").duration)
        // An unknown animation code yields an animation of zero duration, both in and out.
        assertEquals(0L, animations.getInAnimation("spin").duration)
        assertEquals(0L, animations.getOutAnimation("spin").duration)
    }

    @Test
    fun downloadedBeatsDownloadingAndAFailedDownloadLeavesTheQueue() {
        val dao = TranslationDao.getInstance(app)
        val statuses = mutableListOf<Map<String, Int>>()
        // Every emission of the language list appends a snapshot of just fr and de, so the asserts
        // can check every state passed through.
        dao.languageList.observeForever { list ->
            statuses += list.filter { it.languageCode in setOf("fr", "de") }.associate { it.languageCode to it.downloadStatus }
        }
        dao.downloadModel("fr")
        // waitUntil pumps the main looper, which is what delivers the LiveData updates.
        waitUntil("fr downloaded") { statuses.lastOrNull()?.get("fr") == 100 }

        // "fr" is queued again while downloaded; "xx" has no model and fails ahead of "de".
        statuses.clear()
        dao.downloadModel("fr")
        dao.downloadModel("xx")
        dao.downloadModel("de")
        waitUntil("de downloaded") { statuses.lastOrNull()?.get("de") == 100 }
        // de is seen at 50 before reaching 100, so it still downloaded after xx failed. fr never
        // left 100, even though it was queued again.
        assertTrue(statuses.any { it["de"] == 50 })
        assertTrue(statuses.all { it["fr"] == 100 })
    }

    @Test
    fun textOfNoLanguageIsNotIdentifiedAndUnknownModelsDoNotTranslate() {
        val repository = TranslationRepository(app)
        assertEquals("es", runBlocking { repository.identifyLanguage("¿Dónde está la estación de tren, por favor?") })
        // Digits and punctuation alone belong to no language, so identification throws instead of
        // returning a code.
        assertThrows(Exception::class.java) { runBlocking { repository.identifyLanguage("12345 67890 !!!") } }

        runBlocking { repository.downloadLanguageModel("es") }
        // With only es downloaded in this test, translating es to en throws, and the failed
        // translation leaves the history empty.
        assertThrows(Exception::class.java) { runBlocking { repository.executeTranslation("Hola", "es", "en") } }
        assertEquals(emptyList<Any>(), runBlocking { repository.getTranslationHistoryItemList() })
    }
}
