// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: the consent-information
// manager: c the Application, e the main Handler, g the store, h the form holder, i/j the
// request and network clients, k the background executor holder; i(params) builds the request.
package g3;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.r_2;

public class c_2 {
    public final Object c;
    public final Object e = new Handler(Looper.getMainLooper());
    public final Object g;
    public final Object h = new f7.l_2();
    public final Object i = new u4.b_2();
    public final Object j = i;
    public final Object k = new f7.e0_2();

    public c_2(Application application) {
        this.c = application;
        this.g = new f7.e_2(application);
    }

    public r_2 i(Object request) {
        return new r_2(request);
    }
}
