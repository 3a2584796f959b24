// Stand-in for AdColony 4.8.0 (unserved ad SDK): an input stream over one slice of a file. Only the members ads/web calls.
package ads.web;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SliceInputStream extends FilterInputStream {
    private int remaining;

    public SliceInputStream(InputStream in, int offset, int size) throws IOException {
        super(in);
        in.skip(offset);
        remaining = size;
    }

    @Override
    public int available() throws IOException {
        return Math.min(super.available(), remaining);
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int b = super.read();
        if (b >= 0) {
            remaining--;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int n = super.read(buffer, off, Math.min(len, remaining));
        if (n > 0) {
            remaining -= n;
        }
        return n;
    }
}
