package com.selvato.copytranslator.models

import android.view.Gravity
import com.selvato.copytranslator.AppTest
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.repository.PositionRepository
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.models.repository.TranslationRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoryRulesTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun themeAndPositionCodesMapWithTheirFallbacks() {
        val settings = SettingsRepository(app)
        assertEquals(R.style.AppTheme_White, settings.getThemeSettingsById())
        settings.setThemeSettings("light")
        assertEquals(R.style.AppTheme_Light, settings.getThemeSettingsById())
        settings.setThemeSettings("sepia")
        assertEquals(R.style.AppTheme_Dark, settings.getThemeSettingsById())

        val positions = PositionRepository(app)
        assertEquals(Gravity.TOP, positions.getPosition(settings.getPopupPosition()))
        assertEquals(Gravity.CENTER, positions.getPosition("center"))
        assertEquals(Gravity.BOTTOM, positions.getPosition("left"))
    }

    @Test
    fun textOfNoLanguageIsNotIdentifiedAndUnknownModelsDoNotTranslate() {
        val repository = TranslationRepository(app)
        assertEquals("es", runBlocking { repository.identifyLanguage("¿Dónde está la estación de tren, por favor?") })
        assertThrows(Exception::class.java) { runBlocking { repository.identifyLanguage("12345 67890 !!!") } }

        runBlocking { repository.downloadLanguageModel("es") }
        assertThrows(Exception::class.java) { runBlocking { repository.executeTranslation("Hola", "es", "en") } }
        assertEquals(emptyList<Any>(), runBlocking { repository.getTranslationHistoryItemList() })
    }
}
