package app.bible.lookup;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Pairs a transcoder with the types it converts from and to. All fields are final.
 */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final ResourceTranscoder transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
