/*
 * Checks the devotional screen and the two daily notifications against the app's own database and
 * alarms. Helpers look up the expected message for a day, find the scheduled alarm aimed at a
 * given receiver and read its hour, and fire that alarm's saved broadcast at a new receiver to get
 * the notification it posts. Each test starts the app through AppStart.start, so the alarms and
 * preferences are those the app sets at start.
 */
package com.pelralio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.view.GravityCompat;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.pelralio.fragments.estruturaInicial.FragmentCentro;
import com.pelralio.notificacao.NotificacaoReceiverBroadcast;
import com.pelralio.notificacao.NotificacaoReceiverNoiteBroadcast;
import com.pelralio.preferencias.ConfigAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

import app.bible.db.DatabaseHelper;

/** The devotional screen, the morning and night notifications, their alarms and the settings that move them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DevotionalTest {

    /**
     * Runs before each test so that no helper from an earlier test is reused.
     */
    @Before
    public void freshDatabase() {
        AppStart.resetDatabase();
    }

    private static String message(Context context, Calendar day) {
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
        // Calendar months count from 0, so 1 is added to match the table's MES: a day in March
        // gives MES 3.
        String[] args = {String.valueOf(day.get(Calendar.DAY_OF_MONTH)), String.valueOf(day.get(Calendar.MONTH) + 1)};
        try (Cursor c = db.rawQuery("SELECT MENSAGEM FROM devocional WHERE DIA = ? AND MES = ?", args)) {
            // A day missing from the table fails the test here instead of returning a null
            // message.
            assertTrue(c.moveToFirst());
            return c.getString(0);
        }
    }

    private static String date(Calendar day) {
        // Day and month with two digits each, such as 05/03 for the fifth of March.
        return String.format("%02d/%02d", day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1);
    }

    /** The scheduled alarm whose broadcast goes to the given receiver. */
    private static ScheduledAlarm alarm(Context context, Class<?> receiver) {
        for (ScheduledAlarm a : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // An alarm is matched by the component of the intent saved in its pending intent.
            if (receiver.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())) {
                return a;
            }
        }
        // Null when no scheduled alarm targets that receiver.
        return null;
    }

    private static int hour(ScheduledAlarm a) {
        Calendar c = Calendar.getInstance();
        // The trigger time is an absolute instant, so the hour is read in the default time zone.
        c.setTimeInMillis(a.triggerAtTime);
        return c.get(Calendar.HOUR_OF_DAY);
    }

    /** Fires the alarm's own broadcast at its receiver and returns the notification it posts. */
    private static Notification fire(Context context, Class<? extends BroadcastReceiver> receiver, String tag) throws Exception {
        Intent broadcast = shadowOf(alarm(context, receiver).operation).getSavedIntent();
        // A new receiver gets the alarm's own intent, as a delivered alarm would, without waiting
        // for the trigger time.
        receiver.getDeclaredConstructor().newInstance().onReceive(context, broadcast);
        // The notification is looked up by the receiver's tag and id 1.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(tag, 1);
    }

    @Test
    public void devotionalCardShowsTodayAndStepsToPreviousAndNextDay() throws Exception {
        ActivityMain main = AppStart.start().get();
        // With false, the drawer closes at once, without the slide.
        main.binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        ((FragmentCentro) AppStart.centre(main)).binding.cardDevocional.performClick();
        // Lets the card's click start the devotional activity before the started intent is read
        // from the shadow.
        AppStart.idle(300);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDevocional.class.getName(), opened.getComponent().getClassName());
        ActivityDevocional screen = Robolectric.buildActivity(ActivityDevocional.class, opened).setup().get();

        Calendar day = Calendar.getInstance();
        assertEquals(date(day), screen.binding.dateText.getText().toString());
        assertEquals(message(screen, day), screen.binding.messageText.getText().toString());
        assertTrue(screen.binding.reflectionText.getText().length() > 0);
        screen.binding.btnAnterior.performClick();
        // Calendar.add crosses month and year edges, so the expected date stays right on the first
        // day of a month.
        day.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(date(day), screen.binding.dateText.getText().toString());
        assertEquals(message(screen, day), screen.binding.messageText.getText().toString());
        screen.binding.btnProximo.performClick();
        screen.binding.btnProximo.performClick();
        // One step back and two steps forward land on tomorrow.
        day.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(date(day), screen.binding.dateText.getText().toString());
        assertEquals(message(screen, day), screen.binding.messageText.getText().toString());

        screen.binding.btnVoltar.performClick();
        // The back button leads to ActivityMain through a started intent.
        assertEquals(ActivityMain.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachAlarmPostsItsNotificationWhoseTapOpensTheRightScreen() throws Exception {
        ActivityMain main = AppStart.start().get();
        Context app = main.getApplicationContext();
        // With no settings changed, the start schedules the morning alarm at 6 and the night alarm
        // at 20.
        assertEquals(6, hour(alarm(app, NotificacaoReceiverBroadcast.class)));
        assertEquals(20, hour(alarm(app, NotificacaoReceiverNoiteBroadcast.class)));

        Notification morning = fire(app, NotificacaoReceiverBroadcast.class, "NotificacaoReceiverBroadcast");
        assertNotNull(morning);
        assertEquals("33221100", morning.getChannelId());
        assertTrue(morning.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("Bom Dia"));
        assertEquals(message(app, Calendar.getInstance()), morning.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(morning.contentIntent).getSavedIntent();
        assertEquals(ActivityDevocional.class.getName(), tap.getComponent().getClassName());
        // The extra is the string "true", not a boolean.
        assertEquals("true", tap.getStringExtra("not_devocional_enviada"));

        Notification night = fire(app, NotificacaoReceiverNoiteBroadcast.class, "NotificacaoReceiverNoiteBroadcast");
        assertNotNull(night);
        assertTrue(night.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("Boa Noite"));
        // "<theme> \n <verse text> <book> <chapter>:<verse>", the theme one of the themes table's subjects.
        String text = night.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The theme is everything before the first " \n " separator.
        String theme = text.substring(0, text.indexOf(" \n "));
        // The theme goes in as a ? argument, so quotes in it need no escaping.
        assertTrue(theme, AppStart.queryInt(app, "SELECT COUNT(*) FROM selecionados WHERE assunto = ?", theme) > 0);
        // (?s) lets . match the line break, and the text must end in chapter:verse numbers.
        assertTrue(text, text.matches("(?s).+ \\n .+ \\d+:\\d+"));
        tap = shadowOf(night.contentIntent).getSavedIntent();
        // The night tap opens Splash, while the morning tap opens the devotional screen.
        assertEquals(Splash.class.getName(), tap.getComponent().getClassName());
        assertEquals("true", tap.getStringExtra("not_temas_enviada"));

        // A day without a devotional row gives the default morning text.
        DatabaseHelper.getInstance(app).getWritableDatabase().execSQL("DELETE FROM devocional");
        morning = fire(app, NotificacaoReceiverBroadcast.class, "NotificacaoReceiverBroadcast");
        // With the table emptied, today's lookup finds no row, so the default string resource is
        // used.
        assertEquals(app.getString(R.string.notificacao_receiver_padrao_devocional), morning.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void changingAnHourInTheSettingsReschedulesThatAlarm() throws Exception {
        ActivityMain main = AppStart.start().get();
        Context app = main.getApplicationContext();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_configuracoes, 0);
        AppStart.idle(300);
        // Settings open as a started intent, and ConfigAct is built from that intent.
        ConfigAct settings = Robolectric.buildActivity(ConfigAct.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.idle(300);
        assertEquals("Configura\u00e7\u00f5es", settings.getSupportActionBar().getTitle().toString());
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.container_mysettings);
        ListPreference morning = fragment.findPreference("horanotificacao");
        ListPreference night = fragment.findPreference("horanotificacaotemas");

        // setValue alone moves the morning alarm to 8; the night alarm stays at 20.
        morning.setValue("08:00");
        AppStart.idle(100);
        assertEquals(8, hour(alarm(app, NotificacaoReceiverBroadcast.class)));
        assertEquals(20, hour(alarm(app, NotificacaoReceiverNoiteBroadcast.class)));
        night.setValue("21:00");
        AppStart.idle(100);
        assertEquals(8, hour(alarm(app, NotificacaoReceiverBroadcast.class)));
        assertEquals(21, hour(alarm(app, NotificacaoReceiverNoiteBroadcast.class)));
        // Rescheduling replaces an alarm rather than adding one, so exactly two remain.
        assertEquals(2, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());

        // The next start keeps the chosen hours; an alarm that went missing is scheduled again at its hour.
        PendingIntent gone = alarm(app, NotificacaoReceiverBroadcast.class).operation;
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(gone);
        // Both the alarm and its pending intent are cancelled, so no morning alarm is left before
        // the restart.
        gone.cancel();
        // The restart must schedule the missing alarm again at the saved hour 8 and leave the
        // night alarm at 21.
        AppStart.start();
        assertEquals(8, hour(alarm(app, NotificacaoReceiverBroadcast.class)));
        assertEquals(21, hour(alarm(app, NotificacaoReceiverNoiteBroadcast.class)));
    }
}
