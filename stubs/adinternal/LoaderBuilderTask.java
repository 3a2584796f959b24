// Stand-in for the Google Mobile Ads AdLoader.Builder remote call (internal name
// adinternal.LoaderBuilderTask): execute hands back a LoaderBuilderBinder.
package adinternal;

import android.content.Context;
import android.support.v4.media.u;

public class LoaderBuilderTask {
    public final String adUnitId;

    public LoaderBuilderTask(u factory, Context context, String adUnitId, Object adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object execute(Context context, boolean remote) {
        return new LoaderBuilderBinder(adUnitId);
    }
}
