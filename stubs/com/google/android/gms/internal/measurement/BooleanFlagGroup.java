// Stand-in for play-services-measurement internals (not served): the interface of a boolean flag group.
package com.google.android.gms.internal.measurement;

public interface BooleanFlagGroup {
}
