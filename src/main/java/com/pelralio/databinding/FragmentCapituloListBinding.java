/*
 * Holds the chapter list fragment's root, its PieChart and its RecyclerView. With only a public
 * constructor, the caller finds the views and passes them in, and each is stored as given.
 */
package com.pelralio.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

/** Binding of layout/fragment_capitulo_list: the progress pie and the chapter grid. */
public final class FragmentCapituloListBinding implements ViewBinding {
    public final LinearLayout root;
    public final PieChart graficoBarraLeitura;
    public final RecyclerView recycleViewChapter;

    public FragmentCapituloListBinding(LinearLayout root, PieChart graficoBarraLeitura, RecyclerView recycleViewChapter) {
        this.root = root;
        this.graficoBarraLeitura = graficoBarraLeitura;
        this.recycleViewChapter = recycleViewChapter;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
