package com.selvato.copytranslator

import android.app.Application
import androidx.work.Configuration

/**
 * Hands WorkManager its configuration, since no manifest merger adds WorkManager's initializer.
 */
class App : Application(), Configuration.Provider {
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
