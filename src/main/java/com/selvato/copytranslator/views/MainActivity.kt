/*
 * Hosts the toolbar and navigation drawer, applies the stored theme, and handles the first-launch
 * introduction, ads and the review prompt. onCreate sets the theme before super.onCreate, runs the
 * introduction and version steps, and wires the NavController to the toolbar, drawer and menu. It
 * then starts Mobile Ads, and the banner and native ads are loaded only after initialization
 * finishes. Loaded native ads are exposed to observers through nativeAdList. On a first creation,
 * the review dialog is navigated to once the stored version, cancel time and Play Store checks all
 * pass.
 */
package com.selvato.copytranslator.views

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.selvato.copytranslator.R
import com.selvato.copytranslator.databinding.MainActivityBinding
import com.selvato.copytranslator.models.manager.VersionUpManager
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.models.utils.Common.BANNER_AD_UNIT_ID
import com.selvato.copytranslator.models.utils.Common.NATIVE_AD_UNIT_ID
import com.selvato.copytranslator.models.utils.Common.REQUEST_REVIEW_INTERVAL
import com.selvato.copytranslator.models.utils.isEnabledGooglePlay
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd

class MainActivity : AppCompatActivity() {

    /**
     * Holds the theme resource applied in onCreate; it stays 0 until then.
     */
    var activityThemeResId = 0

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: MainActivityBinding

    // Ad
    private lateinit var adView: AdView
    /**
     * Nullable so the native ad callbacks can read isLoading through it; assigned in loadNativeAds
     * before loading starts.
     */
    private var adLoader: AdLoader? = null

    /**
     * Backing state for nativeAdList; only the native ad callbacks write it, and observers see
     * read-only LiveData.
     */
    private val _nativeAdList = MutableLiveData<List<NativeAd>>()
    val nativeAdList: LiveData<List<NativeAd>> get() = _nativeAdList

    private val adaptiveAdSize: AdSize
        get() {
            // Computed on every read from the display metrics and the linAds container width, then
            // converted to dp for an anchored adaptive banner.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val linAdsWidth = binding.mainLayout.linAds.width.toFloat()
            // Before layout the container width is 0, so the full screen width is used instead;
            // for example, 1080 px at density 2.625 gives 411 dp.
            val adWidth = if (linAdsWidth == 0f) outMetrics.widthPixels.toFloat() else linAdsWidth
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (adWidth / density).toInt()
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // テーマ読み込み
        val settingsRepository = SettingsRepository(application)
        // The theme must be set before super.onCreate and layout inflation so that the views pick
        // it up.
        activityThemeResId = settingsRepository.getThemeSettingsById()
        setTheme(activityThemeResId)

        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // アクションバー
        setSupportActionBar(binding.mainLayout.toolbar)

        // バージョンアップ処理
        val versionUpManager = VersionUpManager(application)
        // The first-launch check is read before versionUp() is called.
        if (versionUpManager.isFirstLaunched()) {
            showIntroductionDialog()
        }

        versionUpManager.versionUp()

        // ナビゲーション
        val topLevelDestinationSet = setOf(R.id.translateFragment)
        val drawerLayout: DrawerLayout = binding.drawerLayout

        // Only translateFragment is top level, so it shows the drawer toggle while other
        // destinations show Up; the fallback returns false, so an Up that cannot be handled
        // reports not handled.
        appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinationSet)
                .setOpenableLayout(drawerLayout)
                .setFallbackOnNavigateUpListener { false }
                .build()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.myNavhostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        setupActionBarWithNavController(navController, binding.drawerLayout)
        binding.mainLayout.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.navView.setupWithNavController(navController)
        // Replaces the listener that setupWithNavController installed. It closes the drawer first,
        // then navigates to the item's destination and returns whether that succeeded; the empty
        // when has no branches.
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            NavigationUI.onNavDestinationSelected(item, navController)
        }

        // Admob
        MobileAds.initialize(this) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            // Logs each adapter's status; checkNotNull throws IllegalStateException if a key maps
            // to null.
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                checkNotNull(status)
                Log.d(
                    "MyApp",
                    "Adapter name: $adapterClass, Description: ${status.description}, Latency: ${status.latency}"
                )
            }
            // Ads are requested only inside the initialization callback, after MobileAds reports
            // it is ready.
            loadBannerAds()
            loadNativeAds()
        }

        // Review
        val isBelowCertainVersion = settingsRepository.getReviewedVersionCode() < 13
        // Milliseconds elapsed since the stored cancel time. For example, a cancel 3 days ago
        // gives 259,200,000, which is under the 864,000,000 interval, so no prompt is shown.
        val cancelReviewTime = System.currentTimeMillis() - settingsRepository.getCancelReviewTime()
        val isReviewTargetTime = cancelReviewTime > REQUEST_REVIEW_INTERVAL
        // On a first creation all three must hold: reviewed version below 13, interval passed, and
        // Play Store available. A recreated activity gets the dialog back with the navigation state.
        if (savedInstanceState == null && isBelowCertainVersion && isReviewTargetTime && isEnabledGooglePlay(applicationContext)) {
            navController.navigate(R.id.action_global_requestReviewDialog)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.myNavhostFragment)
        // Uses the same configuration, so at the top level this opens the drawer; when it returns
        // false, the default Up handling runs.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Shown on first launch; Help navigates to the help screen by a global action, and Close only
     * dismisses the dialog.
     */
    private fun showIntroductionDialog() {
        AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_baseline_help_24)
            .setTitle(R.string.introduction_title)
            .setMessage(R.string.introduction_message)
            .setPositiveButton(R.string.help) { _, _ ->
                findNavController(R.id.myNavhostFragment).navigate(R.id.action_global_helpFragment)
            }
            .setNegativeButton(R.string.close, null)
            .show()
    }

    /**
     * Builds the banner, adds it to linAds and then loads it; adView is first assigned here, so it
     * is uninitialized until the ads callback runs.
     */
    private fun loadBannerAds() {
        adView = AdView(applicationContext)
        // The size is read at this moment, so it uses linAds' current width, or the screen width
        // if linAds is not laid out yet.
        adView.adSize = adaptiveAdSize
        adView.adUnitId = BANNER_AD_UNIT_ID

        binding.mainLayout.linAds.addView(adView)

        // Request Ad
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    private fun loadNativeAds() {
        val nativeAdList = ArrayList<NativeAd>()
        // The field is set before loadAd so the callbacks can query isLoading.
        adLoader = AdLoader.Builder(this, NATIVE_AD_UNIT_ID)
            .forNativeAd { nativeAd ->
                nativeAdList.add(nativeAd)
                // One list is collected across callbacks and posted only when the loader reports
                // it is no longer loading, so observers get the collected ads together.
                if (adLoader?.isLoading == false) _nativeAdList.value = nativeAdList
            }
            .withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // On failure the ads collected so far, possibly none, are still posted, so
                        // observers receive a value either way.
                        if (adLoader?.isLoading == false) _nativeAdList.value = nativeAdList
                    }
                })
            .build()
        adLoader?.loadAd(AdRequest.Builder().build())
    }

}
