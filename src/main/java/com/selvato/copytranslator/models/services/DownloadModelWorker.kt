/*
 * Background job that reads a language code from its input data and downloads that model through
 * TranslationRepository.
 */
package com.selvato.copytranslator.models.services

import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selvato.copytranslator.models.repository.TranslationRepository

/**
 * Downloads the language model whose code ManageLanguageViewModel puts in the input data.
 */
class DownloadModelWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Without the code, the work fails at once and downloads nothing.
        val languageCode = inputData.getString(KEY_DOWNLOAD_LANGUAGE_CODE) ?: return Result.failure()
        TranslationRepository(applicationContext as Application).downloadLanguageModel(languageCode)
        // Reached only after downloadLanguageModel returns; an exception from it ends the work
        // without this result.
        return Result.success()
    }

    companion object {
        const val KEY_DOWNLOAD_LANGUAGE_CODE = "key_download_language_code"
    }
}
