// Stand-in for AdColony 4.8.0 (unserved ad SDK): the video view of an ad container. Only the members ads/web calls.
package ads.web;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;

public class AdOverlayView extends TextureView implements MediaPlayer.OnSeekCompleteListener {
    public final AdContainer container;
    public final int viewId;
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public int posX;
    public int posY;
    public int viewWidth;
    public int viewHeight;
    public float density;
    public float scale;
    public boolean showIndicator;
    public boolean prepared;
    public boolean atEnd;
    public boolean closed;
    public View indicatorView;
    public View closeButton;
    public AdMessage pendingSeekMessage;

    public AdOverlayView(Context context, AdContainer container, int viewId) {
        super(context);
        this.container = container;
        this.viewId = viewId;
        this.density = context.getResources().getDisplayMetrics().density;
        this.scale = density;
    }

    public static boolean matchesMessage(AdOverlayView view, AdMessage message) {
        JsonWrapper payload = message.json;
        return payload.getInt("id") == view.viewId
                && payload.getInt("container_id") == view.container.containerId
                && payload.getString("ad_session_id").equals(view.container.sessionId);
    }

    public void play() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (prepared) {
            mediaPlayer.pause();
        }
    }

    public void close() {
        mediaPlayer.release();
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        pendingSeekMessage = null;
    }
}
