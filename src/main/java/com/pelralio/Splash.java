package com.pelralio;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdManager;
import app.ads.MaxInterstitialListener;
import app.callbacks.AdRevenueCallback;
import app.listeners.BillingSetupListener;
import app.listeners.SplashLoader;
import app.listeners.SplashTimer;

import com.applovin.exoplayer2.m.p_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.android.billingclient.api.BillingClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Ref;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

import androidx.preference.PreferenceManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONException;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

// Activity de Splash Screen do aplicativo
public final class Splash extends AppCompatActivity {

    /**
     * Not used within this class; the preferences below are opened with a literal 0.
     */
    public static final int NO_FLAG = 0;

    // Gerenciador de anúncios do aplicativo
    public AdManager adManager;
    // Cliente de faturamento para verificar assinaturas
    public BillingClient billingClient;

    /**
     * Tag for this activity's log lines, including the billing check message.
     */
    public final String logTag = "Splash";

    // Método chamado quando a Activity é criada
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs in order: validate the layout, show it, start ads, start billing, resolve the
        // splash time, then start SplashTimer. The premium check comes after ads have started
        // loading.
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Infla o layout da Splash Screen
        View view = layoutInflater.inflate(R.layout.activity_splash, null, false);
        // Verifica se todas as views obrigatórias estão presentes no layout
        int i = R.id.imageViewMulher1;
        // Each nested check sets i first, so if a lookup returns null, i holds that ID for the
        // exception below. The found views are only checked, never kept.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageViewMulher1) != null) {
            i = R.id.imageViewMulherMascara;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageViewMulherMascara) != null) {
                i = R.id.progressBar2;
                if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar2) != null) {
                    i = R.id.textView3;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView3) != null) {
                        i = R.id.textView5;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView5) != null) {
                            i = R.id.txtTitulo;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtTitulo) != null) {
                                // The content view is set only after every required view has been
                                // found.
                                setContentView((ConstraintLayout) view);
                                // Mode 0 opens the file as private to the app. This file is read
                                // below for the "premium" flag.
                                SharedPreferences sharedPreferences = getSharedPreferences(new PreferenceManager(this).getSharedPreferencesName(), 0);

                                // The returned instance is discarded here.
                                FirebaseAnalytics.getInstance(this);

                                // Inicializa a configuração do aplicativo
                                FirebaseRemoteConfig.getInstance().fetchAndActivate();

                                // Se a intent da Splash veio de uma notificação firebase
                                if (getIntent().hasExtra("not_temas_enviada")) {
                                    // Cria o bundle novo para inserir parâmetros customizados
                                    Bundle params = new Bundle();
                                    // Registra o id do conteúdo clicado
                                    params.putString("item_id", "temas_notificacao");
                                    // Registra o tipo de conteúdo para facilitar o agrupamento
                                    params.putString("content_type", "abriu_notificacao_temas");
                                    // Registra o evento de clique em um item
                                    FirebaseAnalytics.getInstance(this).logEvent("select_content", params);
                                }
                                // Cria o gerenciador do anúncio
                                AdManager manager = new AdManager(this);
                                // Stored in the field before any ad load starts.
                                adManager = manager;
                                // Se anúncios estiverem habilitados
                                if (AdManager.enabled) {
                                    // Recupera o tipo de anúncio utilizado
                                    int type_anuncio = manager.adType;
                                    // Se o tipo do anúncio for AdMob
                                    if (type_anuncio == 1) {
                                        // Solicita a criação de um anúncio Intersticial do AdMob
                                        manager.loadInterstitial("ca-app-pub-0000000000000000/0000000000",
                                                false, false, null);
                                    } else if (type_anuncio == 2) {
                                        //Cria anúncio Intersticial do MAX da AppLovin
                                        MaxInterstitialAd maxInterstitial = new MaxInterstitialAd("",
                                                manager.context);
                                        // Both listeners are attached before loadAd so that
                                        // callbacks from this load reach them.
                                        maxInterstitial.setRevenueListener(new AdRevenueCallback(manager, 6));
                                        maxInterstitial.setListener(new MaxInterstitialListener(manager, maxInterstitial));
                                        // Carrega o anúncio.
                                        maxInterstitial.loadAd();
                                        // The manager gets the ad instance only after loadAd has
                                        // been called.
                                        manager.maxInterstitial = maxInterstitial;
                                    }
                                }
                                // Registra no log a verificação das assinaturas
                                Log.i(logTag,
                                        "Billing: Checando assinaturas!!!");
                                p_2 billingListener = new p_2(3);
                                // Cria o gerenciador de compras do usuário (In-App Purchase)
                                BillingClient client = new BillingClient(this, billingListener);
                                // Kept so onDestroy can drop the reference.
                                billingClient = client;
                                // Ativa o modo de observação das compras e assinaturas do usuário
                                client.startConnection(new BillingSetupListener(this, 0));
                                // Referência ao tempo de espera da tela inicial
                                Ref.LongRef splashScreenTimeRef2 = new Ref.LongRef();

                                // Lê "splash_screen_time" da configuração ativa ou, se ausente, dos valores padrão
                                ConfigGetParameterHandler parameters = FirebaseRemoteConfig.getInstance().getHandler;
                                // Resolution order for splash_screen_time: active container first,
                                // then defaults, then 0. For example, active 3000 gives 3000; no
                                // active value and default 2000 gives 2000; neither gives 0.
                                ConfigCacheClient activeCache = parameters.activatedConfigsCache;
                                ConfigContainer activeContainer = ConfigGetParameterHandler.getConfigsFromCache(activeCache);
                                Long activeValue;
                                if (activeContainer != null) {
                                    try {
                                        // A missing or non-numeric key raises JSONException, which
                                        // counts as "no active value".
                                        activeValue = activeContainer.configs.getLong("splash_screen_time");
                                    } catch (JSONException e) {
                                        activeValue = null;
                                    }
                                } else {
                                    activeValue = null;
                                }
                                long splashTime;
                                if (activeValue != null) {
                                    // Called only when the active container supplied the value.
                                    parameters.callListeners(ConfigGetParameterHandler.getConfigsFromCache(activeCache), "splash_screen_time");
                                    splashTime = activeValue;
                                } else {
                                    Long defaultValue = null;
                                    ConfigContainer defaultContainer = ConfigGetParameterHandler.getConfigsFromCache(parameters.defaultConfigsCache);
                                    if (defaultContainer != null) {
                                        try {
                                            defaultValue = defaultContainer.configs.getLong("splash_screen_time");
                                        } catch (JSONException e) {
                                        }
                                    }
                                    if (defaultValue != null) {
                                        splashTime = defaultValue;
                                    } else {
                                        // Reached only when neither container has a usable value.
                                        ConfigGetParameterHandler.logParameterValueDoesNotExist("splash_screen_time", "Long");
                                        splashTime = 0L;
                                    }
                                }

                                // For premium users this config value is overwritten just below.
                                splashScreenTimeRef2.element = splashTime;
                                // Se o usuário tiver a versão "Pro"
                                if (sharedPreferences.getBoolean("premium", false)) {
                                    // Define o tempo que ele vai ficar na tela da Splash
                                    splashScreenTimeRef2.element = 1000L;
                                    // Desabilita o anúncio
                                    AdManager.enabled = false;
                                }
                                // Inicializa o evento do timer
                                new SplashTimer(this, splashScreenTimeRef2).start();
                                // Returning here skips the missing-view exception.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // i is the ID of the first required view whose lookup returned null.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        // The client reference is released when the activity is destroyed.
        super.onDestroy();
        // Limpa o gerenciador de compras do usuário (In-App Purchase)
        this.billingClient = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to this activity launches SplashLoader again.
        BuildersKt.launch(GlobalScope.INSTANCE,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashLoader(this, null));
    }
}
