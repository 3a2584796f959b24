package util.callback;

import util.callback.e_2;

/**
 * Supplies an e_2 instance whenever create is called.
 */
public interface Factory {
   e_2 create();
}
