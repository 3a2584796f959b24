/*
 * Robolectric tests of AssinaturaActivity, reached through the Intent started by the home card or
 * built directly. All state the tests inspect is kept in the shared preferences that
 * AppStart.prefs() returns. The tests check three things. Tapping buy or restore with no real
 * purchase keeps premium false. A stored plan hides its own card and shows the active card. Only a
 * purchase update in the accepted state sets premium and the plan name.
 */
package com.pelralio.assinatura;

import static com.pelralio.AppStart.prefs;
import static com.pelralio.AppStart.shows;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.subscription.PurchaseResultListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.pelralio.ActivityMain;
import com.pelralio.AppStart;
import com.pelralio.R;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The subscription screen: plans from the billing client; buying or restoring leaves the user unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @Test
    public void plansListedAndBuyOrRestoreLeaveTheUserUnpaid() throws Exception {
        ActivityMain main = AppStart.start().get();
        main.findViewById(R.id.btnAssinatura).performClick();
        AppStart.idle(200);
        // The screen is built from the Intent the card started, so it receives whatever the card
        // put into it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AssinaturaActivity.class.getName(), next.getComponent().getClassName());
        AssinaturaActivity screen = Robolectric.buildActivity(AssinaturaActivity.class, next).setup().get();
        AppStart.idle(300);
        // With nothing stored as owned, all three plan cards are visible and the yearly card shows
        // its title and price.
        assertEquals(View.VISIBLE, screen.binding.cardMonthly.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.cardQuarterly.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.cardYearly.getVisibility());
        assertEquals("VIP Anual", screen.binding.titleYearly.getText().toString());
        assertEquals("R$ 79,90", screen.binding.priceYearly.getText().toString());
        screen.binding.buttonYearly.performClick();
        AppStart.idle(300);
        // premium must still be false after buying; with a false default, a missing key also
        // passes here.
        assertFalse(prefs().getBoolean("premium", false));
        screen.binding.restoreButton.performClick();
        AppStart.idle(300);
        // A default of true makes this check pass only when the key exists and holds false, which
        // is stricter than the check after buying.
        assertFalse(prefs().getBoolean("premium", true));
        assertTrue(shows(screen.binding.rootLayout, "Oops, nenhuma assinatura encontrada"));
    }

    @Test
    public void ownedPlanIsHiddenAndActiveCardShown() throws Exception {
        // Stores premium together with the yearly plan id before the screen is built, so the
        // screen starts with that plan owned.
        prefs().edit().putBoolean("premium", true).putString("assinatura", "plano_assinatura_anual").commit();
        AssinaturaActivity screen = Robolectric.buildActivity(AssinaturaActivity.class).setup().get();
        AppStart.idle(300);
        assertEquals(View.VISIBLE, screen.binding.cardActive.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.cardMonthly.getVisibility());
        // assertNotEquals accepts either GONE or INVISIBLE for the owned plan's card.
        assertNotEquals(View.VISIBLE, screen.binding.cardYearly.getVisibility());
    }

    @Test
    public void onlyAPurchasedSubscriptionGrantsPremium() throws Exception {
        AssinaturaActivity screen = Robolectric.buildActivity(AssinaturaActivity.class).setup().get();
        AppStart.idle(300);
        // The listener is created directly, with 0 as its second argument, so that purchase
        // updates can be fed in by hand.
        PurchaseResultListener updates = new PurchaseResultListener(screen, 0);
        BillingResult ok = new BillingResult(0, "");
        // A result code of 1 with a null purchase list must not grant premium.
        updates.onPurchasesUpdated(new BillingResult(1, "cancelado"), null);
        // A purchase whose JSON carries purchaseState 4 must not grant premium either.
        updates.onPurchasesUpdated(ok, Collections.singletonList(new Purchase(
                "{\"productId\":\"plano_assinatura_anual\",\"purchaseState\":4,\"purchaseToken\":\"t\"}", "")));
        AppStart.idle(200);
        assertFalse(prefs().getBoolean("premium", false));
        // Only the purchase with purchaseState 0 and acknowledged true stores premium and the plan
        // id, and then shows the screen's dialog.
        updates.onPurchasesUpdated(ok, Collections.singletonList(new Purchase(
                "{\"productId\":\"plano_assinatura_anual\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "")));
        AppStart.idle(200);
        assertTrue(prefs().getBoolean("premium", false));
        assertEquals("plano_assinatura_anual", prefs().getString("assinatura", ""));
        assertTrue(screen.dialog.isShowing());
    }
}
