/*
 * Abstract NativeAdMapper base that adds no members of its own.
 */
package app.callbacks;

import com.google.android.gms.ads.mediation.NativeAdMapper;

public abstract class BaseEventHandler extends NativeAdMapper {
}
