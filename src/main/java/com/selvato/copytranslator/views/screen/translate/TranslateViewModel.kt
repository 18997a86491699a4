/*
 * A view model for a translation screen. It holds the selected language codes and the source text
 * as LiveData that the UI writes to. It restores and saves those choices through the settings
 * repository, and it runs translation through the translation repository in viewModelScope
 * coroutines. executeTranslate reads the current values and detects the source language when its
 * code is empty. It then publishes the result to toText and records which language codes still
 * lack a downloaded model, which needDownloadLanguage and downloadNeededModel consume. One-shot UI
 * events are set and then reset to null.
 */
package com.selvato.copytranslator.views.screen.translate

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.items.LanguageItem
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.models.repository.TranslationRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TranslateViewModel(application: Application) : AndroidViewModel(application) {

    private val settingsRepository = SettingsRepository(application)
    private val translationRepository = TranslationRepository(application)

    // Language lists
    val languageList: LiveData<List<LanguageItem>> = translationRepository.getLanguageList()
    val fromLanguageList: LiveData<List<LanguageItem>> = languageList.map {
        // Puts the detect-language item in front of each emitted list, so the source choices have
        // one more entry than languageList.
        mutableListOf(translationRepository.getDetectLanguageItem()).apply { addAll(it) }
    }

    // Selected languages and text
    val fromLanguageCode = MutableLiveData<String>()
    val toLanguageCode = MutableLiveData<String>()
    val fromText = MutableLiveData<String>()

    private val _toText = MutableLiveData<String>()
    val toText: LiveData<String> = _toText

    // Language models that still need to be downloaded
    private val needDownloadLanguageCodes = MutableLiveData<List<String>>()
    /**
     * Re-subscribes to the codes whenever languageList emits. Each code is looked up in the
     * current list, and codes with no matching item or with downloadStatus 100 are dropped. For
     * example, codes [a, b], where a's item has status 100 and b's has 40, give only b's item.
     */
    val needDownloadLanguage: LiveData<List<LanguageItem>> =
        languageList.switchMap { languageList ->
            needDownloadLanguageCodes.map { codes ->
                codes.map { code -> languageList.find { it.languageCode == code } }
                    .filter { it != null && it.downloadStatus != 100 }
                    .filterNotNull()
            }
        }

    // UI state
    private val _showPopupMessage = MutableLiveData<String?>()
    val showPopupMessage: LiveData<String?> get() = _showPopupMessage

    private val _duringTranslating = MutableLiveData<Boolean>()
    val duringTranslating: LiveData<Boolean> get() = _duringTranslating

    private val _swapLangAnimation = MutableLiveData<Boolean?>()
    val swapLangAnimation: LiveData<Boolean?> get() = _swapLangAnimation

    // Restore the saved language selection
    fun initLanguageSpinner() {
        fromLanguageCode.value = settingsRepository.getFromLanguageCode()
        toLanguageCode.value = settingsRepository.getToLanguageCode()
    }

    // Swap source and target languages
    fun swapFromToLanguage() = viewModelScope.launch {
        // Setting true and then null right away delivers true to observers active at that moment.
        // The stored value stays null, so an observer attached later receives null instead of
        // replaying the animation.
        _swapLangAnimation.value = true
        _swapLangAnimation.value = null

        val fromLang = fromLanguageCode.value
        fromLanguageCode.value = toLanguageCode.value
        toLanguageCode.value = fromLang

        // Both codes are saved after the swap, so the stored settings match the new order.
        saveFromLanguage()
        saveToLanguage()
    }

    // Run the translation
    fun executeTranslate() = viewModelScope.launch {
        _duringTranslating.value = true

        // Missing values become empty strings, and an empty source code selects language detection
        // below.
        val fromLangCode = fromLanguageCode.value ?: ""
        val toLangCode = toLanguageCode.value ?: ""
        val originalText = fromText.value ?: ""

        // On blank input the busy flag is cleared before returning, and toText keeps its previous
        // value.
        if (originalText.isBlank()) {
            _duringTranslating.value = false
            return@launch
        }

        // An empty source code means "detect language"; the detected code is used from here on
        var actualFromLangCode = fromLangCode
        val translatedText = try {
            if (fromLangCode.isEmpty()) {
                actualFromLangCode = translationRepository.identifyLanguage(originalText)
            }
            translationRepository.executeTranslation(originalText, actualFromLangCode, toLangCode)
        } catch (e: Exception) {
            getApplication<Application>().getString(R.string.translate_error)
        }

        _toText.value = translatedText

        // Check which language models are not downloaded yet
        val codesToCheck = mutableListOf<String>()

        // The check uses the detected code when detection ran, and it skips a blank code.
        if (actualFromLangCode.isNotBlank() && !translationRepository.isDownloadedLanguageModel(
                actualFromLangCode
            )
        ) {
            codesToCheck.add(actualFromLangCode)
        }

        if (toLangCode.isNotBlank() && !translationRepository.isDownloadedLanguageModel(toLangCode)) {
            codesToCheck.add(toLangCode)
        }

        // distinct removes the duplicate when source and target share a code whose model is
        // missing.
        needDownloadLanguageCodes.value = codesToCheck.distinct()
        
        if (codesToCheck.isNotEmpty()) {
            // When any model is missing, the text published above is cleared.
            _toText.value = ""
        }

        _duringTranslating.value = false
    }

    // Download the missing language models
    fun downloadNeededModel() = viewModelScope.launch {
        // Does nothing if executeTranslate has not yet set the codes. Otherwise each code is
        // passed to the repository in list order.
        needDownloadLanguageCodes.value?.forEach {
            translationRepository.downloadLanguageModel(it)
        }
    }

    // Clear the source text
    fun clearFromText() = viewModelScope.launch {
        fromText.value = ""
    }

    // Copy the translation to the clipboard
    fun copyTranslatedText() = viewModelScope.launch {
        val translatedText = toText.value.orEmpty()

        if (translatedText.isNotBlank()) {
            val clipboard = getApplication<Application>().getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager

            val clip = ClipData.newPlainText("Translated Text", translatedText)
            clipboard.setPrimaryClip(clip)

            // Same set-then-null pattern as the swap animation, so the message is shown once.
            _showPopupMessage.value = getApplication<Application>().getString(R.string.copied)
            _showPopupMessage.value = null
        }
    }

    // Persist the language selection
    fun saveFromLanguage() {
        // A null selection is stored as an empty string, which initLanguageSpinner later reads
        // back.
        settingsRepository.setFromLanguageCode(fromLanguageCode.value.orEmpty())
    }

    fun saveToLanguage() {
        settingsRepository.setToLanguageCode(toLanguageCode.value.orEmpty())
    }
}
