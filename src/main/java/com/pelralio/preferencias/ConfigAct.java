/*
 * Shows a settings screen under a toolbar and turns changes to two time-of-day preferences into
 * daily alarms. onCreate puts MySettingsFragment in the layout's container. The fragment inflates
 * the preference XML and listens to the shared preferences between onResume and onPause. When
 * either hour key changes, it parses the stored time string and hands the result to AlarmScheduler
 * with the matching broadcast receiver Intent.
 */
package com.pelralio.preferencias;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.pelralio.R;
import com.pelralio.notificacao.NotificacaoReceiverBroadcast;
import com.pelralio.notificacao.NotificacaoReceiverNoiteBroadcast;

import app.notification.AlarmScheduler;

import app.notes.search.SettingsParser;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigAct extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Acts as its own change listener. The two hour keys are checked independently, so a key that
     * matches neither does nothing.
     */
    public static final class MySettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

        // Inflates R.xml.preferences and shows either its root or the nested screen whose key is rootKey
        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            PreferenceManager preferenceManager = getPreferenceManager();
            // The message says this must run after super.onCreate, so a null manager stops
            // inflation with an unchecked exception.
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context context = requireContext();
            // Default values written during inflation are batched and applied once.
            PreferenceScreen screen = preferenceManager.inflateFromResource(context, R.xml.preferences, null);
            // With a null rootKey the whole inflated tree is shown. Otherwise the key must name a
            // nested PreferenceScreen; a key that finds nothing also fails the instanceof check
            // and throws.
            if (rootKey != null) {
                Preference preference = screen.findPreference(rootKey);
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
                }
                screen = (PreferenceScreen) preference;
            }
            // Selecting the screen that is already current does nothing.
            setPreferenceScreen(screen);
        }

        // The listener is registered only while the screen is showing, so an hour changed here
        // reschedules its alarm at once.
        @Override
        public final void onResume() {
            super.onResume();
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public final void onPause() {
            // Unregistering before super.onPause mirrors the registration after super.onResume, so
            // no callback arrives while the fragment is paused.
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }

        @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Intrinsics.areEqual also accepts a null key. The stored string is read with "06:00"
            // as the fallback when absent, and SettingsParser.parseHour turns it into the int
            // passed to scheduleDailyAlarm.
            if (Intrinsics.areEqual(key, "horanotificacao")) {
                Intent intent = new Intent(requireContext(), NotificacaoReceiverBroadcast.class);
                Intrinsics.checkNotNull(sharedPreferences);
                int time = SettingsParser.parseHour(sharedPreferences.getString("horanotificacao", "06:00"));
                new AlarmScheduler(requireContext()).scheduleDailyAlarm(time, 1234567, intent);
            }
            // Handled separately from the morning key, with the evening receiver, its own id and
            // "20:00" as the fallback.
            if (Intrinsics.areEqual(key, "horanotificacaotemas")) {
                Intent intent2 = new Intent(requireContext(), NotificacaoReceiverNoiteBroadcast.class);
                Intrinsics.checkNotNull(sharedPreferences);
                int time2 = SettingsParser.parseHour(sharedPreferences.getString("horanotificacaotemas", "20:00"));
                new AlarmScheduler(requireContext()).scheduleDailyAlarm(time2, 8910111, intent2);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // setContentView must come first, because the toolbar and container_mysettings are looked
        // up in the mysettings layout.
        super.onCreate(bundle);
        setContentView(R.layout.mysettings);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Configurações");
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace, rather than add, keeps one settings fragment in the container; commit only
        // schedules the transaction.
        transaction.replace(R.id.container_mysettings, new MySettingsFragment());
        transaction.commit();
    }
}
