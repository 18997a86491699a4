/*
 * Carries a help topic's title and pages between the help screens through a Bundle. toBundle
 * writes them under the keys title and helpItems, and fromBundle reads those same keys back, so
 * the key strings in both must stay equal.
 */
package com.selvato.copytranslator.views.screen.help

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HelpDetailsFragmentArgs(
    val title: String,
    val helpItems: Array<HelpItem>,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putSerializable("helpItems", this.helpItems)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): HelpDetailsFragmentArgs {
            // The class loader is set before reading so the serialized HelpItem array can be
            // restored. A missing title or item array throws IllegalArgumentException.
            bundle.classLoader = HelpDetailsFragmentArgs::class.java.classLoader
            val __title : String? = bundle.getString("title")
            if (__title == null) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __helpItems = bundle.getSerializable("helpItems") as Array<HelpItem>?
            if (__helpItems == null) {
                throw IllegalArgumentException("Required argument \"helpItems\" is missing and does not have an android:defaultValue")
            }
            return HelpDetailsFragmentArgs(__title, __helpItems)
        }
    }
}
