// Stand-in for Google ML Kit's language identification, which no registry here serves. It hands
// the work on to the Optimaize language detector and answers with a code of the translator's
// languages, or "und" when the text's language can't be identified with ML Kit's default
// confidence of at least 0.5.
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.nl.translate.TranslateLanguage
import com.optimaize.langdetect.LanguageDetectorBuilder
import com.optimaize.langdetect.ngram.NgramExtractors
import com.optimaize.langdetect.profiles.LanguageProfileReader
import com.optimaize.langdetect.text.CommonTextObjectFactories
import java.io.Closeable

object LanguageIdentification {
    @JvmStatic
    fun getClient() = LanguageIdentifier
}

object LanguageIdentifier : Closeable {
    private const val UNDETERMINED_LANGUAGE_TAG = "und"

    private val detector by lazy {
        LanguageDetectorBuilder.create(NgramExtractors.standard())
            .withProfiles(LanguageProfileReader().readAllBuiltIn())
            .minimalConfidence(0.5)
            .build()
    }

    fun identifyLanguage(text: String): Task<String> {
        val textObject = CommonTextObjectFactories.forDetectingShortCleanText().forText(text)
        val language = detector.detect(textObject).orNull()?.language
        return Tasks.forResult(
            language?.takeIf { it in TranslateLanguage.getAllLanguages() } ?: UNDETERMINED_LANGUAGE_TAG
        )
    }

    // The shared detector holds nothing to release.
    override fun close() {}
}
