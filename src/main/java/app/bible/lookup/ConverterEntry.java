package app.bible.lookup;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Pairs a converter with its source and target types. All fields are final.
 */
public final class ConverterEntry {
    public final Class sourceType;
    public final Class targetType;
    public final ResourceTranscoder converter;

    public ConverterEntry(Class sourceType, Class targetType, ResourceTranscoder converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
