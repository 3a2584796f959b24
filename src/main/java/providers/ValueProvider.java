package providers;

/**
 * Supplies a value when asked; each call may build a new one.
 */
public interface ValueProvider {
    Object provide();
}
