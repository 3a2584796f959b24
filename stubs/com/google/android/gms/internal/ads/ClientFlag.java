// Stand-in for a Google Mobile Ads internal flag value.
package com.google.android.gms.internal.ads;

public class ClientFlag {
}
