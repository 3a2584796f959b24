/*
 * Turns touches on an image view into messages for the module that owns its container.
 * onTouchEvent reads the public viewId, sessionId, offset and size fields, which the constructor
 * does not set except viewId, builds one payload per event and sends it as a began, moved, ended
 * or cancelled message under the container's moduleId. A lift can also make the session's ad the
 * controller's active ad. matchesMessage lets callers check whether an incoming message targets
 * this view.
 */
package ads.web;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.adcolony.sdk.AdCore;
import com.adcolony.sdk.JsonUtils;

import java.util.Map;

public final class AdContainerView extends ImageView {
    public final int viewId;
    public final AdMessage message;
    public final AdContainer container;
    /**
     * Sent as ad_session_id in touch payloads and used as the key for the active-ad lookup;
     * matchesMessage compares against the container's sessionId instead.
     */
    public String sessionId;
    /**
     * offsetX and offsetY shift view-local touch points into container coordinates: a touch at
     * (10, 20) with offsets (100, 50) is reported as container (110, 70).
     */
    public int offsetX;
    public int offsetY;
    /**
     * viewWidth and viewHeight bound the area where a lift counts as ended rather than cancelled;
     * both stay 0 until set, so until then every lift is cancelled.
     */
    public int viewWidth;
    public int viewHeight;
    public boolean scaled;
    public boolean loaded;
    public boolean shown;
    public String imagePath;

    public AdContainerView(Context context, AdMessage callInfo, int viewId, AdContainer container) {
        super(context);
        this.viewId = viewId;
        this.message = callInfo;
        this.container = container;
    }

    /**
     * True only if the message's id, container_id and ad_session_id all equal this view's viewId
     * and its container's containerId and sessionId.
     */
    public static boolean matchesMessage(AdContainerView view, AdMessage message) {
        JsonWrapper payload = message.payload;
        return payload.getInt("id") == view.viewId
                && payload.getInt("container_id") == view.container.containerId
                && payload.getString("ad_session_id").equals(view.container.sessionId);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        AdController controller = AdCore.getController();
        SessionManager sessionManager = controller.getSessionManager();
        // Masking drops the pointer-index bits, so a second finger going down or up compares equal
        // to ACTION_POINTER_DOWN or ACTION_POINTER_UP whatever its index.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // Other actions, such as hover or outside events, fall through to return false and are not
        // consumed.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            int touchX = (int) event.getX();
            int touchY = (int) event.getY();
            JsonWrapper payload = new JsonWrapper();
            JsonUtils.putInt(this.viewId, payload, "view_id");
            JsonUtils.putString(payload, "ad_session_id", this.sessionId);
            // Container coordinates are the view coordinates plus the offsets, after the float
            // positions are truncated toward zero.
            JsonUtils.putInt(touchX + this.offsetX, payload, "container_x");
            JsonUtils.putInt(touchY + this.offsetY, payload, "container_y");
            JsonUtils.putInt(touchX, payload, "view_x");
            JsonUtils.putInt(touchY, payload, "view_y");
            AdContainer adContainer = this.container;
            // id carries the container's getId(), while view_id carries this view's viewId.
            JsonUtils.putInt(adContainer.getId(), payload, "id");
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP) {
                    // Unless the container keeps its active ad, a lift makes the ad stored under
                    // this view's sessionId the controller's active ad.
                    if (!adContainer.keepActiveAd) {
                        controller.activeAd = (AdInstance) ((Map) sessionManager.sessions).get(this.sessionId);
                    }
                    // Bounds are strict: with viewWidth 300, a lift at x 150 ends the touch, but x
                    // 0 or x 300 cancels it.
                    if (touchX > 0 && touchX < this.viewWidth && touchY > 0 && touchY < this.viewHeight) {
                        new AdMessage(adContainer.moduleId, payload, "AdContainer.on_touch_ended").send();
                    } else {
                        new AdMessage(adContainer.moduleId, payload, "AdContainer.on_touch_cancelled").send();
                    }
                } else if (action == MotionEvent.ACTION_MOVE) {
                    new AdMessage(adContainer.moduleId, payload, "AdContainer.on_touch_moved").send();
                } else if (action != MotionEvent.ACTION_CANCEL) {
                    if (action == MotionEvent.ACTION_POINTER_DOWN) {
                        // The pointer index sits in the upper action bits: an action of 0x0105
                        // gives index 1 for the second finger.
                        int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        // These rewrite the four coordinate keys with the finger that went down,
                        // replacing the primary pointer's values put above.
                        JsonUtils.putInt((int) event.getX(pointerIndex) + this.offsetX, payload, "container_x");
                        JsonUtils.putInt((int) event.getY(pointerIndex) + this.offsetY, payload, "container_y");
                        JsonUtils.putInt((int) event.getX(pointerIndex), payload, "view_x");
                        JsonUtils.putInt((int) event.getY(pointerIndex), payload, "view_y");
                        new AdMessage(adContainer.moduleId, payload, "AdContainer.on_touch_began").send();
                    } else if (action == MotionEvent.ACTION_POINTER_UP) {
                        int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        int pointerX = (int) event.getX(pointerIndex);
                        int pointerY = (int) event.getY(pointerIndex);
                        JsonUtils.putInt((int) event.getX(pointerIndex) + this.offsetX, payload, "container_x");
                        JsonUtils.putInt((int) event.getY(pointerIndex) + this.offsetY, payload, "container_y");
                        JsonUtils.putInt((int) event.getX(pointerIndex), payload, "view_x");
                        JsonUtils.putInt((int) event.getY(pointerIndex), payload, "view_y");
                        if (!adContainer.keepActiveAd) {
                            controller.activeAd = (AdInstance) ((Map) sessionManager.sessions).get(this.sessionId);
                        }
                        // Same strict bounds test as a full lift, but on the lifting finger's
                        // position.
                        if (pointerX > 0 && pointerX < this.viewWidth && pointerY > 0 && pointerY < this.viewHeight) {
                            new AdMessage(adContainer.moduleId, payload, "AdContainer.on_touch_ended").send();
                        } else {
                            new AdMessage(adContainer.moduleId, payload, "AdContainer.on_touch_cancelled").send();
                        }
                    }
                } else {
                    // A system cancel is reported without a bounds check or any change to the
                    // active ad.
                    new AdMessage(adContainer.moduleId, payload, "AdContainer.on_touch_cancelled").send();
                }
            } else {
                new AdMessage(adContainer.moduleId, payload, "AdContainer.on_touch_began").send();
            }
            // Returning true for each handled action keeps the gesture's later events coming to
            // this view.
            return true;
        }
        return false;
    }
}
