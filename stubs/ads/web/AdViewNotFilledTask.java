// Stand-in for AdColony 4.8.0 (unserved ad SDK): reports a failed ad view to its listener.
package ads.web;

import com.adcolony.sdk.AdColonyAdViewListener;

public class AdViewNotFilledTask implements Runnable {
    public final int kind;
    public final AdColonyAdViewListener listener;

    public AdViewNotFilledTask(int kind, AdColonyAdViewListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onRequestNotFilled();
    }
}
