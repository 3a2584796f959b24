/*
 * Exercises bitmap pool keys, a chart object pool with its dp conversion, a measurement cache and
 * upload scheduler, and a work timer, all through their fields and public calls with no app
 * screen. The PointF pool and Utils.displayMetrics are static, so their state carries from one
 * call to the next. The upload test drives the main looper by hand so the in-process timer can
 * fire.
 */
package app.internals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.WorkTimer.TimeLimitExceededListener;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.internal.measurement.UserPropertyEntry;
import com.google.android.gms.internal.measurement.RawUserProperty;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bitmappool.ArrayKey;
import app.bitmappool.ArrayPoolType;
import app.bitmappool.BitmapKey;
import app.bitmappool.ConfigKey;
import app.bitmappool.KeyFactory;
import app.chartutil.PointF;
import app.chartutil.Utils;
import app.measurement.ComponentContext;
import app.measurement.MeasurementApp;
import app.measurement.MeasurementCache;
import app.measurement.UploadScheduler;
import app.measurement.UserPropertyStore;
import app.work.impl.TimeLimitRunnable;
import app.work.impl.WorkTimer;

/** The library-like code (bitmap pool keys, chart utilities, measurement, work timer) through its own public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {

    @Test
    public void keysCompareByValue() {
        // The factory's argument picks the key kind: the casts show that 0 gives a BitmapKey, 1 an
        // ArrayKey and 2 a ConfigKey.
        KeyFactory pool = new KeyFactory(0);
        BitmapKey key = (BitmapKey) pool.get();
        key.width = 2;
        key.height = 3;
        // The expected hash for width 2 and height 3, as the key computes it; any change to the
        // hash formula changes this number.
        assertEquals(2015, key.hashCode());
        ConfigKey config = (ConfigKey) new KeyFactory(2).get();
        config.size = 1024;
        config.config = Bitmap.Config.ARGB_8888;
        assertEquals("[1024](ARGB_8888)", config.toString());
        ConfigKey bare = (ConfigKey) new KeyFactory(2).get();
        bare.size = 1024;
        // Keys of the same size differ while one has a config and the other has none, and they
        // become equal once config is null again, so equality covers both fields.
        assertNotEquals(config, bare);
        config.config = null;
        assertEquals(config, bare);
        ArrayKey bytes = (ArrayKey) new KeyFactory(1).get();
        ArrayKey ints = (ArrayKey) new KeyFactory(1).get();
        bytes.size = ints.size = 4;
        bytes.arrayClass = byte[].class;
        ints.arrayClass = int[].class;
        // Equal sizes with different array classes still make different keys.
        assertNotEquals(bytes, ints);
        // For a byte array the reported size is its length, 4 here.
        assertEquals(4, new ArrayPoolType(0).getSize(new byte[4]));
    }

    @Test
    public void objectPoolAndDpConversion() {
        PointF point = PointF.getInstance(1f, 2f);
        // A freshly taken instance reports -1, that is no pool, until it is recycled.
        assertEquals(-1, point.poolId);
        assertEquals(2f, point.posY, 0f);
        PointF.recycleInstance(point);
        assertEquals(PointF.POOL.poolId, point.poolId);
        // Recycling an instance that is already back in the pool is rejected.
        assertThrows(IllegalArgumentException.class, () -> PointF.recycleInstance(point));
        // an emptied pool refills half its capacity
        int capacity = PointF.POOL.capacity;
        // The start value is read once, so the loop takes size + 1 instances, one more than the
        // pool holds, and the last take finds the pool empty.
        for (int i = PointF.POOL.size; i >= 0; i--) {
            PointF.getInstance(0f, 0f);
        }
        PointF.getInstance(0f, 0f);
        // The refill adds capacity / 2, and the take that found the pool empty and the extra take
        // each remove one, leaving capacity / 2 - 2.
        assertEquals(capacity / 2 - 2, PointF.POOL.size);

        Utils.displayMetrics = null;
        // Without display metrics the conversion returns the dp value unchanged.
        assertEquals(10f, Utils.convertDpToPixel(10f), 0f);
        // the chart sets the display metrics, as in the chapter list
        PieChart chart = new PieChart(RuntimeEnvironment.getApplication());
        float density = chart.getResources().getDisplayMetrics().density;
        assertEquals(10f * density, Utils.convertDpToPixel(10f), 0.001f);
    }

    @Test
    public void measurementCacheAndUploadScheduling() {
        Application context = RuntimeEnvironment.getApplication();
        ComponentContext components = new ComponentContext(new MeasurementApp(context));
        UserPropertyStore store = new UserPropertyStore(components);
        store.initialize();
        RawUserProperty raw = new RawUserProperty("valor");
        store.values.put("prop", raw);
        MeasurementCache cache = new MeasurementCache(store);
        // The cache answers from the store's values map: it returns an entry that wraps the same
        // raw object, and null for a name that the map lacks.
        assertSame(raw, ((UserPropertyEntry) cache.get("prop")).raw);
        assertNull(cache.get("desconhecida"));

        UploadScheduler scheduler = new UploadScheduler(components);
        scheduler.initialize();
        scheduler.scheduleUpload(30000L);
        JobScheduler jobs = context.getSystemService(JobScheduler.class);
        // Exactly one pending job, whose id, delay and action extra come from the scheduler.
        assertEquals(1, jobs.getAllPendingJobs().size());
        JobInfo job = jobs.getAllPendingJobs().get(0);
        assertEquals(scheduler.getJobId(), job.getId());
        assertEquals(30000L, job.getMinLatencyMillis());
        assertEquals("com.google.android.gms.measurement.UPLOAD", job.getExtras().getString("action"));
        // a delay under the 500 ms minimum also starts the in-process timer, which sends the upload broadcast
        scheduler.scheduleUpload(100L);
        // Scheduling again keeps a single pending job rather than adding a second one.
        assertEquals(1, jobs.getAllPendingJobs().size());
        assertTrue(scheduler.getTimer().startTime != 0L);
        // Advancing the main looper by 200 ms passes the 100 ms delay, so the timer's broadcast is
        // sent before the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        List<Intent> sent = shadowOf(context).getBroadcastIntents();
        assertEquals("com.google.android.gms.measurement.UPLOAD", sent.get(sent.size() - 1).getAction());
        // Unscheduling removes the job and resets the timer's start time to 0.
        scheduler.unschedule();
        assertEquals(0, jobs.getAllPendingJobs().size());
        assertEquals(0L, scheduler.getTimer().startTime);
    }

    @Test
    public void workTimerFiresItsListenerOnceAndStops() {
        // A scheduler that does nothing, so the test calls the runnable itself instead of waiting
        // out a delay.
        RunnableScheduler runnables = new RunnableScheduler() {
            @Override
            public void scheduleWithDelay(long delayInMillis, Runnable runnable) {
            }

            @Override
            public void cancel(Runnable runnable) {
            }
        };
        WorkTimer timer = new WorkTimer(runnables);
        WorkGenerationalId id = new WorkGenerationalId("spec", 0);
        List<WorkGenerationalId> exceeded = new ArrayList<>();
        TimeLimitRunnable limit = new TimeLimitRunnable(timer, id);
        // The entries go straight into the timer's two maps under the same id, so run() has a
        // timer and a listener to find.
        timer.timers.put(id, limit);
        timer.listeners.put(id, (TimeLimitExceededListener) exceeded::add);
        limit.run();
        // The second run must not reach the listener again; the single entry in exceeded checks
        // this.
        limit.run();
        assertEquals(Arrays.asList(id), exceeded);
        // Both entries are put back so stopTimer has something to remove; it must leave both maps
        // empty.
        timer.timers.put(id, limit);
        timer.listeners.put(id, (TimeLimitExceededListener) exceeded::add);
        timer.stopTimer(id);
        assertTrue(timer.timers.isEmpty() && timer.listeners.isEmpty());
    }
}
