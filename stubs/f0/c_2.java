// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: the consent-info network call; f() answers "consent not
// required" (status 1) with no form.
package f0;

import androidx.appcompat.widget.r_2;

import com.google.android.gms.internal.ads.em0;

public class c_2 {
    public final u4.b_2 client;
    public final r_2 request;

    public c_2(u4.b_2 client, r_2 request) {
        this.client = client;
        this.request = request;
    }

    public em0 f() {
        return new em0(1, null);
    }
}
