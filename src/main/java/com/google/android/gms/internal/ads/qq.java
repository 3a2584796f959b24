package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for res/layout/dialog_jogo_result_new.xml (the quiz result dialog), under the name
 * DialogFragmentJogoResultado gives it. Fields follow the layout's views in id order: a is the root,
 * b btn_confirmar, c btnFechar, d imageViewTrofeu, e recuperarVidasFinalJogo, f score, g textView,
 * h textView13, i textView8, j vidasRestantes.
 */
public final class qq implements ViewBinding {
    public final LinearLayout a;
    public final Button b;
    public final Button c;
    public final ImageView d;
    public final Button e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;

    public qq(LinearLayout a, Button b, Button c, ImageView d, Button e, TextView f, TextView g,
              TextView h, TextView i, TextView j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
