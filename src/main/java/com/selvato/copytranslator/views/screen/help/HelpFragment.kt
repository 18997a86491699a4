/*
 * Builds a plain list of help topic titles in code. On a tap, it packs that topic's title and
 * pages into HelpDetailsFragmentArgs and navigates with them as the bundle.
 */
package com.selvato.copytranslator.views.screen.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selvato.copytranslator.R

/**
 * Lists the help topics; a tap opens the topic's pages in HelpDetailsFragment.
 */
class HelpFragment : Fragment() {

    /**
     * Each pair is a title string resource and the pages shown for it. The list order is the
     * on-screen order; for example, position 1 is the popup topic with three pages.
     */
    private val topics = listOf(
        R.string.help_translate_title to arrayOf(
            HelpItem(R.drawable.ic_baseline_help_24, R.string.help_translate_1),
            HelpItem(R.drawable.ic_baseline_help_24, R.string.help_translate_2),
        ),
        R.string.help_popup_title to arrayOf(
            HelpItem(R.drawable.ic_baseline_help_24, R.string.help_popup_1),
            HelpItem(R.drawable.ic_baseline_help_24, R.string.help_popup_2),
            HelpItem(R.drawable.ic_baseline_help_24, R.string.help_popup_3),
        ),
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val listView = ListView(requireContext())
        listView.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            topics.map { getString(it.first) }
        )
        // The tapped position indexes topics directly, which holds because the adapter's labels
        // were mapped from topics in the same order.
        listView.setOnItemClickListener { _, _, position, _ ->
            val (titleResId, helpItems) = topics[position]
            val args = HelpDetailsFragmentArgs(getString(titleResId), helpItems)
            findNavController().navigate(R.id.action_helpFragment_to_helpDetailsFragment, args.toBundle())
        }
        return listView
    }
}
