// Stand-in for a Play services connection-failed forwarder (obfuscated common.api.internal.i_2).
package com.google.android.gms.common.api.internal;

import gmsconnection.ConnectionStatus;

public class i_2 implements j_2 {
    @Override
    public void g(ConnectionStatus status) {
    }
}
