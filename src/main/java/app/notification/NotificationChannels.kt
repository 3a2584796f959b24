package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * The one notification channel, "33221100", that the morning and night notifications post to.
 */
class NotificationChannels(private val context: Context) {

    fun createChannel() {
        // Channels exist only from API 26; creating an existing channel again changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("33221100", "Devocional e temas", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "Devocional da manhã e tema da noite"
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }
}
