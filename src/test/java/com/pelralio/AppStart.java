package com.pelralio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import app.adapter.NoteViewHolder;
import app.bible.db.DatabaseHelper;
import com.pelralio.fragments.ListLivrosFragment;
import com.pelralio.fragments.VersoFragment;
import com.pelralio.player.RadioService;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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

    /** Runs the looper until the condition holds (background threads run in real time, which the clock alone does not wait for): up to about 24 s real, 20 s of clock. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertTrue("background work did not finish", done.getAsBoolean());
    }

    /** The app's default shared preferences. */
    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Robolectric binds services to a null binder unless one is registered (a device never does): RadioService binds to this one. */
    public static void registerRadioBinder(RadioService service) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RadioService.class), service.onBind(new Intent()));
    }

    /** The app's static database helper keeps the Context (and database path) of an earlier test: drop it. */
    public static void resetDatabase() {
        if (DatabaseHelper.instance != null) DatabaseHelper.instance.close();
        DatabaseHelper.instance = null;
    }

    /** Launches Splash and follows the Intent it starts into ActivityMain. */
    public static ActivityController<ActivityMain> start() throws InterruptedException {
        resetDatabase();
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

    /** Measures and lays out the whole window, as a screen of 1080 x 1920 pixels, and lets it settle. */
    public static void layout(ActivityMain main) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle(200);
    }

    /** The screen in ActivityMain's centre container. */
    public static Fragment centre(ActivityMain main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container_centro);
    }

    /** Picks the drawer item, as a tap on it would, and returns the screen it opens in the centre. */
    public static Fragment open(ActivityMain main, int drawerItem) throws InterruptedException {
        main.onNavigationItemSelected(main.binding.navView.getMenu().findItem(drawerItem));
        idle(1000);
        layout(main);
        return centre(main);
    }

    /** Drawer "Livros" -> "Continue Lendo": the reader on Gênesis 1. */
    public static VersoFragment openReader(ActivityMain main) throws InterruptedException {
        ((ListLivrosFragment) open(main, R.id.nav_livros)).binding.txtUltimaLeitura.performClick();
        idle(1000);
        layout(main);
        return (VersoFragment) centre(main);
    }

    /** The reader's verse row at the position, once the window is laid out. */
    public static NoteViewHolder row(VersoFragment reader, int position) throws InterruptedException {
        layout((ActivityMain) reader.requireActivity());
        return (NoteViewHolder) reader.binding.recycleviewVerses.findViewHolderForAdapterPosition(position);
    }

    /** Whether the drawer shows once its slide has run (Robolectric draws no frames, so the test runs the slide's steps). */
    public static boolean drawerOpen(ActivityMain main) throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            idle(150);
            main.binding.drawerLayout.computeScroll();
        }
        idle(100);
        return main.binding.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /** The first column of the first row that the SQL (with its ? arguments) gives, on the app's database. */
    public static int queryInt(Context context, String sql, String... args) {
        try (Cursor c = DatabaseHelper.getInstance(context).getReadableDatabase().rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Whether the view, or a view inside it, shows a text that contains the given one. */
    public static boolean shows(View v, String text) {
        if (v instanceof TextView textView && textView.getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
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
