/*
 * Holds the repository's language list and carries out the fragment's download and delete
 * requests. A download is handed to WorkManager as a one-time DownloadModelWorker request that
 * carries the language code, so it is not tied to this view model's lifetime. A delete runs as a
 * coroutine in viewModelScope, which is cancelled when the view model is cleared.
 */
package com.selvato.copytranslator.views.screen.managelanguage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.selvato.copytranslator.models.items.LanguageItem
import com.selvato.copytranslator.models.repository.TranslationRepository
import com.selvato.copytranslator.models.services.DownloadModelWorker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ManageLanguageViewModel(application: Application): AndroidViewModel(application) {
    private val translationRepository = TranslationRepository(application)

    /**
     * This list is fetched once, when the view model is constructed, and is shared by every
     * observer.
     */
    val languageList: LiveData<List<LanguageItem>> = translationRepository.getLanguageList()

    private val _showPopupMessage = MutableLiveData<String>()
    /**
     * Only the mutable backing field can set a value; observers get a read-only view.
     */
    val showPopupMessage: LiveData<String>
        get() = _showPopupMessage

    /**
     * Each call enqueues a new, separate request, so confirming the same language twice queues two
     * downloads.
     */
    fun downloadLanguageModel(languageItem: LanguageItem) {
        //Setup data to send to worker
        val inputData: Data = workDataOf(DownloadModelWorker.KEY_DOWNLOAD_LANGUAGE_CODE to languageItem.languageCode)
        val downloadWorkerRequest = OneTimeWorkRequestBuilder<DownloadModelWorker>()
                .setInputData(inputData)
                .build()
        WorkManager.getInstance(getApplication()).enqueue(downloadWorkerRequest)
    }

    /**
     * The Job is returned so a caller can wait for or cancel the delete; the fragment does not use
     * it.
     */
    fun deleteLanguageModel(languageItem: LanguageItem): Job = viewModelScope.launch {
        translationRepository.deleteLanguageModel(languageItem)
    }
}
