/*
 * Carries the single required Long id between navigation and the detail dialog, converting it to
 * and from a Bundle or a SavedStateHandle under the key "id".
 */
package com.selvato.copytranslator.views.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TranslationHistoryDetailDialogArgs(
    val id: Long,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }

    /**
     * The two conversions round-trip: an id of 42 put into a handle here comes back as an equal
     * instance from fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TranslationHistoryDetailDialogArgs {
            bundle.classLoader = TranslationHistoryDetailDialogArgs::class.java.classLoader
            val __id : Long
            // A missing key throws IllegalArgumentException instead of falling back, since the
            // argument has no default value.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return TranslationHistoryDetailDialogArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TranslationHistoryDetailDialogArgs {
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // The handle can hold the key mapped to null, which the non-null Long id cannot
                // take, so that case throws too.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return TranslationHistoryDetailDialogArgs(__id)
        }
    }
}
