/*
 * Shared compile-time constants: store and policy page locations, ad unit IDs, a native ad count,
 * and the review request interval of 10 days in milliseconds (10·24·60·60·1000 = 864,000,000,
 * which fits in an Int).
 */
package com.selvato.copytranslator.models.utils

object Common {
    const val URL_MORE_APPS =
        "https://play.google.com/store/apps/dev?id=0000000000000000000"
    const val URL_PRIVACY_POLICY =
        "http://app-maker.example/en/policy/privacy_policy.html"
    const val URL_STORE =
        "https://play.google.com/store/apps/details?id=com.selvato.copytranslator"

    // Ad
    const val BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    const val NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111"
    const val NATIVE_AD_COUNT = 5

    // Request Review
    const val REQUEST_REVIEW_INTERVAL = 10 * 24 * 60 * 60 * 1000
}
