// Stand-in for Play services' OnConnectionFailedListener (obfuscated common.api.internal.j_2).
package com.google.android.gms.common.api.internal;

import gmsconnection.ConnectionStatus;

public interface j_2 {
    void g(ConnectionStatus status);
}
