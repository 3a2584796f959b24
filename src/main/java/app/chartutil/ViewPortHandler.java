package app.chartutil;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class ViewPortHandler {
    public final RectF contentRect;
    public float chartWidth;
    public float chartHeight;

    public ViewPortHandler() {
        new Matrix();
        // The content rect starts empty and the chart's width and height start at 0.
        this.contentRect = new RectF();
        this.chartWidth = 0.0F;
        this.chartHeight = 0.0F;
        new Matrix();
    }
}
