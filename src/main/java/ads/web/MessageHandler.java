/*
 * Applies one command from an incoming message to an overlay view, with type choosing the command:
 * play, move and resize, show or hide, pause, seek, or set volume. Each command first asks
 * AdOverlayView.matchesMessage whether the message targets this view and ignores it otherwise;
 * seek and volume also need the view to be prepared. Commands write straight into the view's
 * public fields and its media player, and only the volume command replies.
 */
package ads.web;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdCore;
import com.adcolony.sdk.JsonUtils;

public final class MessageHandler implements MessageListener {
    public final int type;
    public final AdOverlayView target;

    public MessageHandler(AdOverlayView owner, int kind) {
        this.type = kind;
        this.target = owner;
    }

    @Override
    public final void handleMessage(AdMessage message) {
        int idx = this.type;
        AdOverlayView self = this.target;
        switch (idx) {
            case 0: {
                if (AdOverlayView.matchesMessage(self, message)) {
                    self.play();
                }
                return;
            }
            case 1: {
                if (AdOverlayView.matchesMessage(self, message)) {
                    JsonWrapper metadata = message.payload;
                    // The position becomes the left and top margins, so the view's layout params
                    // must be FrameLayout params or the cast below fails.
                    self.posX = metadata.getInt("x");
                    self.posY = metadata.getInt("y");
                    self.viewWidth = metadata.getInt("width");
                    self.viewHeight = metadata.getInt("height");
                    FrameLayout.LayoutParams params =
                            (FrameLayout.LayoutParams) self.getLayoutParams();
                    params.setMargins(self.posX, self.posY, 0, 0);
                    params.width = self.viewWidth;
                    params.height = self.viewHeight;
                    self.setLayoutParams(params);
                    if (self.showIndicator && self.indicatorView != null) {
                        // The indicator is a square 4 times the density in pixels, placed at a top
                        // margin of the container height minus its own size: with density 2 and
                        // container height 500 it is 8 px and starts at 492, whatever the view's
                        // new size.
                        int size = (int) (self.density * 4.0f);
                        FrameLayout.LayoutParams closeParams =
                                new FrameLayout.LayoutParams(size, size);
                        closeParams.setMargins(0, self.container.height - (int) (self.density * 4.0f), 0, 0);
                        closeParams.gravity = Gravity.NO_GRAVITY;
                        self.indicatorView.setLayoutParams(closeParams);
                    }
                }
                return;
            }
            case 2: {
                if (AdOverlayView.matchesMessage(self, message)) {
                    if (message.payload.getBoolean("visible")) {
                        // Invisible views keep their layout space,
                        // and the indicator follows the view's state.
                        self.setVisibility(View.VISIBLE);
                        if (self.showIndicator) {
                            View view = self.indicatorView;
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        self.setVisibility(View.INVISIBLE);
                        if (self.showIndicator) {
                            View view = self.indicatorView;
                            if (view != null) {
                                view.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                if (AdOverlayView.matchesMessage(self, message)) {
                    self.pause();
                }
                return;
            }
            case 4: {
                // Seek needs a prepared player; the message is kept in pendingSeekMessage and the
                // view is set as seek-complete listener before seekTo starts.
                if (AdOverlayView.matchesMessage(self, message) && self.prepared) {
                    // atEnd is cleared first, so only a seek to the last whole second leaves it
                    // set.
                    if (self.atEnd) {
                        self.atEnd = false;
                    }
                    self.pendingSeekMessage = message;
                    int targetSeconds = message.payload.getInt("time");
                    // Duration is truncated to whole seconds: a 30,500 ms video gives 30, so a
                    // seek to time 30 sets atEnd while the seek itself goes to 30,000 ms.
                    int durationSeconds = self.mediaPlayer.getDuration() / 1000;
                    self.mediaPlayer.setOnSeekCompleteListener(self);
                    self.mediaPlayer.seekTo(targetSeconds * 1000);
                    if (durationSeconds == targetSeconds) {
                        self.atEnd = true;
                    }
                }
                return;
            }
            default: {
                if (AdOverlayView.matchesMessage(self, message) && self.prepared) {
                    JsonWrapper params = message.payload;
                    double optDouble;
                    // The read holds the lock on the underlying JSON object; a missing or
                    // non-numeric volume gives 0.0 and mutes both channels.
                    synchronized (params.json) {
                        optDouble = params.json.optDouble("volume", 0.0);
                    }
                    float volume = (float) optDouble;
                    AdColonyAppOptions options = AdCore.getController().options;
                    self.mediaPlayer.setVolume(volume, volume);
                    JsonWrapper responsePayload = new JsonWrapper();
                    // The reply always reports success once the volume is set; no reply is sent
                    // when the message does not match or the player is not prepared.
                    JsonUtils.putBoolean(responsePayload, "success", true);
                    message.reply(responsePayload).send();
                }
                return;
            }
        }
    }
}
