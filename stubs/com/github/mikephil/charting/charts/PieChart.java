// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): PieChart, a small working
// View that draws one slice per entry of its data, a hole with the center text, and each slice's value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import app.chartutil.Utils;

public class PieChart extends View {
    private PieData mData;
    private Description mDescription = new Description();
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // As the library's Chart.init does through Utils.init: dp conversions use this display.
        Utils.displayMetrics = getResources().getDisplayMetrics();
        mHolePaint.setColor(Color.WHITE);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTextSize(Utils.convertDpToPixel(8f));
    }

    public void setData(PieData data) {
        mData = data;
    }

    public PieData getData() {
        return mData;
    }

    /**
     * A null text is kept here, and onDraw then throws at length(); the library stores an empty
     * string instead.
     */
    public void setCenterText(CharSequence text) {
        mCenterText = text;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank here, where the library draws its no-data text.
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float w = getWidth(), h = getHeight();
        float radius = Math.min(w, h) / 2f * 0.9f;
        float cx = w / 2f, cy = h / 2f;
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        if (total > 0f) {
            float angle = 270f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = set.getEntries().get(i).getValue() / total * 360f;
                mSlicePaint.setColor(set.getColor(i));
                canvas.drawArc(mCircleBox, angle, sweep, true, mSlicePaint);
                angle += sweep;
            }
        }
        // Only a white hole is drawn, without the translucent ring the library adds around it by
        // default.
        float hole = radius * 0.5f;
        canvas.drawCircle(cx, cy, hole, mHolePaint);
        // Values are drawn without checking the set's draw-values flag, and entry labels are never
        // drawn, though the library draws them by default.
        if (total > 0f) {
            mValuePaint.setTextSize(set.getValueTextSize());
            float angle = 270f;
            float labelRadius = (radius + hole) / 2f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry e = set.getEntries().get(i);
                float sweep = e.getValue() / total * 360f;
                double mid = Math.toRadians(angle + sweep / 2f);
                mValuePaint.setColor(set.getValueTextColor(i));
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getValue()),
                        cx + labelRadius * (float) Math.cos(mid), cy + labelRadius * (float) Math.sin(mid), mValuePaint);
                angle += sweep;
            }
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            canvas.drawText(mCenterText.toString(), cx, cy - (mCenterTextPaint.descent() + mCenterTextPaint.ascent()) / 2f, mCenterTextPaint);
        }
        if (mDescription != null && mDescription.getText() != null) {
            canvas.drawText(mDescription.getText(), w - 4f, h - 4f, mDescPaint);
        }
    }
}
