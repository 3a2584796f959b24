package app.bible.lookup;

import common.Converter;

/**
 * Pairs a converter with its source and target types. All fields are final.
 */
public final class ConverterEntry {
    public final Class sourceType;
    public final Class targetType;
    public final Converter converter;

    public ConverterEntry(Class sourceType, Class targetType, Converter converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
