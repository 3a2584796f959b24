/*
 * Posts the morning devotional notification each time the broadcast arrives. It counts rows in the
 * DataStore table and only then looks up the entry for today's day and month. When the table is
 * empty or has no match, it falls back to a string resource. Tapping the notification opens
 * ActivityDevocional with a "not_devocional_enviada" extra.
 */
package com.pelralio.notificacao

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log
import app.bible.model.Devotional
import app.notification.NotificationChannels
import androidx.core.app.NotificationCompat
import app.workdb.DataStore
import com.pelralio.ActivityDevocional
import com.pelralio.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar

class NotificacaoReceiverBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val calendar = Calendar.getInstance() as GregorianCalendar

        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3; day and month are later
        // passed as unpadded strings such as "3".
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)


        // Devocional
        val dataStore = DataStore(context)
        dataStore.openDatabase()
        var quantidadeRegistros = 0
        var cursor: Cursor? = null
        try {
            // On any failure the error is logged and the count stays 0, so no devotional lookup is
            // attempted.
            cursor = (dataStore.database as SQLiteDatabase).rawQuery("SELECT COUNT(*) as QUANTIDADE_REGISTROS FROM " + dataStore.list, null)
            if (cursor.moveToFirst()) {
                quantidadeRegistros = cursor.getInt(0)
            }
            cursor.close()
        } catch (e: Exception) {
            Log.e(dataStore.map as String, "quantidadeRegistros: " + e.message)
            FirebaseCrashlytics.getInstance().log("Erro buscar quantidade de Registros do Devocional: " + e.message)
        } finally {
            // Closes the cursor when an exception was thrown before the close inside the try.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
        var devotional: Devotional? = null
        if (quantidadeRegistros > 0) {
            devotional = dataStore.findByDayAndMonth(day.toString(), month.toString())
        }

        // Falls back to the default text when there are no rows or no entry exists for today.
        val mensagemDevocional: String? = if (devotional != null) {
            devotional.message
        } else {
            context.getString(R.string.notificacao_receiver_padrao_devocional)
        }

        val arrayList: MutableList<CharSequence> = ArrayList()
        if (mensagemDevocional != null) {
            val mensagemDevocionalNotificacao: CharSequence = mensagemDevocional
            arrayList.add(mensagemDevocionalNotificacao)
        }


        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannels = NotificationChannels(context)
        notificationChannels.createChannel()
        val notificationIntent = Intent(context, ActivityDevocional::class.java)
        notificationIntent.putExtra("not_devocional_enviada", "true")
        // FLAG_IMMUTABLE exists from API 23 on; FLAG_UPDATE_CURRENT keeps an existing
        // PendingIntent with the same request code but replaces its extras.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= 23) {
            PendingIntent.getActivity(context, 1234567, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, 1234567, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val builder = NotificationCompat.Builder(context, "33221100")
        // The vibration pattern waits 0 ms, then vibrates for 100 ms.
        val vibrate = LongArray(2)
        vibrate[0] = 0
        vibrate[1] = 100
        builder.setVibrate(vibrate)
        builder.setCategory("recommendation")
        // The LED is on for 3000 ms and off for 3000 ms.
        builder.setLights(Color.BLUE, 3000, 3000)
        builder.setAutoCancel(true)
        builder.setContentTitle("Bom Dia \u2600\uFE0F Leia seu devocional \uD83D\uDCF2\uD83D\uDE0D\u2764\uFE0F")
        builder.setContentIntent(pendingIntent)
        builder.setWhen(System.currentTimeMillis())
        builder.setSmallIcon(R.drawable.ic_action_bibliebnt)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))

        builder.setContentText(mensagemDevocional)
        // The collapsed view shows one line of the message, and BigTextStyle shows the whole
        // message when expanded.
        val style = NotificationCompat.BigTextStyle()
        style.bigText(mensagemDevocional)
        builder.setStyle(style)
        // Atribui a notificação ao canal criado
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("33221100") //  O ID do canal deve ser, necessariamente, o mesmo que o parâmetro passado no nosso manager
        }
        // The fixed tag and id make each new broadcast replace the previous morning notification
        // instead of stacking.
        notificationManager.notify("NotificacaoReceiverBroadcast", 1, builder.build())
    }

}
