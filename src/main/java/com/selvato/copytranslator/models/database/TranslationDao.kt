/*
 * Wraps ML Kit language identification, translation and translation-model management behind one
 * shared instance. Two LiveData lists, the download queue and the downloaded codes, feed a
 * combined list of every supported language with a download status that re-emits whenever either
 * changes. Downloads run one at a time: downloadModel appends to the queue and starts a
 * self-repeating chain that downloads the head, removes it, refreshes the downloaded codes and
 * moves on. Deletion and reads of languageList also refresh the downloaded codes, which arrive
 * asynchronously.
 */
package com.selvato.copytranslator.models.database

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selvato.copytranslator.models.items.LanguageItem
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.tasks.await
import java.util.Locale

class TranslationDao private constructor(
    application: Application
) {
    companion object {
        /**
         * ML Kit language identification returns this code when it cannot decide, and
         * identifyLanguage turns it into an exception.
         */
        private const val UNDEFINED_LANGUAGE = "und"

        @Volatile private var mInstance: TranslationDao? = null
        fun getInstance(application: Application) =
            mInstance ?: synchronized(this) {
                mInstance ?: TranslationDao(application).also { mInstance = it }
            }
    }

    /**
     * Queue of codes awaiting download, whose head is the one in progress; starting with an empty
     * list keeps its value non-null, so callers mutate the current list in place.
     */
    private val downloadingLanguageList = MutableLiveData<MutableList<String>>(mutableListOf())
    private val downloadedLanguageList = MutableLiveData<List<String>>()
    /**
     * Nothing is emitted until downloadedLanguageList gets its first value. Status is 100 when
     * downloaded, 50 when queued and 0 otherwise, with downloaded checked first, so a code both
     * queued and downloaded shows 100.
     */
    private val _languageList: LiveData<List<LanguageItem>> =
        downloadingLanguageList.switchMap { downloadingList ->
            downloadedLanguageList.switchMap { downloadedList ->
                liveData {
                    val allLanguageList = TranslateLanguage.getAllLanguages()
                        .map { languageCode ->
                            val downloadStatus = when {
                                downloadedList.contains(languageCode) -> 100
                                downloadingList.contains(languageCode) -> 50
                                else -> 0
                            }
                            // Names come from the device locale, so the sort order follows the
                            // device language.
                            LanguageItem(
                                languageName = Locale(languageCode).displayLanguage,
                                languageCode = languageCode,
                                downloadStatus = downloadStatus
                            )
                        }
                        .sortedBy { languageItem -> languageItem.languageName }
                    emit(allLanguageList)
                }
            }
        }
    /**
     * Each read starts a refresh of the downloaded codes; the updated list reaches observers
     * later.
     */
    val languageList: LiveData<List<LanguageItem>>
        get() {
            fetchDownloadedModels()
            return _languageList
        }

    suspend fun identifyLanguage(text: String): String {
        val langIdClient = LanguageIdentification.getClient()
        // use closes the client after the call, even when await throws.
        val detectedLanguage = langIdClient.use { it.identifyLanguage(text).await() }
        if (detectedLanguage == UNDEFINED_LANGUAGE)
            throw Exception("Identified language is undefined")

        return detectedLanguage
    }

    /**
     * Returns false until the first fetch of downloaded models has succeeded.
     */
    fun isDownloadedModel(languageCode: String): Boolean =
        downloadedLanguageList.value?.contains(languageCode) ?: false

    private var isRunningDownload = false
    /**
     * Because the queue's value is the same list object, add changes it at once, so
     * startDownloadModel sees the new code before postValue delivers. Queuing a code twice
     * downloads it twice, since each completion removes one occurrence.
     */
    fun downloadModel(languageCode: String) {
        // Add languageCode to downloadingList
        val downloadingList = downloadingLanguageList.value ?: mutableListOf()
        downloadingList.add(languageCode)
        downloadingLanguageList.postValue(downloadingList)

        // If startDownloadModel() is not running, start it.
        if (!isRunningDownload) {
            startDownloadModel()
        }
    }

    /**
     * The listener runs on success or failure. Example: queue [fr, de] downloads fr, leaves [de],
     * downloads de, leaves [], then clears isRunningDownload.
     */
    private fun startDownloadModel() {
        val languageCode = downloadingLanguageList.value?.firstOrNull()
        if (languageCode != null) {
            isRunningDownload = true
            RemoteModelManager.getInstance().download(
                TranslateRemoteModel.Builder(languageCode).build(),
                DownloadConditions.Builder().build()
            ).addOnCompleteListener {
                // Remove languageCode from downloadingList
                val downloadingList = downloadingLanguageList.value ?: mutableListOf()
                downloadingList.remove(languageCode)
                downloadingLanguageList.postValue(downloadingList)

                // Refresh language list
                fetchDownloadedModels()

                // Continue startDownloadModel()
                startDownloadModel()
            }
        } else {
            isRunningDownload = false
        }
    }

    suspend fun deleteModel(languageCode: String) {
        val modelManager = RemoteModelManager.getInstance()
        val model = TranslateRemoteModel.Builder(languageCode).build()
        // If deletion fails, await throws and the refresh below is skipped.
        modelManager.deleteDownloadedModel(model).await()
        fetchDownloadedModels()
    }

    /**
     * Only a successful query updates the list; a failure leaves the previous codes in place.
     */
    private fun fetchDownloadedModels() {
        val modelManager = RemoteModelManager.getInstance()
        modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener { models ->
                downloadedLanguageList.value = models
                    .map { remoteModel -> remoteModel.language }
                    .sortedBy { languageCode -> languageCode }
            }
    }

    /**
     * A new translator is built for each call and closed by use once the result or exception
     * arrives.
     */
    suspend fun executeTranslation(
        text: String,
        fromLanguageCode: String,
        toLanguageCode: String
    ): String {
        // Create translator
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(fromLanguageCode)
            .setTargetLanguage(toLanguageCode)
            .build()
        val translator = Translation.getClient(options)

        // Translate
        return translator.use { it.translate(text).await() }
    }
}
