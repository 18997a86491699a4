// Stand-in for Google Mobile Ads (play-services-ads), an ad service no registry here serves. It
// serves no ads: initialization completes on the main thread with no adapters.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onInitializationComplete(InitializationStatus(emptyMap()))
        }
    }
}
