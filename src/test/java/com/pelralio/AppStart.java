package com.pelralio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import app.bible.db.DatabaseHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: the app's own start, Splash until it starts ActivityMain, as a user opening the app. */
public final class AppStart {
    private AppStart() {}

    /** Runs the main looper (and the clock) for about the given time, letting background work finish. */
    public static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Launches Splash and follows the Intent it starts into ActivityMain. */
    public static ActivityController<ActivityMain> start() throws InterruptedException {
        // The app's static database helper keeps the Context (and database path) of an earlier test.
        if (DatabaseHelper.instance != null) DatabaseHelper.instance.close();
        DatabaseHelper.instance = null;
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            idle(50);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        if (next == null || !ActivityMain.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("Splash did not start ActivityMain: " + next);
        }
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class, next).setup();
        idle(500);
        return main;
    }

    public static File shoot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
