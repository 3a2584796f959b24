// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: the consent store; b its SharedPreferences.
package f7;

import android.content.Context;
import android.content.SharedPreferences;

public class e_2 {
    public final SharedPreferences b;

    public e_2(Context context) {
        this.b = context.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE);
    }
}
