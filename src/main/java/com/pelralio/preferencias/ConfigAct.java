package com.pelralio.preferencias;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.v_2;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.a_2;
import androidx.fragment.app.s0_2;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.pelralio.R;
import com.pelralio.notificacao.NotificacaoReceiverBroadcast;
import com.pelralio.notificacao.NotificacaoReceiverNoiteBroadcast;

import compat.CompatActivity;

import k1.q_2;

import app.notification.AlarmScheduler;

import preferences.PreferenceFiles;

import app.notes.search.TimeParser;

public final class ConfigAct extends CompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public static final class MySettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

        // Inflates R.xml.preferences and shows either its root or the nested screen whose key is str
        @Override
        public final void Y(String str) {
            PreferenceFiles files = this.Y;
            // This method must run only after the field it reads has been set; until then it
            // throws instead of inflating.
            if (files == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context context = S();
            // While the flag is set, default values written during inflation pile up in one
            // editor, which is applied once below.
            files.noCommit = true;
            q_2 inflater = new q_2(context, files);
            XmlResourceParser parser = context.getResources().getXml(R.xml.preferences);
            PreferenceGroup inflated;
            try {
                inflated = inflater.c(parser);
            } finally {
                parser.close();
            }
            PreferenceScreen screen = (PreferenceScreen) inflated;
            screen.j(files);
            SharedPreferences.Editor editor = files.editor;
            if (editor != null) {
                editor.apply();
            }
            // The flag is cleared so that later preference writes are no longer batched.
            files.noCommit = false;
            if (str != null) {
                Preference preference = screen.w(str);
                // A key that is missing or names a plain preference throws. Only a nested screen
                // can be shown.
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(v_2.a("Preference object with key ", str, " is not a PreferenceScreen"));
                }
                screen = (PreferenceScreen) preference;
            }
            PreferenceFiles preferenceFiles = this.Y;
            PreferenceGroup preferenceScreen = preferenceFiles.currentScreen;
            // Selecting the screen that is already current does nothing. Otherwise the old screen
            // gets m() before it is replaced.
            boolean changed = screen != preferenceScreen;
            if (changed) {
                if (preferenceScreen != null) {
                    preferenceScreen.m();
                }
                preferenceFiles.currentScreen = screen;
            }
            if (!changed || screen == null) {
                return;
            }
            this.u0 = true;
            if (this.v0) {
                Handler handler = this.x0;
                // Message 1 is posted only if it is not already queued, so repeated calls trigger
                // one pending update.
                if (handler.hasMessages(1)) {
                    return;
                }
                handler.obtainMessage(1).sendToTarget();
            }
        }

        @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
            // Each time key reschedules only its own alarm, with fixed codes 1234567 and 8910111.
            // The defaults are 06:00 and 20:00 when the key is unset.
            if (j1.a_2.a(str, "horanotificacao")) {
                Intent intent = new Intent(S(), NotificacaoReceiverBroadcast.class);
                int defaultValue = ConfigAct.DEFAULT_VALUE;
                j1.a_2.b(sharedPreferences);
                int time = TimeParser.parseTime(sharedPreferences.getString("horanotificacao", "06:00"));
                new AlarmScheduler(S()).schedule(time, 1234567, intent);
            }
            if (j1.a_2.a(str, "horanotificacaotemas")) {
                Intent intent2 = new Intent(S(), NotificacaoReceiverNoiteBroadcast.class);
                int defaultValue2 = ConfigAct.DEFAULT_VALUE;
                j1.a_2.b(sharedPreferences);
                int time2 = TimeParser.parseTime(sharedPreferences.getString("horanotificacaotemas", "20:00"));
                new AlarmScheduler(S()).schedule(time2, 8910111, intent2);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mysettings);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(toolbar);
        toolbar.setTitle("Configurações");
        s0_2 fragmentManager = getFragments();
        fragmentManager.getClass();
        a_2 transaction = new a_2(fragmentManager);
        // The fragment goes into a container from the layout set above, so setContentView must
        // come first.
        transaction.i(R.id.container_mysettings, new MySettingsFragment());
        transaction.e(false);
    }
}
