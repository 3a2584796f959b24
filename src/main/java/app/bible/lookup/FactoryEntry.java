package app.bible.lookup;

import common.ConverterFactory;

/**
 * Binds a converter factory to one type. Both fields are final and set once.
 */
public final class FactoryEntry {
  public final Class type;
  public final ConverterFactory factory;

  public FactoryEntry(Class type, ConverterFactory factory) {
    this.type = type;
    this.factory = factory;
  }
}
