package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.qe_2;
import com.google.android.ump.ConsentInformation;
import com.pelralio.ActivityMain;
import com.pelralio.AppStart;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The ad and consent jobs, run through the stand-ins that answer "no fill" and "consent not required". */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {

    /** From the app's start: ActivityMain opens, holds no ad, and the consent request ends without a form. */
    @Test
    public void startShowsMainWithoutAdsAndWithoutConsentForm() throws Exception {
        ActivityController<ActivityMain> controller = AppStart.start();
        ActivityMain main = controller.get();
        AppStart.idle(1000);
        assertNotNull(main.adController);
        assertNull(main.adController.interstitial);
        ConsentInformation consent = main.consentInformation;
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, consent.getConsentStatus());
        assertTrue(!consent.isConsentFormAvailable());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // showInterstitial with nothing loaded leaves the user on the screen
        main.adController.showInterstitial();
        assertTrue(!main.isFinishing());
        controller.pause().resume().pause().stop().destroy();
    }

    /** A failing interstitial load retries 125 s apart and stops after its limit. */
    @Test
    public void interstitialRetriesStopAfterLimit() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager manager = new AdManager(activity);
        manager.loadInterstitial("unit", true, true, null);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(126));
        }
        assertEquals(4, manager.bannerHeight);
        assertNull(manager.interstitial);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /** Banner and native ads: the container stays empty (native) or holds an empty banner view. */
    @Test
    public void bannerAndNativeAdsFailWithNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager manager = new AdManager(activity);
        FrameLayout nativeContainer = new FrameLayout(activity);
        manager.loadNativeAd(nativeContainer, "unit", activity, true);
        FrameLayout bannerContainer = new FrameLayout(activity);
        manager.showBanner(bannerContainer, new qe_2("unit"), false, false, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, nativeContainer.getVisibility());
        assertEquals(0, nativeContainer.getChildCount());
        assertNull(manager.nativeAd);
        assertEquals(1, bannerContainer.getChildCount());
        assertEquals(0, manager.banner.getChildCount());
    }
}
