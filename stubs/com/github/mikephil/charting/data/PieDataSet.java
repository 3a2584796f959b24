// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): PieDataSet, the slices of one pie.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }
}
