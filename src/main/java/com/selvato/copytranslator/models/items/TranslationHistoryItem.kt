/*
 * Room entity for one saved translation in table TranslationHistory; the id default of 0 lets Room
 * assign the key on insert.
 */
package com.selvato.copytranslator.models.items

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TranslationHistory")
data class TranslationHistoryItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val fromLanguageCode: String,
    val toLanguageCode: String,
    val fromText: String,
    val toText: String,
    val translateTime: Long
)
