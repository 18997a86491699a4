// Stand-in for Google Mobile Ads' AdSize (see MobileAds in stubs/).
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        private const val BANNER_HEIGHT = 50

        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, BANNER_HEIGHT)
    }
}
