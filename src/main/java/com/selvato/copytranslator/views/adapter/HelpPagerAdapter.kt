/*
 * Turns an array of help items into pages: each position inflates one help_page_item and sets its
 * image and text from that HelpItem's resource ids. The page count is the array's length, so an
 * empty array shows no pages.
 */
package com.selvato.copytranslator.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvato.copytranslator.R
import com.selvato.copytranslator.views.screen.help.HelpItem

/**
 * One page a help item: its image above its text.
 */
class HelpPagerAdapter(val items: Array<HelpItem>) :
    RecyclerView.Adapter<HelpPagerAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgHelp: ImageView = view.findViewById(R.id.imgHelp)
        val txtHelp: TextView = view.findViewById(R.id.txtHelp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.help_page_item, parent, false)
    )

    /**
     * Both views are set on every bind, because a recycled holder would otherwise still show the
     * previous page.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imgHelp.setImageResource(items[position].imageResId)
        holder.txtHelp.setText(items[position].textResId)
    }

    override fun getItemCount(): Int = items.size
}
