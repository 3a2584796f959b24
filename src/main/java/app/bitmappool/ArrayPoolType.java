/*
 * Reports the length and pool name for one kind of primitive array: type 0 means byte[] and any
 * other type means int[]. getSize casts without checking, so passing the other array kind throws
 * ClassCastException.
 */
package app.bitmappool;

public final class ArrayPoolType implements ArrayDescriptor {
    public final int type;

    public ArrayPoolType(int type) {
        this.type = type;
    }

    @Override
    public final int getSize(Object object) {
        switch (type) {
            case 0:
                return ((byte[])object).length;
            default:
                return ((int[])object).length;
        }
    }

    @Override
    public final String getName() {
        switch (type) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
