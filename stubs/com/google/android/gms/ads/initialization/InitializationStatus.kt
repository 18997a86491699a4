// Stand-in for Google Mobile Ads' initialization status (see MobileAds in stubs/).
package com.google.android.gms.ads.initialization

class AdapterStatus(val description: String, val latency: Int)

class InitializationStatus(val adapterStatusMap: Map<String, AdapterStatus>)

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
