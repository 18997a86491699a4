/*
 * Shows language items in a spinner, labelled by their language names.
 */
package com.selvato.copytranslator.views.adapter

import com.selvato.copytranslator.models.items.LanguageItem

class LanguageListAdapter(items: List<LanguageItem>) :
    LabelListAdapter<LanguageItem>(items, { it.languageName })
