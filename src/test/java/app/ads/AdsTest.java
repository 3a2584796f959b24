package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdSize;

import com.pelralio.ActivityDevocional;
import com.pelralio.ActivityMain;
import com.pelralio.AppStart;
import com.pelralio.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Ads and consent, run from the app's start through stand-ins that answer "no fill". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsTest {

    /** Home: empty footer banner, consent done without a form; the exit dialog shows with its ad area hidden. */
    @Test
    public void homeAndExitDialogWorkWithEmptyAdsAndNoConsentForm() throws Exception {
        ActivityMain main = AppStart.start().get();
        FrameLayout footer = main.binding.appBarMain.contentmain.containerBannerRodape;
        assertEquals(1, footer.getChildCount());
        assertEquals(0, ((ViewGroup) footer.getChildAt(0)).getChildCount());

        main.binding.drawerLayout.closeDrawers(); // the drawer is open at first launch
        assertFalse(AppStart.drawerOpen(main));
        main.onBackPressed();
        AppStart.idle(200);
        AlertDialog exit = main.exitDialog;
        assertTrue(exit.isShowing());
        FrameLayout exitAd = exit.findViewById(R.id.containerBannerSair);
        assertEquals(View.GONE, exitAd.getVisibility());
        assertEquals(0, exitAd.getChildCount());
    }

    /** Drawer -> devotional: the screen opens and its native footer ad is hidden after "no fill". */
    @Test
    public void devotionalFromDrawerHidesItsFooterAd() throws Exception {
        ActivityMain main = AppStart.start().get();
        main.onNavigationItemSelected(main.binding.navView.getMenu().findItem(R.id.nav_devocional));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDevocional.class.getName(), next.getComponent().getClassName());
        ActivityDevocional devotional = Robolectric.buildActivity(ActivityDevocional.class, next).setup().get();
        AppStart.idle(500);
        assertTrue(devotional.adsLoaded);
        FrameLayout footer = devotional.binding.containerBannerRodape;
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals(0, footer.getChildCount());
    }

    /** The interstitial ActivityMain preloads keeps failing: retries 125 s apart stop after four. */
    @Test
    public void interstitialRetriesStopAfterLimit() throws Exception {
        ActivityMain main = AppStart.start().get();
        AdManager manager = main.adController;
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(126));
        }
        assertEquals(4, manager.interstitialRetries);
        assertNull(manager.interstitial);
        assertFalse(main.isFinishing());
    }

    /** Adaptive banner sizes: anchored height follows the width bands (min 50), inline caps at 250. */
    @Test
    public void bannerSizesFollowScreenWidth() {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        AdManager manager = new AdManager(host.get());
        AdSize anchored = manager.getBannerSize(0, false);
        assertEquals(360, anchored.width);
        assertEquals(56, anchored.height);
        assertTrue(anchored.anchoredAdaptive);
        AdSize inline = manager.getBannerSize(40, true);
        assertEquals(340, inline.width);
        assertEquals(250, inline.maxHeight);
        assertTrue(inline.inlineAdaptive);
    }
}
