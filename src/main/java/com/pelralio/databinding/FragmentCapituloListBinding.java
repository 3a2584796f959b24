package com.pelralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.pelralio.R;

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

    public static FragmentCapituloListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_capitulo_list, parent, attachToParent);
        return bind(view);
    }

    public static FragmentCapituloListBinding bind(View view) {
        return new FragmentCapituloListBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.graficoBarraLeitura),
                ViewBindings.findChildViewById(view, R.id.recycleViewChapter));
    }
}
