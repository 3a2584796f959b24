package com.pelralio;

import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class P1DebugTest {
    static String st(DrawerLayout d) throws Exception {
        View nav = d.getChildAt(1);
        DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) nav.getLayoutParams();
        java.lang.reflect.Field os = lp.getClass().getDeclaredField("onScreen"); os.setAccessible(true);
        java.lang.reflect.Field st = lp.getClass().getDeclaredField("openState"); st.setAccessible(true);
        return "left=" + nav.getLeft() + " w=" + nav.getWidth() + " dw=" + d.getWidth() + " onScreen=" + os.get(lp) + " openState=" + st.get(lp) + " open=" + d.isDrawerOpen(GravityCompat.START) + " attached=" + d.isAttachedToWindow() + " childCount=" + d.getChildCount();
    }
    @Test public void t() throws Exception {
        ActivityMain main = AppStart.start().get();
        DrawerLayout d = main.binding.drawerLayout;
        System.out.println("P1 start " + st(d));
        main.onBackPressed();
        for (int i = 0; i < 5; i++) { AppStart.idle(200); d.computeScroll(); System.out.println("P1 after back " + st(d)); }
        d.openDrawer(GravityCompat.START, false);
        System.out.println("P1 open noanim " + st(d));
        d.closeDrawer(GravityCompat.START, false);
        System.out.println("P1 close noanim " + st(d));
    }
}
