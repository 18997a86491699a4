/*
 * Data binding adapters that connect view-model values to views, some of them two-way. Two
 * adapters set opposite visibility from whether any language item is still downloading. The
 * spinner setters install a list adapter, then select the entry whose value or language code
 * matches the bound string. The inverse getters read that string back from the selected item
 * whenever the spinner's selected position changes.
 */
package com.selvato.copytranslator.views.utils

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Spinner
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

import com.selvato.copytranslator.models.items.LanguageItem
import com.selvato.copytranslator.models.items.ValueItem
import com.selvato.copytranslator.views.adapter.LanguageListAdapter
import com.selvato.copytranslator.views.adapter.SpinnerListAdapter

import java.util.Locale

// Download status 50 marks a language that is still downloading
@BindingAdapter("show_downloading")
fun View.setIsDownloading(items: List<LanguageItem>?) {
    // A null list leaves the current visibility untouched.
    items?.let {
        visibility = items.any{ it.downloadStatus == 50 }
            .let { if(it) VISIBLE else GONE }
    }
}

/**
 * Mirror of setIsDownloading: a list with one item at status 50 gives GONE, and a list with none
 * gives VISIBLE.
 */
@BindingAdapter("hide_downloading")
fun View.setIsNotDownloading(items: List<LanguageItem>?) {
    items?.let {
        visibility = items.any{ it.downloadStatus == 50 }
            .let { if(it) GONE else VISIBLE }
    }
}

@BindingAdapter("language_code")
fun TextView.setLanguageCode(languageCode: String?) {
    languageCode?.let {
        // Shows the language name in the device's default locale, so "fr" becomes "French" on an
        // English device.
        text = Locale(languageCode).displayLanguage
    }
}

@BindingAdapter("spinner_items")
fun Spinner.setSpinnerItems(items: List<ValueItem>?) {
    items?.let {
        adapter = SpinnerListAdapter(it)
    }
}

@BindingAdapter("selected_spinner_value")
fun Spinner.setSelectedSpinnerValue(selectedItem: String?) {
    selectedItem?.let {
        adapter?.apply {
            // The cast expects the adapter installed by setSpinnerItems.
            val position = (adapter as SpinnerListAdapter).items.indexOfFirst { it.value == selectedItem }
            // Calling setSelection only on a change avoids firing a needless selection event,
            // which would feed the value back through the inverse getter.
            if (position != selectedItemPosition) setSelection(position)
        }
    }
}

@InverseBindingAdapter(
        attribute = "selected_spinner_value",
        event = "android:selectedItemPositionAttrChanged"
)
fun Spinner.getSelectedSpinnerItem() = (selectedItem as ValueItem).value

@BindingAdapter("language_items")
fun Spinner.setLanguageItems(items: List<LanguageItem>?) {
    items?.let {
        // A new adapter starts at its first item, so the selected language is selected again.
        val selectedCode = (selectedItem as LanguageItem?)?.languageCode
        adapter = LanguageListAdapter(it)
        setSelectedLanguageItem(selectedCode)
    }
}

@BindingAdapter("selected_language_code")
fun Spinner.setSelectedLanguageItem(selectedCode: String?) {
    selectedCode?.let {
        adapter?.apply {
            val position = (adapter as LanguageListAdapter).items.indexOfFirst { it.languageCode == selectedCode }
            if (position != selectedItemPosition) setSelection(position)
        }
    }
}

@InverseBindingAdapter(
        attribute = "selected_language_code",
        event = "android:selectedItemPositionAttrChanged"
)
fun Spinner.getSelectedLanguageItem() = (selectedItem as LanguageItem).languageCode
