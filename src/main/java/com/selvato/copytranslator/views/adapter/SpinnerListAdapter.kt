/*
 * Shows value items in a spinner, each labelled by its name.
 */
package com.selvato.copytranslator.views.adapter

import com.selvato.copytranslator.models.items.ValueItem

class SpinnerListAdapter(items: List<ValueItem>) :
    LabelListAdapter<ValueItem>(items, { it.name })
