package app.bible.lookup;

import com.bumptech.glide.load.Encoder;

/**
 * Binds an encoder to one data class. Both fields are final and set once.
 */
public final class EncoderEntry {
  public final Class dataClass;
  public final Encoder encoder;

  public EncoderEntry(Class dataClass, Encoder encoder) {
    this.dataClass = dataClass;
    this.encoder = encoder;
  }
}
