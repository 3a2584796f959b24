/*
 * Shows the devotional for one month and day. onCreate reads today's date, loadDevotional fetches
 * the entry and the font size into fields, and refreshView copies those fields into the text
 * views. The fields day, month, devotional and fontSize are the only link between the two steps,
 * so loadDevotional has to run before refreshView. Both date buttons get the same Calendar and
 * settings object, and the other buttons are told apart by a kind number.
 */
package com.pelralio;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import app.ads.AdManager;
import app.bible.model.Devotional;
import app.listeners.DateNavigationClickListener;
import app.listeners.DevocionalClickListener;
import app.listeners.DevocionalLayoutListener;
import app.workdb.DataStore;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelralio.databinding.ActivityDevocionalBinding;

import java.util.Calendar;

/**
 * The devotional of the day: message, reflection and prayer from the devocional table, with
 * previous/next day, share, back to the main screen and the footer ad.
 */
public final class ActivityDevocional extends AppCompatActivity {

    public ActivityDevocionalBinding binding;
    public DataStore repositorioDevocional;
    public AdManager adController;
    public boolean adsLoaded;
    public ActivityResultLauncher<String> permissionLauncher;

    public int day;
    public int month;
    public Devotional devotional;
    /**
     * Text size in sp, applied alike to the message, reflection and prayer texts.
     */
    public float fontSize;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevocionalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Devocional do dia");

        SharedPreferences mSharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        // Opened from the morning notification: counted like the night notification in Splash.
        if (getIntent().hasExtra("not_devocional_enviada")) {
            Bundle params = new Bundle();
            params.putString("item_id", "devocional_notificacao");
            params.putString("content_type", "abriu_notificacao_devocional");
            FirebaseAnalytics.getInstance(this).logEvent("select_content", params);
        }

        // The launcher is registered during onCreate because registration has to happen before the
        // activity starts. A grant hides the notification button, and a denial shows a toast
        // instead.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                binding.btnNotificacao.setVisibility(View.GONE);
            } else {
                Toast.makeText(this, "Ative as notificações nas configurações do aparelho", Toast.LENGTH_LONG).show();
            }
        });
        // The permission exists from API 33; the button shows only while it is missing.
        if (Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            binding.btnNotificacao.setVisibility(View.GONE);
        }

        repositorioDevocional = new DataStore(this);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the +1 turns January into 1, the form the lookup and
        // the date label expect; on 5 March this passes mes 3 and dia 5.
        loadDevotional(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), repositorioDevocional, mSharedPref);
        refreshView();

        // Both date buttons share this one Calendar instance, with kinds 0 and 1 telling previous
        // and next apart.
        binding.btnAnterior.setOnClickListener(new DateNavigationClickListener(calendar, this, mSharedPref, 0));
        binding.btnProximo.setOnClickListener(new DateNavigationClickListener(calendar, this, mSharedPref, 1));
        binding.btnVoltar.setOnClickListener(new DevocionalClickListener(this, 0));
        binding.btnNotificacao.setOnClickListener(new DevocionalClickListener(this, 1));
        binding.btnCompartilhar.setOnClickListener(new DevocionalClickListener(this, 2));

        adController = new AdManager(this);
        // The listener runs on each global layout of the root view, after its views have been
        // measured.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new DevocionalLayoutListener(this));
    }

    /**
     * Looks up the devotional of the given month and day (null when there is none) and the
     * reading font size from the settings.
     */
    public final void loadDevotional(int mes, int dia, DataStore repositorio, SharedPreferences mSharedPref) {
        this.month = mes;
        this.day = dia;
        // Day and month go to the lookup as unpadded strings, day first: 5 March becomes "5" and
        // "3".
        this.devotional = repositorio.findByDayAndMonth(String.valueOf(dia), String.valueOf(mes));
        // The setting is stored as a string, and with none stored the default "18" gives 18f. A
        // value that is not a number makes parseFloat throw NumberFormatException.
        this.fontSize = Float.parseFloat(mSharedPref.getString("tamanhofonte", "18"));
    }

    /** Shows the loaded devotional; a day without one shows the default message. */
    public final void refreshView() {
        // %02d pads each part and the day comes first, so day 5 of month 3 shows as 05/03.
        binding.dateText.setText(String.format("%02d/%02d", day, month));
        if (devotional != null) {
            binding.messageText.setText(devotional.message);
            binding.reflectionText.setText(devotional.reflection);
            binding.closingText.setText(devotional.prayer);
        } else {
            binding.messageText.setText(getString(R.string.notificacao_receiver_padrao_devocional));
            // Reflection and prayer are cleared so a day without an entry never keeps the text of
            // the day shown before.
            binding.reflectionText.setText("");
            binding.closingText.setText("");
        }
        // The size is reapplied on every refresh, so it always matches the value read by the last
        // loadDevotional.
        binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.reflectionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.closingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }
}
