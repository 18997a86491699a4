/*
 * Shows an about screen: onCreateView inflates the view binding, then onViewCreated fills it with
 * the app icon, name and version and wires four buttons. Icon and name come from
 * AppInfoRepository, and the version comes from the PackageManager entry for the running package.
 * The review, ad-free and more-apps buttons are hidden whenever isEnabledGooglePlay is false for
 * the application context. Review navigates to a dialog, while more-apps and privacy policy open a
 * URL with an ACTION_VIEW intent.
 */
package com.selvato.copytranslator.views.screen.about

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selvato.copytranslator.R
import com.selvato.copytranslator.databinding.AboutFragmentBinding
import com.selvato.copytranslator.models.repository.AppInfoRepository
import com.selvato.copytranslator.models.utils.Common.URL_MORE_APPS
import com.selvato.copytranslator.models.utils.isEnabledGooglePlay

class AboutFragment : Fragment() {

    /**
     * Set in onCreateView, so any use before that call throws because the property is lateinit.
     */
    private lateinit var binding: AboutFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AboutFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appInfoRepository = AppInfoRepository(requireActivity().application)

        // Looks up the package that is running, and only its versionName is read below.
        val packageInfo = requireContext().applicationContext
            .packageManager
            .getPackageInfo(
                    requireContext()
                    .applicationContext.packageName,
                PackageManager.GET_META_DATA
            )

        binding.imgAppIcon.setImageDrawable(appInfoRepository.getAppIcon("com.selvato.copytranslator"))
        binding.txtAppName.text = appInfoRepository.getAppName("com.selvato.copytranslator")
        binding.txtVersionName.text = packageInfo.versionName

        binding.btnReview.setOnClickListener {
            // Uses a global action, so this navigation works from whatever destination hosts this
            // fragment.
            findNavController().navigate(R.id.action_global_requestReviewDialog)
        }
        if(!isEnabledGooglePlay(requireContext().applicationContext)) {
            binding.btnReview.visibility = View.GONE
        }

        binding.btnAdFree.setOnClickListener {
        }
        if(!isEnabledGooglePlay(requireContext().applicationContext)) {
            binding.btnAdFree.visibility = View.GONE
        }

        binding.btnMoreApps.setOnClickListener {
            // Opens URL_MORE_APPS in whichever app handles ACTION_VIEW for it, and startActivity
            // throws if no app does.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(URL_MORE_APPS))
            startActivity(intent)
        }
        if(!isEnabledGooglePlay(requireContext().applicationContext)) {
            binding.btnMoreApps.visibility = View.GONE
        }

        binding.btnPrivacyPolicy.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/en/policy/privacy_policy.html"))
            startActivity(intent)
        }
    }
}
