package app.bible.lookup;

import com.bumptech.glide.load.Encoder;

/**
 * Binds a converter factory to one type. Both fields are final and set once.
 */
public final class FactoryEntry {
  public final Class type;
  public final Encoder factory;

  public FactoryEntry(Class type, Encoder factory) {
    this.type = type;
    this.factory = factory;
  }
}
