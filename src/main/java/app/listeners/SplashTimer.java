package app.listeners;

import android.content.Intent;
import android.os.CountDownTimer;

import com.pelralio.ActivityMain;
import com.pelralio.Splash;

import kotlin.jvm.internal.Ref;

/**
 * Keeps the splash screen up for the time Splash resolved, then shows the preloaded interstitial
 * when one loaded and opens the main screen.
 */
public final class SplashTimer extends CountDownTimer {
    public final Splash splash;

    public SplashTimer(Splash splash, Ref.LongRef splashTime) {
        super(splashTime.element, 1000L);
        this.splash = splash;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        splash.adManager.showInterstitial();
        splash.startActivity(new Intent(splash, ActivityMain.class));
        splash.finish();
    }
}
