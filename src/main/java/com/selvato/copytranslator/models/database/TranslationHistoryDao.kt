/*
 * Room DAO for the TranslationHistory table: both list reads return newest first by descending id,
 * either as observable LiveData or a one-shot list, and every write is a suspend call.
 */
package com.selvato.copytranslator.models.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selvato.copytranslator.models.items.TranslationHistoryItem

@Dao
interface TranslationHistoryDao {
    @Query("SELECT * FROM TranslationHistory ORDER BY id DESC")
    fun getTranslationHistoryList(): LiveData<List<TranslationHistoryItem>>

    @Query("SELECT * FROM TranslationHistory ORDER BY id DESC")
    suspend fun getTranslationHistoryItemList(): List<TranslationHistoryItem>

    /**
     * Not a suspend function, so it blocks the caller; returns null when no row has that id.
     */
    @Query("SELECT * FROM TranslationHistory WHERE id=:id")
    fun getTranslationHistoryItem(id: Long): TranslationHistoryItem?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(item: TranslationHistoryItem): Long

    /**
     * ABORT makes a conflicting primary key throw instead of replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(items: List<TranslationHistoryItem>)

    @Update
    suspend fun update(item: TranslationHistoryItem)

    @Delete
    suspend fun delete(items: List<TranslationHistoryItem>)

    @Query("DELETE FROM TranslationHistory")
    suspend fun deleteAll()
}
