// Stand-in for Google ML Kit's TranslateLanguage: the codes of the languages its translator offers.
package com.google.mlkit.nl.translate

object TranslateLanguage {
    private val ALL_LANGUAGES = listOf(
        "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
        "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
        "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
        "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"
    )

    @JvmStatic
    fun getAllLanguages(): List<String> = ALL_LANGUAGES
}
