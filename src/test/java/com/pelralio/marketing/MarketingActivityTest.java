/*
 * Runs the marketing screen under Robolectric from the app's main activity. The drawer click's
 * started intent is checked, then reused to build MarketingActivity itself. Its list is laid out
 * and rows are clicked, and each click's ACTION_VIEW intent is checked in turn.
 */
package com.pelralio.marketing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.ActivityMain;
import com.pelralio.AppStart;
import com.pelralio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Products: the drawer item opens the list from raw/marketing; a tap opens the product's link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MarketingActivityTest {

    @Test
    public void drawerOpensProductsAndATapOpensItsLink() throws Exception {
        ActivityMain main = AppStart.start().get();
        // The drawer is driven by calling the activity's own selection handler with the menu item,
        // not by opening the drawer and tapping.
        main.onNavigationItemSelected(main.binding.navView.getMenu().findItem(R.id.nav_marketing));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MarketingActivity.class.getName(), open.getComponent().getClassName());

        // Building the activity from the captured intent gives it exactly the extras the drawer
        // click supplied.
        MarketingActivity products = Robolectric.buildActivity(MarketingActivity.class, open).setup().get();
        RecyclerView list = products.recyclerView;
        list.measure(0, 0);
        // 720 by 1280 pixels is the configured 360 by 640 dp at xhdpi's scale of 2. The explicit
        // layout makes the rows exist as children for getChildAt.
        list.layout(0, 0, 720, 1280);
        // The row at index 2, clicked last, is the third of these three entries.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Bíblia Sagrada em áudio",
                ((TextView) list.getChildAt(0).findViewById(R.id.txtTituloMarketing)).getText().toString());

        list.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // once and in order.
        Intent link = shadowOf(products).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example.com/produtos/biblia-audio", link.getDataString());
        // A link stored without a scheme is opened over http.
        list.getChildAt(2).performClick();
        assertEquals("http://www.example.com/produtos/quiz", shadowOf(products).getNextStartedActivity().getDataString());
    }
}
