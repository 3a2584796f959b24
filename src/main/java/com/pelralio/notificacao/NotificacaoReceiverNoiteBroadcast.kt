/*
 * Posts the night notification with a meditation theme. It picks a random category, a random verse
 * range for that category's subject and a random verse from that range. Verses are read in the
 * Bible version stored in preferences. With no categories, a generic "Boa Noite" notification is
 * posted instead. Tapping it opens Splash with a "not_temas_enviada" extra.
 */
package com.pelralio.notificacao

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import app.bible.db.VersesDao
import app.bible.model.Category
import app.bible.model.Verse
import app.notification.NotificationChannels
import app.notes.search.SettingsParser
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import com.pelralio.R
import com.pelralio.Splash
import java.util.Collections
import java.util.Random
import categories.CategoryDao

class NotificacaoReceiverNoiteBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val categoryDao = CategoryDao(context)
        val categoryDao_ = CategoryDao(context)

        val categoryList = categoryDao_.getCategories()
        var categoryShuffle: Category? = null
        // Shuffling and then taking the first element picks a random category; an empty list
        // leaves it null and leads to the generic notification.
        Collections.shuffle(categoryList)
        if (!categoryList.isEmpty()) {
            categoryShuffle = categoryList[0]
        }

        if (categoryShuffle != null) {
            categoryDao.open()
            val versesDao = VersesDao(context)
            val subjectRanges = categoryDao.getBySubject(categoryShuffle.subject)
            val preferences = context.getSharedPreferences(PreferenceManager(context).sharedPreferencesName, Context.MODE_PRIVATE)
            // The stored version name, or this default when none is saved, is converted to a
            // version code by SettingsParser before the verse query.
            val versaoBiblia = preferences.getString("versao_biblia", "Jfa(Jo\u00e3o Ferreira de Almeida)")
            // Picks a uniform index from 0 to size - 1, so each verse range of the subject is
            // equally likely.
            val index = Random().nextInt(subjectRanges.size)
            val range  = subjectRanges[index]
            val book = range.book.toInt()
            val chapter = range.chapter.toInt()
            val from = range.verse.toInt()
            val to = range.finalVerse.toInt()
            val versionCode = SettingsParser.toVersionCode(versaoBiblia)
            val verseRangeValues = versesDao.findVersesByRange(book, chapter, from, to, versionCode) as ArrayList<Verse>
            // Shuffling and then taking the first element picks a random verse; if the range
            // returns no verses, neither branch posts, so no notification appears.
            Collections.shuffle(verseRangeValues)
            var bibleVerse: Verse? = null
            if (verseRangeValues.size > 0) {
                bibleVerse = verseRangeValues[0]
            }
            if (bibleVerse != null) {
                showNightNotification("Boa Noite \uD83C\uDF19 Tema para meditação. \uD83E\uDDD8", context, categoryShuffle, bibleVerse)
            }
        } else {
            showNightNotification("Boa Noite", context, null, null)
        }
    }
    companion object {
        /**
         * The themed subtitle is built only when both a verse and a category are given, for
         * example "Fé \n <verse text> <book> 3:16". Otherwise, the invitation text is used. The
         * book name is read from the string array at position book + 1.
         */
        private fun showNightNotification(title: String, context: Context, categoryShuffle: Category?, bibleVerse: Verse?) {
            val subTitle: String
            val listaLivros = context.resources.getStringArray(R.array.bibliaLivEp_arrays)
            subTitle = bibleVerse
                ?.let { listaLivros[it.book + 1] }
                ?.let { book ->
                    categoryShuffle?.let {
                        "${it.subject} \n ${bibleVerse.text} $book ${bibleVerse.chapter}:${bibleVerse.verse}"
                    }
                } ?: "Que tal meditar na palavra de Deus antes de dormir?"

            val notificationIntent = Intent(context, Splash::class.java)
            notificationIntent.putExtra("not_temas_enviada", "true")
            // Same flag choice as the morning notification, with its own request code, so the two
            // PendingIntents stay separate.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= 23) {
                PendingIntent.getActivity(context, 678910, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 678910, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            val notificationChannels = NotificationChannels(context)
            notificationChannels.createChannel()

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val builder = NotificationCompat.Builder(context, "33221100")
            val vibrate = LongArray(2)
            vibrate[0] = 0
            vibrate[1] = 100
            builder.setVibrate(vibrate)
            builder.setCategory("recommendation")
            builder.setLights(Color.BLUE, 3000, 3000)
            builder.setAutoCancel(true)
            builder.setContentTitle(title)
            builder.setContentIntent(pendingIntent)
            // Unlike the morning notification, this one also plays the default sound.
            builder.setDefaults(Notification.DEFAULT_SOUND)
            builder.setSmallIcon(R.drawable.ic_action_bibliebnt)
            builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            builder.setContentText(subTitle)
            val style = NotificationCompat.BigTextStyle()
            style.bigText(subTitle)
            builder.setStyle(style)
            // A different tag from the morning notification, so both can show together; each night
            // post replaces the previous night one.
            notificationManager.notify("NotificacaoReceiverNoiteBroadcast", 1, builder.build())
        }
    }

}
