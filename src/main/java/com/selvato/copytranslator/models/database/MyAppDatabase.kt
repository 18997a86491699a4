/*
 * Declares a Room database holding the translation history table and hands out one shared
 * instance, whose DAO then serves all history reads and writes.
 */
package com.selvato.copytranslator.models.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selvato.copytranslator.models.items.TranslationHistoryItem

@Database(
    entities = [TranslationHistoryItem::class],
    version = 1
)
abstract class MyAppDatabase: RoomDatabase() {

    abstract fun translationHistoryDao(): TranslationHistoryDao

    companion object {
        @Volatile private var INSTANCE: MyAppDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the second
         * check inside synchronized stops two threads building separate databases.
         */
        fun getInstance(context: Context): MyAppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    MyAppDatabase::class.java,
                    "PopupTranslator.db"
                ).build().also { INSTANCE = it }
            }
    }
}
