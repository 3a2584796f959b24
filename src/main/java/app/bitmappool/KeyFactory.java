/*
 * Creates pool keys of the kind chosen by keyType: 0 gives BitmapKey, 1 gives ArrayKey and any
 * other value gives ConfigKey. Each key holds this factory, so its offer returns it here.
 */
package app.bitmappool;

import keypool.BaseKeyPool;

public final class KeyFactory extends BaseKeyPool {
    public final int keyType;

    public KeyFactory(int type) {
        super(3);
        keyType = type;
    }

    @Override
    public final Key createKey() {
        switch (keyType) {
            case 0:
                return new BitmapKey(this);
            case 1:
                return new ArrayKey(this);
            default:
                return new ConfigKey(this);
        }
    }
}
