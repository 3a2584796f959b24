/*
 * Runs a real RadioService under Robolectric, streaming from a local HTTP server, and checks
 * playback from the radio panel, the foreground notification's first action and the phone's call
 * state. setUp builds the stream, stores the server's address in the radio_stream_base_url setting
 * and registers the created service as the binder the app receives, so openPanel only works after
 * it. Each test waits on the service's status string, because the player runs on its own threads.
 * tearDown destroys the service before stopping the server.
 */
package com.pelralio.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.telephony.TelephonyManager;
import androidx.fragment.app.Fragment;
import app.radio.service.PlaybackController;
import com.pelralio.ActivityMain;
import com.pelralio.AppStart;
import com.pelralio.R;
import com.pelralio.fragments.estruturaInicial.FragmentRadio;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The radio. The stations stream from this machine: a small HTTP server on 127.0.0.1
 * serves an endless WAV stream and the radio_stream_base_url setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    /**
     * Every request path the server receives is recorded here. The server writes to this list from
     * its own threads, which is why it is a copy-on-write list.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ServiceController<RadioService> controller;
    private RadioService service;

    @Before
    public void setUp() throws Exception {
        // A live station never ends: a WAV header with the largest data size, then silence until the player hangs up.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // 16000 is the byte rate: 8000 samples a second times 2 bytes a sample, for mono 16-bit
        // PCM, with block align 2. The fields add up to 4+4+8+4+2+2+4+4+2+2+4+4 = 44 bytes, which
        // fills the buffer exactly.
        header.put("RIFF".getBytes()).putInt(-1).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(-1);
        // Port 0 lets the system choose a free port, which is read back from getAddress for the
        // setting. Backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().add("Content-Type", "audio/wav");
            // A length of 0 sends a chunked response with no set end, so the body can go on
            // forever.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(header.array());
                // in real time, as a live station sends it: a tenth of a second of silence each tenth
                byte[] tenth = new byte[1600];
                // 1600 bytes is a tenth of a second at 16000 bytes a second. The loop ends only
                // when a write or the sleep throws, which the catch below swallows.
                while (true) {
                    body.write(tenth);
                    body.flush();
                    Thread.sleep(100);
                }
            } catch (Exception hungUp) {
                // the player closed the stream
            }
        });
        // each listener gets its own thread, as a paused player keeps its connection open
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            // The threads are daemons so that handlers still streaming do not keep the JVM
            // running.
            t.setDaemon(true);
            return t;
        }));
        server.start();
        // commit writes synchronously, so the URL is stored before the service is created below.
        // Station names are appended to the /radio/ path, giving /radio/louvor in the first test.
        AppStart.prefs().edit().putString("radio_stream_base_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/radio/").commit();
        // The permission is granted before create(), so the service holds it from its start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // create() only runs onCreate. Start commands come later through tapNotificationAction.
        controller = Robolectric.buildService(RadioService.class).create();
        service = controller.get();
        // Robolectric does not create bound services: bindService gets this service's binder.
        AppStart.registerRadioBinder(service);
    }

    @After
    public void tearDown() {
        // The service is destroyed first, while the server is still up.
        controller.destroy();
        server.stop(0);
    }

    /** From the app's start, the options menu's radio item opens the radio panel. */
    private static FragmentRadio openPanel() throws Exception {
        ActivityMain main = AppStart.start().get();
        // The radio item is clicked through the activity's options menu. The panel is looked up
        // only after AppStart.idle(300).
        shadowOf(main).clickMenuItem(R.id.action_radio);
        AppStart.idle(300);
        // Each call starts a new ActivityMain, and lastStationIsRememberedNextTime depends on this
        // to see the stored station in a fresh panel.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentRadio) return (FragmentRadio) f;
        }
        throw new AssertionError("no radio panel");
    }

    private void waitFor(String status) throws Exception {
        // the player loads on its own threads, in real time
        AppStart.until(() -> status.equals(service.status));
        // The assert after AppStart.until makes a wait that ends without the expected status fail,
        // reporting the status actually reached.
        assertEquals(status, service.status);
    }

    /** Delivers the notification's first action (play or pause) as the system would. */
    private void tapNotificationAction(String expectedAction) {
        Notification n = shadowOf(service).getLastForegroundNotification();
        // This is the saved intent of the PendingIntent behind action 0 of the last foreground
        // notification.
        Intent intent = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        assertEquals(expectedAction, intent.getAction());
        // Sent through onStartCommand with flags 0 and start id 1.
        controller.withIntent(intent).startCommand(0, 1);
    }

    @Test
    public void tappedStationPlaysFromThisMachineWithANotification() throws Exception {
        FragmentRadio panel = openPanel();
        // The panel's controller must hold the very service registered in setUp.
        assertSame(service, PlaybackController.service);
        assertEquals(16, panel.binding.listview.getAdapter().getCount());
        // With no view, position 0 and id 0, this picks the first station, whose stream path is
        // /radio/louvor.
        panel.binding.listview.performItemClick(null, 0, 0);
        waitFor(RadioService.PLAYING);
        assertTrue(asked.contains("/radio/louvor"));
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("R\u00e1dio Louvor", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("R\u00e1dio Louvor", panel.binding.name.getText().toString());
    }

    @Test
    public void pauseAndPlayFromPanelAndNotification() throws Exception {
        FragmentRadio panel = openPanel();
        panel.binding.listview.performItemClick(null, 0, 0);
        waitFor(RadioService.PLAYING);
        panel.binding.playTrigger.performClick();
        waitFor(RadioService.PAUSED);
        // After a pause the notification's first action must be play, and after play it must be
        // pause, so the one slot toggles.
        tapNotificationAction(RadioService.ACTION_PLAY);
        waitFor(RadioService.PLAYING);
        tapNotificationAction(RadioService.ACTION_PAUSE);
        waitFor(RadioService.PAUSED);
        panel.binding.playTrigger.performClick();
        waitFor(RadioService.PLAYING);
    }

    @Test
    public void lastStationIsRememberedNextTime() throws Exception {
        FragmentRadio panel = openPanel();
        assertEquals("Toque em uma r\u00e1dio para escutar", panel.binding.txtUltimaRadio.getText().toString());
        // Position 1 is picked, and its title is then read back from the panel's selectedRadio.
        panel.binding.listview.performItemClick(null, 1, 1);
        waitFor(RadioService.PLAYING);
        String station = panel.selectedRadio.title;
        assertEquals("Ultima R\u00e1dio Tocada: " + station, openPanel().binding.txtUltimaRadio.getText().toString());
    }

    @Test
    public void phoneCallStopsPlaybackAndIdleLineResumesIt() throws Exception {
        // Playback starts on the service directly, without the panel.
        service.play("louvor");
        waitFor(RadioService.PLAYING);
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        AppStart.idle(200);
        assertTrue(service.pausedByCall);
        assertNotEquals(RadioService.PLAYING, service.status);
        // Returning the line to idle must resume playback and clear pausedByCall.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        waitFor(RadioService.PLAYING);
        assertFalse(service.pausedByCall);
        // a call while nothing plays changes nothing
        service.pause();
        waitFor(RadioService.PAUSED);
        // A call arriving after a manual pause must leave pausedByCall false.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        AppStart.idle(200);
        assertFalse(service.pausedByCall);
    }
}
