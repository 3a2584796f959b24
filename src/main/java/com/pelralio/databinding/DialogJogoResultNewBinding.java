/*
 * Carries the quiz result dialog's views as final fields. There is no inflate or bind here, so
 * whoever builds it must find every view first and pass them in. getRoot returns the LinearLayout
 * root typed as a plain View.
 */
package com.pelralio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for res/layout/dialog_jogo_result_new.xml (the quiz result dialog). Fields follow
 * the layout's views in id order.
 */
public final class DialogJogoResultNewBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnConfirmar;
    public final Button btnFechar;
    public final ImageView imageViewTrofeu;
    public final Button recuperarVidasFinalJogo;
    public final TextView score;
    public final TextView textView;
    public final TextView textView13;
    public final TextView textView8;
    public final TextView vidasRestantes;

    /**
     * The ten arguments are stored as given, nulls included. Three are Buttons and five are
     * TextViews, so passing two of the same type in the wrong order still compiles and swaps the
     * fields.
     */
    public DialogJogoResultNewBinding(LinearLayout root, Button btnConfirmar, Button btnFechar, ImageView imageViewTrofeu,
              Button recuperarVidasFinalJogo, TextView score, TextView textView, TextView textView13, TextView textView8,
              TextView vidasRestantes) {
        this.root = root;
        this.btnConfirmar = btnConfirmar;
        this.btnFechar = btnFechar;
        this.imageViewTrofeu = imageViewTrofeu;
        this.recuperarVidasFinalJogo = recuperarVidasFinalJogo;
        this.score = score;
        this.textView = textView;
        this.textView13 = textView13;
        this.textView8 = textView8;
        this.vidasRestantes = vidasRestantes;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
