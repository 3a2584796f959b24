/*
 * Holds the views of the note dialog layout as typed fields, so callers reach each view without
 * looking it up by id. The constructor receives the views and stores them in final fields, and
 * getRoot hands back the scroll view at the top of the hierarchy.
 */
package app.workdb;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout dialog_anotacao (the note dialog); DialogFragmentAnotacao looks the views up.
 */
public final class FragmentDialogAnotacaoBinding implements ViewBinding {
    /**
     * root is the top of the inflated hierarchy and the view that getRoot returns; the other
     * fields are views inside it.
     */
    public final ScrollView root;
    public final Button btnCorFundo;
    public final Button btnExcluir;
    public final ImageButton btnFechar;
    public final Button btnSalvar;
    public final CardView card;
    public final FrameLayout containerBanner;
    public final TextView dataDialog;
    public final TextInputEditText editAnotacao;
    public final TextView tituloDialog;
    public final TextView txtVersiculoAnotacao;
    public final TextView txtVersiculoResumido;

    /**
     * Every field is final and set once here, so a binding always points at the views of the one
     * layout it was built from. A fresh inflation of the layout needs a new binding.
     */
    public FragmentDialogAnotacaoBinding(ScrollView root, Button btnCorFundo, Button btnExcluir, ImageButton btnFechar,
                                         Button btnSalvar, CardView card, FrameLayout containerBanner, TextView dataDialog,
                                         TextInputEditText editAnotacao, LinearLayout layoutAnotacoes,
                                         TextInputLayout textInputEditAnotacao, TextView tituloDialog,
                                         TextView txtVersiculoAnotacao, TextView txtVersiculoResumido) {
        this.root = root;
        this.btnCorFundo = btnCorFundo;
        this.btnExcluir = btnExcluir;
        this.btnFechar = btnFechar;
        this.btnSalvar = btnSalvar;
        this.card = card;
        this.containerBanner = containerBanner;
        this.dataDialog = dataDialog;
        this.editAnotacao = editAnotacao;
        this.tituloDialog = tituloDialog;
        this.txtVersiculoAnotacao = txtVersiculoAnotacao;
        this.txtVersiculoResumido = txtVersiculoResumido;
    }

    @Override
    public ScrollView getRoot() {
        // The override narrows the return type to ScrollView, so callers get the concrete root
        // type without a cast.
        return root;
    }
}
