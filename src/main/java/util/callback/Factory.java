package util.callback;

import util.callback.Product;

/**
 * Supplies a Product instance whenever create is called.
 */
public interface Factory {
   Product create();
}
