/*
 * Runs the app in Robolectric with native graphics, prints the visible text of one screen as an
 * indented tree and saves that screen as target/screenshot.png. Without the text property it
 * launches the launcher activity. With it, it shares the text as ACTION_PROCESS_TEXT, starts the
 * popup service the activity asked for, and captures the popup window once that window has
 * content.
 */
package com.selvato.copytranslator

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.selvato.copytranslator.models.services.PopupTranslateService
import com.selvato.copytranslator.views.SelectedTextActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.io.FileOutputStream

/**
 * The start (README): not a test. Launches the app as its users do and shows what is on screen.
 * With -Dtext=..., the text is shared with SelectedTextActivity as selected text instead.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's density, so that the words on the icon buttons can be read in the screenshot.
@Config(qualifiers = "xxhdpi")
class StartApp {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        // A missing property and an empty one both take the launcher path.
        val text = System.getProperty("text").orEmpty()
        val root = if (text.isEmpty()) launchMainActivity() else shareSelectedText(text)
        printTexts(root, "")
        screenshot(root, File("target/screenshot.png"))
    }

    private fun launchMainActivity(): View {
        // The launcher activity is found from the package's launch intent and loaded by class
        // name.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // Twenty steps of 100 ms give two seconds of main-looper time, so posted work can finish
        // before the views are read.
        idle()
        return activity.window.decorView
    }

    private fun shareSelectedText(text: String): View {
        // With overlay permission granted, the selected-text activity goes on to start the popup
        // service instead of asking for the permission.
        ShadowSettings.setCanDrawOverlays(true)
        val intent = Intent(Intent.ACTION_PROCESS_TEXT)
            .setType("text/plain")
            .setPackage(app.packageName)
            .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
        val component = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        Robolectric.buildActivity(SelectedTextActivity::class.java, intent.setClassName(component.packageName, component.name))
            .setup()
        // The service is not run automatically. Its intent is taken from the shadow, and the
        // service is created and given one start command (flags 0, start id 1).
        val serviceIntent = shadowOf(app).nextStartedService
        Robolectric.buildService(PopupTranslateService::class.java, serviceIntent).create()
            .startCommand(0, 1)
        val windowManager = app.getSystemService(android.view.WindowManager::class.java)
        var popup: View? = null
        // Shown as soon as the popup has its translation or download prompt, before it dismisses.
        while (popup == null) {
            // Each pass advances the main looper by 50 ms and then checks the newest window view.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            popup = (shadowOf(windowManager) as ShadowWindowManagerImpl).views.lastOrNull()?.takeIf {
                it.findViewById<TextView>(R.id.txtToText)?.text?.isNotEmpty() == true ||
                    it.findViewById<View>(R.id.layoutNeedDownload)?.visibility == View.VISIBLE
            }
        }
        // The popup is measured at the exact screen width and an unspecified height, then laid
        // out. This gives it the width and height that the screenshot reads.
        popup!!.measure(
            View.MeasureSpec.makeMeasureSpec(app.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        popup.layout(0, 0, popup.measuredWidth, popup.measuredHeight)
        return popup
    }

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun printTexts(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // A Spinner prints its selected label in brackets, or the selected item itself when the
        // shown view is not a TextView. Other TextViews, buttons included, print their text unless
        // it is blank.
        when (view) {
            is Spinner -> view.selectedItem?.let { println("$indent[${view.selectedView?.let { v -> (v as? TextView)?.text } ?: it}]") }
            is TextView -> if (view.text.isNotBlank()) println("$indent${view.text}")
        }
        // A spinner's children are not walked, since its label was already printed. Each deeper
        // level indents two more spaces.
        if (view is ViewGroup && view !is Spinner) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i), "$indent  ")
        }
    }

    private fun screenshot(view: View, file: File) {
        // Both sizes are at least 1, because creating a bitmap with a zero width or height throws.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
