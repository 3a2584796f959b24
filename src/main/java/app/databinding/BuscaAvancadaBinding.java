/*
 * Keeps typed references to the advanced-search screen's views: the query field and button,
 * spinnerLivro and spinnerCapitulo, the result list with its empty-state text, and a Lottie
 * animation. getRoot hands back the CoordinatorLayout root.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout/fragment_busca_avancada_list (BuscaAvancadaFragment). root and coordinator are
 * the same CoordinatorLayout.
 */
public final class BuscaAvancadaBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinator;
    public final EditText editPesquisar;
    public final Button imgBtnPesquisar;
    public final RecyclerView list;
    public final TextView listEmpty;
    public final LottieAnimationView lottieSearchView;
    public final Spinner spinnerCapitulo;
    public final Spinner spinnerLivro;

    /**
     * The constructor takes eleven views but keeps only nine; containerBannerRodapeBusca and
     * progressBar are accepted and dropped, so this binding gives no access to them.
     */
    public BuscaAvancadaBinding(CoordinatorLayout root, FrameLayout containerBannerRodapeBusca, CoordinatorLayout coordinator,
            EditText editPesquisar, Button imgBtnPesquisar, RecyclerView list, TextView listEmpty,
            LottieAnimationView lottieSearchView, ProgressBar progressBar, Spinner spinnerCapitulo, Spinner spinnerLivro) {
        // Every kept view is stored as passed, with no null or identity checks.
        this.root = root;
        this.coordinator = coordinator;
        this.editPesquisar = editPesquisar;
        this.imgBtnPesquisar = imgBtnPesquisar;
        this.list = list;
        this.listEmpty = listEmpty;
        this.lottieSearchView = lottieSearchView;
        this.spinnerCapitulo = spinnerCapitulo;
        this.spinnerLivro = spinnerLivro;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
