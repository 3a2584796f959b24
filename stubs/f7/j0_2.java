// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: hands an update error to the failure listener.
package f7;

import com.applovin.exoplayer2.m.p_2;
import com.google.android.ump.FormError;

public class j0_2 implements Runnable {
    public final p_2 listener;
    public final f0_2 error;
    public final int kind;

    public j0_2(p_2 listener, f0_2 error, int kind) {
        this.listener = listener;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onConsentInfoUpdateFailure(new FormError(error.code, error.getMessage()));
    }
}
