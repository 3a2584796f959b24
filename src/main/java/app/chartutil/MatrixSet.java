package app.chartutil;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class MatrixSet {
    public final RectF rect;
    public float touchX;
    public float touchY;

    public MatrixSet() {
        new Matrix();
        // rect starts empty and both touch coordinates start at 0.
        this.rect = new RectF();
        this.touchX = 0.0F;
        this.touchY = 0.0F;
        new Matrix();
    }
}
