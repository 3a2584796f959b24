package app.listeners

import android.util.Log
import app.bible.db.DatabaseHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelralio.Splash
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The work Splash launches on each start: installs the database from the assets when the app has
 * none yet, so the main screen's one-time updates run on it.
 */
class SplashLoader(private val splash: Splash, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        try {
            val helper = DatabaseHelper.getInstance(splash.applicationContext)
            // Only a missing file is installed, so favourites, notes and read marks survive a restart.
            if (!File(helper.databasePath).exists()) helper.copyDatabaseFromAssets()
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().log("Erro ao copiar banco de dados: " + e.message)
            Log.e(splash.logTag, "Erro ao copiar banco de dados", e)
        }
        return Unit
    }
}
