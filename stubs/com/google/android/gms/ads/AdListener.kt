// Stand-in for Google Mobile Ads' AdListener and LoadAdError (see MobileAds in stubs/).
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

class LoadAdError(val code: Int, val message: String)
