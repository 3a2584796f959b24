package com.pelralio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts the app": launches Splash under Robolectric, lets its timer run, follows the started Intent into
 * ActivityMain, prints the texts on screen and writes target/screenshots/launch.png. Not picked up by surefire
 * (its name has no Test); run it with: mvn test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        ActivityController<ActivityMain> main = AppStart.start();
        AppStart.idle(Long.getLong("launch.millis", 1000L));
        View decor = main.get().getWindow().getDecorView();
        dump(decor, "");
        File png = AppStart.shoot(decor, "launch");
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView textView && textView.getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + textView.getText());
        }
        if (v instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
        }
    }
}
