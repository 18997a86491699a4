/*
 * Adapts a list of any item type to a spinner. The caller supplies a function that turns each item
 * into its label, and both the closed view and the drop-down rows are text views filled with that
 * label.
 */
package com.selvato.copytranslator.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * A spinner adapter over items, each shown by its label.
 */
open class LabelListAdapter<T>(
    val items: List<T>,
    private val labelOf: (T) -> String
) : BaseAdapter() {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    /**
     * Item ids are just positions, so an id does not follow an item when the list order changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        labelView(android.R.layout.simple_spinner_item, position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        labelView(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent)

    /**
     * convertView is reused when given; otherwise the layout is inflated, and the result is cast
     * to TextView.
     */
    private fun labelView(layoutId: Int, position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        (view as TextView).text = labelOf(items[position])
        return view
    }
}
