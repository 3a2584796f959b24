/*
 * Schedules repeating daily broadcast alarms for a morning and a night notification, at hours
 * stored as preference strings such as the default "06:00" and converted by
 * SettingsParser.parseHour. restoreDailyAlarm and scheduleNightAlarm each use FLAG_NO_CREATE to
 * check whether a PendingIntent with their request code already exists. Each combines that check
 * with a boolean preference flag, calls scheduleDailyAlarm when an alarm is needed, then sets the
 * flag. Each lookup uses the same request code and receiver class as its scheduling call, so it
 * finds the alarm that call registered.
 */
package app.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.notes.search.SettingsParser
import com.pelralio.notificacao.NotificacaoReceiverBroadcast
import com.pelralio.notificacao.NotificacaoReceiverNoiteBroadcast
import androidx.preference.PreferenceManager
import java.util.Calendar

internal class AlarmScheduler(private val context: Context) {
    private val tag: String = AlarmScheduler::class.java.simpleName

    /**
     * One alarm to fire at ~24h intervals.
     */
    fun scheduleDailyAlarm(hour: Int, requestCode: Int, broadcastIntent: Intent) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Only the hour and minute are replaced, so seconds keep their current value. Example:
        // hour 6 at 14:30 gives today 06:00, which is before now, so it moves to tomorrow 06:00;
        // at 05:10 it stays today.
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = 0
        // If alarm time is already in the past, increment one day.
        val now = Calendar.getInstance()
        if (now.after(calendar)) {
            calendar.add(Calendar.DATE, 1)
        }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with the same request code and
        // intent. Setting it again therefore replaces the earlier alarm instead of adding a second
        // one.
        val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                broadcastIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // RTC_WAKEUP wakes the device at the wall-clock time, and INTERVAL_DAY repeats from the
        // first trigger. From API 19, repeating alarms may be delivered inexactly.
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent,
        )
    }

    fun restoreDailyAlarm() {
        val sharedPref = PreferenceManager(context).sharedPreferencesName
            .let { context.getSharedPreferences(it, Context.MODE_PRIVATE) }
        val secondTimeAlarm = sharedPref.getBoolean("secondTimeAlarm", false)
        val broadcastIntent = Intent(context, NotificacaoReceiverBroadcast::class.java)
        // Only looks up an existing alarm, never creates one.
        val pendingIntent = PendingIntent.getBroadcast(
                context,
                1234567,
                broadcastIntent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
        )
        // An existing alarm with the flag true does nothing. A missing alarm forces scheduling
        // even when the flag is true, and a false flag schedules even when an alarm exists.
        var secondTime = secondTimeAlarm
        // if the alarm does not exist, schedule it again
        if (pendingIntent == null) {
            secondTime = false
            Log.d(tag, "RestartAlarm registrando alarme!")
        }
        if (!secondTime) {
            // The channel is created before the alarm is set.
            NotificationChannels(context).createChannel()
            val notificationHour =
                sharedPref.getString("horanotificacao", "06:00")
            scheduleDailyAlarm(
                    SettingsParser.parseHour(notificationHour),
                    1234567,
                    broadcastIntent,
            )
            // The flag makes later calls skip scheduling while the alarm still exists; apply
            // writes it asynchronously.
            val editor = sharedPref.edit()
            editor.putBoolean("secondTimeAlarm", true)
            editor.apply()
        }
    }

    fun scheduleNightAlarm() {
        val sharedPref = context.getSharedPreferences(
                PreferenceManager(context).sharedPreferencesName,
                Context.MODE_PRIVATE,
        )

        val broadcastIntent = Intent(context, NotificacaoReceiverNoiteBroadcast::class.java)
        // This is true when a night PendingIntent with this request code is already registered.
        val alarmUp = PendingIntent.getBroadcast(
                context,
                8910111,
                broadcastIntent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
        ) != null

        val secondTimeNightAlarm =
            sharedPref.getBoolean("nightTimeAlarm", false)

        // if the alarm does not exist, schedule it
        if (!alarmUp || !secondTimeNightAlarm) {
            // This branch is reached when the alarm is missing or the nightTimeAlarm flag is
            // false. Unlike restoreDailyAlarm, it creates no notification channel.
            val notificationHour = sharedPref.getString(
                    "horanotificacaotemas",
                    "20:00",
            )
            scheduleDailyAlarm(
                    SettingsParser.parseHour(notificationHour),
                    8910111,
                    broadcastIntent,
            )
            val editorNight = sharedPref.edit()
            editorNight.putBoolean(
                    "nightTimeAlarm",
                    true,
            )
            editorNight.apply()
        }
    }
}
