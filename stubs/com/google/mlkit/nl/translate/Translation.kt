// Stand-in for Google ML Kit's on-device translator, whose models no registry here serves. It
// cannot translate: while either language's model is not downloaded it fails, as the real one
// does; otherwise it answers with the source text marked with the target language, e.g. "[fr] Hi".
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.RemoteModelManager
import java.io.Closeable

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions) = Translator(options)
}

class Translator internal constructor(private val options: TranslatorOptions) : Closeable {
    fun translate(text: String): Task<String> {
        val modelManager = RemoteModelManager.getInstance()
        val missing = listOf(options.sourceLanguage, options.targetLanguage)
            .filterNot { modelManager.isDownloaded(it) }
        if (missing.isNotEmpty()) {
            return Tasks.forException(IllegalStateException("Model not downloaded: $missing"))
        }
        return Tasks.forResult("[${options.targetLanguage}] $text")
    }

    // No model is loaded, so there is nothing to release.
    override fun close() {}
}
