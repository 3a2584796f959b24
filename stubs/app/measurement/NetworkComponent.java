// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the network component: its owner (the measurement service) and its gzip codec. Only the members ads/web calls.
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class NetworkComponent {
    public Object owner;
    public NetworkComponent parent;
    public NetworkComponent codec;

    public byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }
}
