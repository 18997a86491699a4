// Stand-in for Google ML Kit's RemoteModelManager, with no server behind it: the set of downloaded
// language models lives in this process and starts empty; download adds a model's language to it,
// deleteDownloadedModel removes it. A language that the translator doesn't list has no model, and
// its download fails.
package com.google.mlkit.common.model

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import java.util.Collections

class RemoteModelManager private constructor() {
    private val downloadedLanguages: MutableSet<String> = Collections.synchronizedSet(sortedSetOf())

    fun download(model: RemoteModel, conditions: DownloadConditions): Task<Void?> {
        val language = (model as TranslateRemoteModel).language
        if (language !in TranslateLanguage.getAllLanguages()) {
            return Tasks.forException(IllegalArgumentException("No model for language: $language"))
        }
        downloadedLanguages.add(language)
        return Tasks.forResult(null)
    }

    fun deleteDownloadedModel(model: RemoteModel): Task<Void?> {
        downloadedLanguages.remove((model as TranslateRemoteModel).language)
        return Tasks.forResult(null)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : RemoteModel> getDownloadedModels(modelClass: Class<T>): Task<Set<T>> =
        Tasks.forResult(downloadedLanguages.toList().map { TranslateRemoteModel.Builder(it).build() as T }.toSet())

    fun isDownloaded(language: String): Boolean = downloadedLanguages.contains(language)

    companion object {
        private val instance = RemoteModelManager()

        @JvmStatic
        fun getInstance(): RemoteModelManager = instance
    }
}
