package com.selvato.copytranslator

import android.os.Looper
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.mlkit.common.model.RemoteModelManager
import com.selvato.copytranslator.models.database.MyAppDatabase
import com.selvato.copytranslator.models.database.TranslationDao
import com.selvato.copytranslator.models.repository.TranslationRepository
import com.selvato.copytranslator.views.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Starts MainActivity from the launcher entry, as a user does. */
fun launchMainActivity(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    idleMain()
    return activity
}

fun MainActivity.navController(): NavController = findNavController(R.id.myNavhostFragment)

/** Navigates as the drawer or an action does and returns the destination's fragment. */
fun MainActivity.open(destinationId: Int): Fragment {
    navController().navigate(destinationId)
    idleMain()
    return currentFragment()
}

fun MainActivity.currentFragment(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.myNavhostFragment) as NavHostFragment)
        .childFragmentManager.fragments.last()

fun idleMain() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

/** Presses OK in the dialog shown last. */
fun confirmLatestDialog() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

/** The source texts of the stored history, newest first. */
fun history() = runBlocking {
    TranslationRepository(RuntimeEnvironment.getApplication()).getTranslationHistoryItemList()
}.map { it.fromText }

/** Runs the main looper until the work of other threads (Room, WorkManager) shows. */
fun waitUntil(message: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        assertTrue("timed out: $message", System.currentTimeMillis() < end)
        idleMain()
        Thread.sleep(20)
    }
}

/**
 * The app keeps its database, language data and models in singletons, which outlive a test in
 * Robolectric's sandbox: each test starts from a new, empty app.
 */
abstract class AppTest {
    protected val app get() = RuntimeEnvironment.getApplication()

    @org.junit.Before
    fun startFromNewApp() {
        MyAppDatabase::class.java.getDeclaredField("INSTANCE").run {
            isAccessible = true
            (get(null) as MyAppDatabase?)?.close()
            set(null, null)
        }
        TranslationDao::class.java.getDeclaredField("mInstance").run {
            isAccessible = true
            set(null, null)
        }
        // The factory of AndroidViewModels is a static singleton holding the first test's app.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").run {
            isAccessible = true
            set(null, null)
        }
        RemoteModelManager::class.java.getDeclaredField("downloadedLanguages").run {
            isAccessible = true
            (get(RemoteModelManager.getInstance()) as MutableSet<*>).clear()
        }
    }
}
