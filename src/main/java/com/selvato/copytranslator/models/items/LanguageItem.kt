package com.selvato.copytranslator.models.items

/**
 * downloadStatus: 100 downloaded, 50 queued or downloading, 0 neither.
 */
data class LanguageItem(
    val languageName: String,
    val languageCode: String,
    val downloadStatus: Int = 0
)
