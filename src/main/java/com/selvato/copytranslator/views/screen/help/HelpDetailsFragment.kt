/*
 * Shows a list of help items passed through navigation arguments as horizontally swiped pages with
 * a tab indicator. Prev and Next buttons move between pages. On the last page Next is replaced by
 * Finish, which pops this screen off the back stack. Every page change re-runs setButtonStatus,
 * and one initial call sets the state for the first page.
 */
package com.selvato.copytranslator.views.screen.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.selvato.copytranslator.databinding.HelpDetailsFragmentBinding
import com.selvato.copytranslator.views.adapter.HelpPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class HelpDetailsFragment : Fragment() {
    private lateinit var binding: HelpDetailsFragmentBinding
    private val args: HelpDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HelpDetailsFragmentBinding.inflate(inflater, container, false)

        // Title
        (requireActivity() as AppCompatActivity).supportActionBar?.title = args.title

        // Adapter for View Pager
        binding.vpHelp.adapter = HelpPagerAdapter(args.helpItems)

        // ヨコ方向にスクロール
        binding.vpHelp.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // Setup Button Status(Support only button)
        binding.vpHelp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Fires for both swipes and button clicks, so the buttons stay in sync either way.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setButtonStatus()
            }
        })

        // The empty tab configuration leaves tabs without text, so the TabLayout acts only as a
        // page-position indicator. attach() links it to the pager.
        TabLayoutMediator(binding.indicator, binding.vpHelp) { _, _ -> }.attach()

        // Support a button
        binding.btnPrev.setOnClickListener {
            // Prev is disabled on page 0, so this never goes below zero through the button.
            binding.vpHelp.currentItem -= 1
        }
        binding.btnNext.setOnClickListener {
            binding.vpHelp.currentItem += 1
        }
        binding.btnFinish.setOnClickListener {
            findNavController().popBackStack()
        }

        // Needed because no page-selected callback has fired yet when the view is first built.
        setButtonStatus()
        return binding.root
    }

    private fun setButtonStatus() {
        binding.btnPrev.isEnabled = binding.vpHelp.currentItem > 0

        val currentPage = binding.vpHelp.currentItem
        // This cast relies on the HelpPagerAdapter assigned earlier in onCreateView.
        val pagerAdapter = binding.vpHelp.adapter as HelpPagerAdapter
        // With 3 items, page 2 is last, so Next hides and Finish shows. With an empty list, size -
        // 1 is -1, so Next stays visible.
        if (currentPage == pagerAdapter.items.size - 1) {
            binding.btnNext.visibility = View.GONE
            binding.btnFinish.visibility = View.VISIBLE
        } else {
            binding.btnNext.visibility = View.VISIBLE
            binding.btnFinish.visibility = View.GONE
        }
    }
}
