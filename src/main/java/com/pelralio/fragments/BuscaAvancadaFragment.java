/*
 * Runs the advanced verse search screen. It checks and binds its layout, restores the last query
 * from shared preferences, and wires the book spinner, the keyboard action and the search button
 * to listeners. It then shows whatever list is held in searchResults. updateResults is the one
 * place that switches between the empty message and the result list, so whatever fills
 * searchResults has to call it before anything changes on screen. The host activity must implement
 * VersesListener, which is passed to each result adapter, and the DAO made in onCreate is shared
 * with the book spinner listener.
 */
package com.pelralio.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FavoritesSearchAdapter;
import app.bible.db.VersesDao;
import app.util.ViewFinder;
import app.databinding.BuscaAvancadaBinding;
import app.listeners.MultiActionClickListener;
import app.ui.TopicSpacingDecoration;
import app.verse.actions.MultiModeAsyncTask;
import app.verse.actions.SearchEditorActionListener;
import app.verse.actions.SwitchAnimatorListener;
import app.verse.actions.VersesListener;

import com.airbnb.lottie.LottieAnimationView;
import com.pelralio.ActivityMain;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import listeners.BookSpinnerListener;

// Fragmento de busca avançada
public class BuscaAvancadaFragment
        extends Fragment {

    /**
     * Mode passed to getSharedPreferences; 0 is the value of Context.MODE_PRIVATE.
     */
    public static final int NO_FLAG = 0;
    /**
     * Created in onCreate, so it already exists when onViewCreated hands it to the book spinner
     * listener.
     */
    public VersesDao versesDao;
    /**
     * Background task, if any; in this class it is only read in onDestroy to cancel it.
     */
    public MultiModeAsyncTask searchTask;

    /**
     * Set by onCreateView; onViewCreated and updateResults read views through it without a null
     * check, so they may only run after the view has been created.
     */
    public BuscaAvancadaBinding binding;

    /**
     * Assigned in onViewCreated and used there to read the last query stored under "ultima_busca".
     */
    public SharedPreferences sharedPreferences;
    // Listener para interação com fragmentos de busca avançada
    public VersesListener listener;

    // Método a ser chamado quando um fragmento se associa a uma atividade
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Verifica se a atividade implementa o listener da busca avançada
        if (context instanceof VersesListener) {
            // Concede ao fragmento acesso à atividade em questão
            listener = (VersesListener) context;
        } else {
            // Failing here means listener is set from attach until onDetach, which is the window
            // in which updateResults passes it to a new adapter.
            throw new RuntimeException(context + " must implement OnFragmentBuscaAvancadaInteractionListener");
        }
    }

    // Método para inicialização de dados no fragmento
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inicializa o gerenciador do banco de dados do aplicativo
        versesDao = new VersesDao(requireContext());
    }

    // Método Ciclo de vida - Exibição do fragmento
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.pelralio.R.layout.fragment_busca_avancada_list, container, false);
        // i always holds the id currently being checked, so when a lookup returns null the
        // exception below names exactly that view.
        int i = com.pelralio.R.id.containerBannerRodapeBusca;
        FrameLayout bannerContainer = (FrameLayout) ViewFinder.findChildViewById(com.pelralio.R.id.containerBannerRodapeBusca, view);
        if (bannerContainer != null) {
            // The inflated root is itself the CoordinatorLayout. It fills both the root slot and
            // the coordinator slot of the binding, and the Snackbar in updateResults is anchored
            // on it.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            i = com.pelralio.R.id.editPesquisar;
            EditText editPesquisar = (EditText) ViewFinder.findChildViewById(com.pelralio.R.id.editPesquisar, view);
            if (editPesquisar != null) {
                i = com.pelralio.R.id.imgBtnPesquisar;
                Button imgBtnPesquisar = (Button) ViewFinder.findChildViewById(com.pelralio.R.id.imgBtnPesquisar, view);
                if (imgBtnPesquisar != null) {
                    i = com.pelralio.R.id.list;
                    RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(com.pelralio.R.id.list, view);
                    if (list != null) {
                        i = com.pelralio.R.id.listEmpty;
                        TextView listEmpty = (TextView) ViewFinder.findChildViewById(com.pelralio.R.id.listEmpty, view);
                        if (listEmpty != null) {
                            i = com.pelralio.R.id.lotie_search_view;
                            LottieAnimationView lottieSearchView = (LottieAnimationView) ViewFinder.findChildViewById(
                                    com.pelralio.R.id.lotie_search_view, view);
                            if (lottieSearchView != null) {
                                i = com.pelralio.R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(com.pelralio.R.id.progressBar, view);
                                if (progressBar != null) {
                                    i = com.pelralio.R.id.spinnerCapitulo;
                                    Spinner spinnerCapitulo = (Spinner) ViewFinder.findChildViewById(com.pelralio.R.id.spinnerCapitulo,
                                            view);
                                    if (spinnerCapitulo != null) {
                                        i = com.pelralio.R.id.spinnerLivro;
                                        Spinner spinnerLivro = (Spinner) ViewFinder.findChildViewById(com.pelralio.R.id.spinnerLivro,
                                                view);
                                        if (spinnerLivro != null) {
                                            // Reached only when all nine children were found. The
                                            // binding is stored and its root returned; a failed
                                            // check at any level falls through to the throw.
                                            return (CoordinatorLayout) (binding = new BuscaAvancadaBinding(
                                                    coordinatorLayout, bannerContainer, coordinatorLayout,
                                                    editPesquisar, imgBtnPesquisar, list, listEmpty,
                                                    lottieSearchView, progressBar, spinnerCapitulo,
                                                    spinnerLivro)).root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if spinnerCapitulo is absent, i equals R.id.spinnerCapitulo and the message
        // ends with that id's full resource name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Método Ciclo de vida - Cancela a busca em andamento
    @Override
    public final void onDestroy() {
        super.onDestroy();

        AsyncTask search;
        // Skips the call when no task exists or it is already cancelled; cancel(true) also allows
        // the running worker thread to be interrupted.
        if ((search = searchTask) != null && !search.isCancelled()) {
            searchTask.cancel(true);
        }
    }

    // Método Ciclo de vida - Remove a referência ao listener
    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the detached activity is no longer referenced; an adapter built after this
        // point would receive a null listener.
        listener = null;
    }

    // Método Ciclo de vida - Define o titulo principal exibido na barra de ferramentas.
    @Override
    public final void onResume() {
        super.onResume();
        // Define o titulo da barra principal
        ((ActivityMain) requireActivity()).setToolbarTitle("Pesquisar");
    }

    // Método Ciclo de vida - Configura os componentes da tela de busca
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = requireContext();
        // Recupera a preferência do usuário
        sharedPreferences =
                context.getSharedPreferences(new PreferenceManager(context).getSharedPreferencesName(),
                        NO_FLAG);

        // The animation view starts hidden, and the animator listener attached next receives its
        // animation events.
        binding.lottieSearchView.setVisibility(View.GONE);
        LottieAnimationView lottieView = binding.lottieSearchView;
        SwitchAnimatorListener animatorListener = new SwitchAnimatorListener(this, 0);
        lottieView.addAnimatorListener(animatorListener);

        // The book spinner receives the DAO from onCreate; the chapter spinner gets no listener in
        // this method.
        binding.spinnerLivro.setOnItemSelectedListener(
                new BookSpinnerListener(this, versesDao));

        RecyclerView list = binding.list;
        requireContext();
        // Vertical list that is not reversed; the decoration added below puts spacing between
        // results.
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        {
            RecyclerView list2 = binding.list;
            Context context2 = requireContext();
            list2.addItemDecoration(new TopicSpacingDecoration(context2));
        }

        // Returns an empty string when nothing has been saved, which leaves the field blank.
        String ultimaBusca = sharedPreferences.getString("ultima_busca", "");

        binding.editPesquisar.setText(ultimaBusca);

        // Called before any search has run. With searchResults still null, nothing in the list area
        // changes.
        updateResults();

        // Both the keyboard editor action and the button are handled by listeners that receive
        // this fragment.
        binding.editPesquisar.setOnEditorActionListener(
                new SearchEditorActionListener(this));
        binding.imgBtnPesquisar.setOnClickListener(
                new MultiActionClickListener(this, 1));

        // Logs a screen_view event with the full class name as screen_name and the simple name as
        // screen_class, for example com.pelralio.fragments.BuscaAvancadaFragment and
        // BuscaAvancadaFragment.
        Bundle params = new Bundle();
        params.putString("screen_name", this
                        .getClass().getName());
        params.putString("screen_class",
                this.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view",
                params);
    }

    // Método chamado para atualizar resultados da busca
    public final void updateResults() {
        // The field's current text, not the saved query, is passed to the adapter along with the
        // results.
        Editable editableQuery = binding.editPesquisar.getText();
        final String query = editableQuery.toString();
        // Null means no result list has been assigned, so the list and the empty message keep
        // their current visibility.
        if (searchResults != null) {
            // Se não houver resultados
            if (searchResults.isEmpty()) {
                // Exibe mensagem de conteúdo vazio
                binding.listEmpty.setVisibility(View.VISIBLE);
                binding.list.setVisibility(View.GONE);
            } else {
                // Cria o adapter para exibição dos resultados
                VersesListener versesListener = listener;
                // A new adapter replaces the previous one on every call, so the list always shows
                // the most recently assigned results.
                FavoritesSearchAdapter adapter = new FavoritesSearchAdapter(searchResults, versesListener, query);
                binding.list.setAdapter(adapter);
                List versesList = searchResults;
                if (versesList != null) {
                    int size = versesList.size();
                    // Example: a list of 12 verses produces the message "12 resultados
                    // encontrados", shown for Snackbar.LENGTH_LONG.
                    String format = size + " resultados encontrados";
                    // Define a notificação a ser exibida
                    CoordinatorLayout container = binding.coordinator;
                    Snackbar.make(container,
                            format, Snackbar.LENGTH_LONG).show();
                }
                binding.list.setVisibility(View.VISIBLE);
                binding.listEmpty.setVisibility(View.GONE);
            }
        }
    }

    // Resultados da busca
    public List searchResults;
}
