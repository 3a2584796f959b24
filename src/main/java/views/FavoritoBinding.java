package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelralio.R;

/**
 * Binding of layout/fragment_favorito (FavoritoFragment). bindings.FavoritoBinding is this class.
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
        return root;
    }

    public static FavoritoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_favorito, parent, attachToParent));
    }

    public static FavoritoBinding bind(View view) {
        return new FavoritoBinding((CoordinatorLayout) view,
                ViewBindings.findChildViewById(view, R.id.btnAdicionarFavorito),
                (CoordinatorLayout) view,
                ViewBindings.findChildViewById(view, R.id.editPesquisar),
                ViewBindings.findChildViewById(view, R.id.imgBtnPesquisar),
                ViewBindings.findChildViewById(view, R.id.linearLayoutMainFav),
                ViewBindings.findChildViewById(view, R.id.list),
                ViewBindings.findChildViewById(view, R.id.listEmpty),
                ViewBindings.findChildViewById(view, R.id.lotie_search_view),
                ViewBindings.findChildViewById(view, R.id.spinnerCapitulo),
                ViewBindings.findChildViewById(view, R.id.spinnerLivro),
                ViewBindings.findChildViewById(view, R.id.tituloSelecao),
                ViewBindings.findChildViewById(view, R.id.toolbar));
    }
}
