/*
 * Shows the user's favourite verses with a text search narrowed by book and chapter spinners.
 * onCreateView checks that each required view exists and builds the binding. onViewCreated loads
 * every favourite for the saved Bible version through VersesDao, wires the search field, search
 * button and book spinner, then either fills the list or hides it. searchVerses hides the list,
 * plays the search animation and launches LoadFavoritesCoroutine on the fragment's lifecycle
 * scope, while findFavoriteVerses runs the filtered query from the spinner positions. The host
 * must implement MainCallback and is also cast to ActivityMain.
 */
package com.pelralio.fragments.barranavegacao;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelralio.ActivityMain;
import com.pelralio.R;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import views.FavoritoBinding;
import app.util.ViewFinder;

import app.verse.actions.SwitchAnimatorListener;

import app.adapter.FavoritesSearchAdapter;

import app.ui.TopicSpacingDecoration;

import listeners.BookSpinnerListener;
import app.listeners2.ImeActionListener;
import app.listeners2.LoadFavoritesCoroutine;
import app.listeners2.MainCallback;

import java.util.ArrayList;
import java.util.Collection;

import androidx.preference.PreferenceManager;

import app.notes.search.SettingsParser;

import app.bible.db.VersesDao;

public final class FavoritoFragment extends Fragment {
    /**
     * Host callback, passed to the adapter; set in onAttach and cleared in onDetach.
     */
    public MainCallback listener;
    /**
     * Latest search result; the initial load fills it and each findFavoriteVerses call replaces
     * it.
     */
    public ArrayList mListaVersosFavoritos;
    /**
     * Assigned in onViewCreated, so findFavoriteVerses can only run after the view has been
     * created.
     */
    public SharedPreferences mSharedPrefs;
    public static final int defaultPosition = 0;
    public FavoritoBinding binding;


    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host that does not implement MainCallback makes attaching fail with a
        // RuntimeException.
        if (context instanceof MainCallback) {
            listener = (MainCallback) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentFavoritoInteractionListener");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final var inflater1 = getLayoutInflater().inflate(R.layout.fragment_favorito, container, false);
        // missingId always holds the ID being looked up, so the exception at the end names the
        // first view that came back null, e.g. spinnerLivro if only that one is absent.
        int missingId = R.id.btnAdicionarFavorito;
        final var btnAdicionarFavorito = (FloatingActionButton) ViewFinder.findChildViewById(R.id.btnAdicionarFavorito, inflater1);
        if (btnAdicionarFavorito != null) {
            // The inflated root must be a CoordinatorLayout, since it is cast before any lookup
            // succeeds.
            final var coordinatorLayout = (CoordinatorLayout) inflater1;
            missingId = R.id.editPesquisar;
            final var editPesquisar = (EditText) ViewFinder.findChildViewById(R.id.editPesquisar, inflater1);
            if (editPesquisar != null) {
                missingId = R.id.imgBtnPesquisar;
                final var imgBtnPesquisar = (Button) ViewFinder.findChildViewById(R.id.imgBtnPesquisar, inflater1);
                if (imgBtnPesquisar != null) {
                    missingId = R.id.linearLayoutMainFav;
                    final var linearLayoutMainFav = (LinearLayout) ViewFinder.findChildViewById(R.id.linearLayoutMainFav, inflater1);
                    if (linearLayoutMainFav != null) {
                        missingId = R.id.list;
                        final var recyclerList = (RecyclerView) ViewFinder.findChildViewById(R.id.list, inflater1);
                        if (recyclerList != null) {
                            missingId = R.id.listEmpty;
                            final var listEmpty = (TextView) ViewFinder.findChildViewById(R.id.listEmpty, inflater1);
                            if (listEmpty != null) {
                                missingId = R.id.lotie_search_view;
                                final var lotieSearchView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lotie_search_view, inflater1);
                                if (lotieSearchView != null) {
                                    missingId = R.id.spinnerCapitulo;
                                    final var spinnerCapitulo = (Spinner) ViewFinder.findChildViewById(R.id.spinnerCapitulo, inflater1);
                                    if (spinnerCapitulo != null) {
                                        missingId = R.id.spinnerLivro;
                                        final var spinnerLivro = (Spinner) ViewFinder.findChildViewById(R.id.spinnerLivro, inflater1);
                                        if (spinnerLivro != null) {
                                            missingId = R.id.tituloSelecao;
                                            final var tituloSelecao = (TextView) ViewFinder.findChildViewById(R.id.tituloSelecao, inflater1);
                                            if (tituloSelecao != null) {
                                                missingId = R.id.toolbar;
                                                final var toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, inflater1);
                                                if (toolbar != null) {
                                                    // The root CoordinatorLayout fills both the root
                                                    // slot and the third constructor slot.
                                                    binding = new FavoritoBinding(
                                                            coordinatorLayout,
                                                            (btnAdicionarFavorito),
                                                            coordinatorLayout,
                                                            (editPesquisar),
                                                            (imgBtnPesquisar),
                                                            (linearLayoutMainFav),
                                                            (recyclerList),
                                                            (listEmpty),
                                                            (lotieSearchView),
                                                            (spinnerCapitulo),
                                                            (spinnerLivro),
                                                            (tituloSelecao),
                                                            (toolbar)
                                                    );
                                                    // Returns the same root that the binding holds.
                                                    return coordinatorLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = inflater1.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the host after detaching.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String traducao;

        // One DAO instance is shared by the spinner listener, the IME action, the search button
        // and the initial load.
        final var versesDao = new VersesDao(requireContext());

        // The same default preferences file is reread in findFavoriteVerses through this field.
        mSharedPrefs = requireContext().getSharedPreferences(
                new PreferenceManager(requireContext()).getSharedPreferencesName(),
                Context.MODE_PRIVATE
        );

        ((ActivityMain) this.getActivity()).setToolbarTitle("Meus Favoritos");

        binding.lotieSearchView.setVisibility(View.GONE);

        // Listener da animação de busca
        binding.lotieSearchView.addAnimatorListener(new SwitchAnimatorListener(this, 2));

        // Choosing a book runs BookSpinnerListener with the same DAO.
        binding.spinnerLivro.setOnItemSelectedListener(new BookSpinnerListener(this, versesDao));

        // When no version is saved, this default label is used. toVersionCode turns the label into
        // the code that searchVersos receives.
        traducao = mSharedPrefs.getString("versao_biblia", "Jfa(Jo\u00e3o Ferreira de Almeida)");
        traducao = SettingsParser.toVersionCode(traducao);

        mListaVersosFavoritos = versesDao.searchVersos("", traducao, "-1", "-1");



        // The keyboard action on the search field is routed through ImeActionListener, with the
        // same DAO.
        binding.editPesquisar.setOnEditorActionListener(new ImeActionListener(this, versesDao, 0));

        // The search button runs the same flow as searchVerses, with the shared DAO.
        binding.imgBtnPesquisar.setOnClickListener(v -> searchVerses(versesDao));

        // Built on every call but attached only when the initial list has items.
        FavoritesSearchAdapter adapter = new FavoritesSearchAdapter(mListaVersosFavoritos, listener, requireContext(), getParentFragmentManager());

        if (((Collection<?>) mListaVersosFavoritos).isEmpty()) {

            // With no favourites only the RecyclerView is hidden; listEmpty keeps whatever
            // visibility the layout gives it.
            binding.recyclerListFavoritesView.setVisibility(View.GONE);
        } else {
            // The empty label is hidden and the list shown, since at least one favourite exists.
            binding.listEmpty.setVisibility(View.GONE);
            binding.recyclerListFavoritesView.setVisibility(View.VISIBLE);
            binding.recyclerListFavoritesView.setLayoutManager(new LinearLayoutManager(requireContext()));
            // A new decoration is added on each onViewCreated call, on the view that call created.
            binding.recyclerListFavoritesView.addItemDecoration(new TopicSpacingDecoration(requireContext()));
            binding.recyclerListFavoritesView.setAdapter(adapter);
        }



    }

    /**
     * Switches the screen into a searching state and hands the query to a coroutine; the coroutine
     * decides when the results replace the animation.
     */
    public void searchVerses(final VersesDao db) {
        // The text is read on the calling thread before launch, so the coroutine gets a fixed copy
        // even if the field changes.
        var termoPesquisado = binding.editPesquisar.getText().toString();

        // Both the empty label and the list are hidden so that only the animation shows while the
        // search runs.
        binding.listEmpty.setVisibility(View.GONE);
        binding.recyclerListFavoritesView.setVisibility(View.GONE);
        binding.lotieSearchView.setVisibility(View.VISIBLE);
        binding.lotieSearchView.playAnimation();

        // Tied to the fragment's lifecycle scope, so the coroutine is cancelled when the fragment
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFavoritesCoroutine(this, termoPesquisado, db));

    }

    /**
     * Runs the favourites search for text with the version and both spinners, keeps the result in
     * mListaVersosFavoritos and returns it. Book position 0 ("Todos") is any book (-1), position p
     * is book p - 1; chapter position 0 is any chapter.
     */
    public ArrayList findFavoriteVerses(final String text, final VersesDao db) {
        // Uses the same default version label and conversion as the initial load, so a search
        // covers the same version.
        final String versao = SettingsParser.toVersionCode(mSharedPrefs.getString("versao_biblia", "Jfa(Jo\u00e3o Ferreira de Almeida)"));
        final String livroId = String.valueOf(binding.spinnerLivro.getSelectedItemPosition() - 1);
        // Passed as-is: position 5 gives "5", and position 0 gives "0".
        final String numCapitulo = String.valueOf(binding.spinnerCapitulo.getSelectedItemPosition());
        // Replaces the stored list before returning it, so the field and the return value are the
        // same list.
        mListaVersosFavoritos = db.searchVersos(text, versao, livroId, numCapitulo);
        return mListaVersosFavoritos;
    }

}
