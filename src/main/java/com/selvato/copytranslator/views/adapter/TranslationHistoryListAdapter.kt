/*
 * Shows the stored translation history as a diffed list: rows are matched by item id and redrawn
 * when the item is no longer equal. Each bind fills the language line, both texts and the
 * selection colour. It also wires row taps, long presses and the copy button to handlers the
 * screen sets. selectedItemList is read only while binding.
 */
package com.selvato.copytranslator.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.items.TranslationHistoryItem
import java.util.Locale

/**
 * A row a translation: its languages, both texts and a copy button. Rows in selectedItemList are
 * marked with the selection colour.
 */
class TranslationHistoryListAdapter :
    ListAdapter<TranslationHistoryItem, TranslationHistoryListAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Assigning a new list redraws nothing by itself; rows show the new selection once they are
     * bound again. Membership is decided by item equality.
     */
    var selectedItemList: List<TranslationHistoryItem> = listOf()

    private var onItemClickHandler: ((TranslationHistoryItem) -> Unit)? = null
    private var onItemLongClickHandler: ((TranslationHistoryItem) -> Boolean)? = null
    private var onCopyTextClickHandler: ((TranslationHistoryItem) -> Unit)? = null

    fun setOnItemClickHandler(handler: (TranslationHistoryItem) -> Unit) {
        onItemClickHandler = handler
    }

    fun setOnItemLongClickHandler(handler: (TranslationHistoryItem) -> Boolean) {
        onItemLongClickHandler = handler
    }

    fun setOnCopyTextClickHandler(handler: (TranslationHistoryItem) -> Unit) {
        onCopyTextClickHandler = handler
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtLanguages: TextView = view.findViewById(R.id.txtLanguages)
        val txtFromText: TextView = view.findViewById(R.id.txtFromText)
        val txtToText: TextView = view.findViewById(R.id.txtToText)
        val btnCopyText: ImageButton = view.findViewById(R.id.btnCopyText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.translation_history_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Both language codes become display names in the device's default locale and are filled
        // into the from_to_languages string.
        holder.txtLanguages.text = holder.itemView.context.getString(
            R.string.from_to_languages,
            Locale(item.fromLanguageCode).displayLanguage,
            Locale(item.toLanguageCode).displayLanguage
        )
        holder.txtFromText.text = item.fromText
        holder.txtToText.text = item.toText
        val isSelected = selectedItemList.contains(item)
        // Zero is fully transparent, which clears a colour left behind by a recycled selected row.
        holder.itemView.setBackgroundColor(
            if (isSelected) ContextCompat.getColor(holder.itemView.context, R.color.selected_item_color)
            else 0
        )
        holder.itemView.setOnClickListener { onItemClickHandler?.invoke(item) }
        // Without a handler the long press returns false, so the press is not consumed.
        holder.itemView.setOnLongClickListener { onItemLongClickHandler?.invoke(item) ?: false }
        holder.btnCopyText.setOnClickListener { onCopyTextClickHandler?.invoke(item) }
    }

    companion object {
        /**
         * Rows are the same item when their ids match. Contents are compared with ==, so any
         * changed field redraws the row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TranslationHistoryItem>() {
            override fun areItemsTheSame(oldItem: TranslationHistoryItem, newItem: TranslationHistoryItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: TranslationHistoryItem, newItem: TranslationHistoryItem) =
                oldItem == newItem
        }
    }
}
