// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the network component (and its gzip codec). Only the members ads/web calls.
package app.measurement;

import component.RequestState;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class MeasurementContext extends RequestState {
    public MeasurementContext parent;
    public MeasurementContext codec;

    public byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }
}
