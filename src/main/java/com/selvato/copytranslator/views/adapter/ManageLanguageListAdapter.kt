/*
 * Shows the language list for managing models. ListAdapter diffs each submitted list against the
 * last, matching rows by language code and redrawing a row only when its item is no longer equal.
 * Each bound row shows the control for the item's downloadStatus. Its buttons hand that item to
 * the download or delete handler the screen has set.
 */
package com.selvato.copytranslator.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.items.LanguageItem

/**
 * A row a language: its name, then Delete when its model is downloaded (100), a progress bar
 * while it downloads (50), Download otherwise.
 */
class ManageLanguageListAdapter :
    ListAdapter<LanguageItem, ManageLanguageListAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * These stay null until set, and a click before then does nothing.
     */
    private var onDownloadClickHandler: ((LanguageItem) -> Unit)? = null
    private var onDeleteClickHandler: ((LanguageItem) -> Unit)? = null

    fun setOnDownloadClickHandler(handler: (LanguageItem) -> Unit) {
        onDownloadClickHandler = handler
    }

    fun setOnDeleteClickHandler(handler: (LanguageItem) -> Unit) {
        onDeleteClickHandler = handler
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtLanguageName: TextView = view.findViewById(R.id.txtLanguageName)
        val btnDownload: Button = view.findViewById(R.id.btnDownload)
        val btnDelete: Button = view.findViewById(R.id.btnDelete)
        val pgDownloading: ProgressBar = view.findViewById(R.id.pgDownloading)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.manage_language_item, parent, false)
    )

    /**
     * Each status shows one control: 100 shows Delete, 50 the progress bar and 0 Download. Any
     * other value hides all three and leaves just the name. Every visibility is set on each bind,
     * so a recycled row does not keep the previous item's control.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.txtLanguageName.text = item.languageName
        holder.btnDelete.visibility = if (item.downloadStatus == 100) View.VISIBLE else View.GONE
        holder.pgDownloading.visibility = if (item.downloadStatus == 50) View.VISIBLE else View.GONE
        holder.btnDownload.visibility = if (item.downloadStatus == 0) View.VISIBLE else View.GONE
        // The listeners capture this bind's item, so a click reports the item last bound to the
        // row.
        holder.btnDownload.setOnClickListener { onDownloadClickHandler?.invoke(item) }
        holder.btnDelete.setOnClickListener { onDeleteClickHandler?.invoke(item) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LanguageItem>() {
            override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem) =
                oldItem.languageCode == newItem.languageCode

            override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem) =
                oldItem == newItem
        }
    }
}
