// Stand-in for Google ML Kit's DownloadConditions: the stand-in's downloads need no conditions.
package com.google.mlkit.common.model

class DownloadConditions private constructor() {
    class Builder {
        fun build() = DownloadConditions()
    }
}
