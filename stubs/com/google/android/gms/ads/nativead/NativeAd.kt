// Stand-in for Google Mobile Ads' NativeAd (see MobileAds in stubs/): none is ever loaded.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
