/*
 * Keeps typed references to the views of one screen layout so code can reach them as fields
 * instead of looking them up by id: a search field and button, a list with an empty-state text and
 * an animation, and two selection spinners. The constructor receives the views from whoever
 * inflated the layout, and getRoot gives back the outermost CoordinatorLayout.
 */
package views;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of layout/fragment_favorito (FavoritoFragment).
 * root and coordinator are the same CoordinatorLayout.
 */
public final class FavoritoBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinator;
    public final EditText editPesquisar;
    public final Button imgBtnPesquisar;
    public final RecyclerView recyclerListFavoritesView;
    public final TextView listEmpty;
    public final LottieAnimationView lotieSearchView;
    public final Spinner spinnerCapitulo;
    public final Spinner spinnerLivro;

    /**
     * Only stores references and looks nothing up, so the caller must pass views that already
     * belong to the one inflated layout, in this parameter order.
     */
    public FavoritoBinding(CoordinatorLayout root, FloatingActionButton btnAdicionarFavorito, CoordinatorLayout coordinator,
            EditText editPesquisar, Button imgBtnPesquisar, LinearLayout linearLayoutMainFav, RecyclerView recyclerListFavoritesView,
            TextView listEmpty, LottieAnimationView lotieSearchView, Spinner spinnerCapitulo, Spinner spinnerLivro,
            TextView tituloSelecao, Toolbar toolbar) {
        this.root = root;
        this.coordinator = coordinator;
        this.editPesquisar = editPesquisar;
        this.imgBtnPesquisar = imgBtnPesquisar;
        this.recyclerListFavoritesView = recyclerListFavoritesView;
        this.listEmpty = listEmpty;
        this.lotieSearchView = lotieSearchView;
        this.spinnerCapitulo = spinnerCapitulo;
        this.spinnerLivro = spinnerLivro;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // ViewBinding's contract: the outermost view of the bound layout, which is what a caller
        // attaches or returns as the screen's view.
        return root;
    }
}
