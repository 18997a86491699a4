/*
 * Gives the app one entry point for translation work and its saved history, delegating to two DAOs
 * built from the Application at construction. translationDao handles the language list, language
 * identification, translation and language model download and deletion, while
 * translationHistoryDao stores past translations. Most suspend methods move their DAO call onto
 * Dispatchers.IO so callers can invoke them from the main thread. executeTranslation links the two
 * by saving a history entry for each successful translation before returning.
 */
package com.selvato.copytranslator.models.repository

import android.app.Application
import androidx.lifecycle.LiveData
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.database.MyAppDatabase
import com.selvato.copytranslator.models.database.TranslationDao
import com.selvato.copytranslator.models.database.TranslationHistoryDao
import com.selvato.copytranslator.models.items.LanguageItem
import com.selvato.copytranslator.models.items.TranslationHistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TranslationRepository(val application: Application) {
    private val translationDao: TranslationDao = TranslationDao.getInstance(application)
    private val translationHistoryDao: TranslationHistoryDao =
        MyAppDatabase.getInstance(application).translationHistoryDao()

    fun getLanguageList(): LiveData<List<LanguageItem>> = translationDao.languageList

    fun getDetectLanguageItem(): LanguageItem {
        val name: String = application.getString(R.string.detect_language)
        return LanguageItem(name, "") //언어 식별 텍스트 and 언어 코드 공백으로
    }

    /**
     * Unlike most suspend methods here, this does not switch to Dispatchers.IO itself, so the
     * thread used depends on the DAO and the caller.
     */
    suspend fun identifyLanguage(text: String): String {
        return translationDao.identifyLanguage(text)
    }

    /**
     * If the DAO call throws, no history entry is written and the exception reaches the caller; on
     * success the caller waits for both the translation and the history insert.
     */
    suspend fun executeTranslation(text: String, fromLanguageCode: String, toLanguageCode: String): String {
        return withContext(Dispatchers.IO) {
            val translationText =
                translationDao.executeTranslation(text, fromLanguageCode, toLanguageCode)
            //번역 내역에 추가
            val currentTime = System.currentTimeMillis()
            // The entry records both language codes, the source and translated text, and the call
            // time in epoch milliseconds.
            val translationHistoryItem = TranslationHistoryItem(
                0L,
                fromLanguageCode,
                toLanguageCode,
                text,
                translationText,
                currentTime
            )
            // The row id returned by the insert is discarded; only the translated text is
            // returned.
            insertTranslationHistory(translationHistoryItem)
            translationText
        }
    }

    /**
     * This is not a suspend function, so the DAO check runs on whatever thread calls it.
     */
    fun isDownloadedLanguageModel(languageCode: String): Boolean {
        return translationDao.isDownloadedModel(languageCode)
    }

    suspend fun downloadLanguageModel(languageCode: String) {
        withContext(Dispatchers.IO) {
            translationDao.downloadModel(languageCode)
        }
    }

    /**
     * Only the item's language code reaches the DAO.
     */
    suspend fun deleteLanguageModel(item: LanguageItem) {
        withContext(Dispatchers.IO) {
            translationDao.deleteModel(item.languageCode)
        }
    }

    suspend fun insertTranslationHistory(item: TranslationHistoryItem): Long {
        return withContext(Dispatchers.IO) {
            translationHistoryDao.insert(item)
        }
    }

    suspend fun insertAllTranslationHistory(items: List<TranslationHistoryItem>) {
        withContext(Dispatchers.IO) {
            translationHistoryDao.insertAll(items)
        }
    }

    suspend fun updateTranslationHistory(item: TranslationHistoryItem) {
        withContext(Dispatchers.IO) {
            translationHistoryDao.update(item)
        }
    }

    suspend fun deleteTranslationHistory(item: List<TranslationHistoryItem>) {
        withContext(Dispatchers.IO) {
            translationHistoryDao.delete(item)
        }
    }

    suspend fun deleteAllTranslationHistory() {
        withContext(Dispatchers.IO) {
            translationHistoryDao.deleteAll()
        }
    }

    /**
     * Returns a one-time snapshot, whereas getTranslationHistoryList returns a LiveData for
     * observers.
     */
    suspend fun getTranslationHistoryItemList(): List<TranslationHistoryItem> {
        return withContext(Dispatchers.IO) {
            translationHistoryDao.getTranslationHistoryItemList()
        }
    }

    fun getTranslationHistoryList(): LiveData<List<TranslationHistoryItem>> = translationHistoryDao.getTranslationHistoryList()

    /**
     * The result is nullable, so callers must handle a missing entry.
     */
    suspend fun getTranslationHistoryItem(id: Long): TranslationHistoryItem? {
        return withContext(Dispatchers.IO) {
            translationHistoryDao.getTranslationHistoryItem(id)
        }
    }
}
