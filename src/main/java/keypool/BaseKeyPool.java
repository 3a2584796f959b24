package keypool;

import java.util.ArrayDeque;
import java.util.Queue;

import app.bitmappool.Key;

/**
 * Keeps up to maxSize released keys for reuse, so lookups do not allocate a key each time.
 */
public abstract class BaseKeyPool {
    public final int maxSize;
    public final Queue<Key> keyPool = new ArrayDeque<>();

    public BaseKeyPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public abstract Key createKey();

    /** Returns a released key when one is stored, otherwise a new one. */
    public Key get() {
        Key result = keyPool.poll();
        if (result == null) {
            result = createKey();
        }
        return result;
    }

    /** Stores the key for reuse; keys beyond maxSize are dropped. */
    public void recycle(Key key) {
        if (keyPool.size() < maxSize) {
            keyPool.offer(key);
        }
    }
}
