/*
 * Shows the books from the books table as a grid or a single-column list, plus a button labelled
 * with the last reading spot kept in the default shared preferences. onCreateView builds the
 * binding that onViewCreated and onResume both use. onViewCreated logs a screen_view event, reads
 * every book row through BooksDao, fills the RecyclerView through BookAdapter and gives the button
 * a MultiActionClickListener. The host context must implement BookSelectListener, which is handed
 * to the adapter.
 */
package com.pelralio.fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.ActivityMain;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.ViewFinder;

import app.verse.actions.BookSelectListener;

import com.pelralio.databinding.FragmentLivroListBinding;
import app.bible.db.BooksDao;

import app.adapter.BookAdapter;

import app.category.MultiActionClickListener;

import java.util.ArrayList;

import androidx.preference.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.bible.model.Book;

public final class ListLivrosFragment extends Fragment {
    /**
     * Set in onCreateView; every later step reads its views through it, so those steps can only
     * run after the view exists.
     */
    public FragmentLivroListBinding binding;
    /**
     * Grid column count: 4 unless the "column-count" argument replaces it, and 1 or less switches
     * to a linear list.
     */
    public int columnCount = 4;
    public BookSelectListener listener;
    /**
     * Grid position used when no "livro_selecionado" value has been saved.
     */
    public static final int defaultPosition = 0;


    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement BookSelectListener fails at once with a
        // RuntimeException.
        if (context instanceof BookSelectListener) {
            listener = (BookSelectListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnListFragmentLivroInteractionListener");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only when arguments exist; a bundle without the key makes getInt return 0, which
        // then selects the linear list.
        if (getArguments() != null) {
            columnCount = this.requireArguments().getInt("column-count");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final var inflate = this.getLayoutInflater().inflate(com.pelralio.R.layout.fragment_livro_list, container, false);
        // missingId tracks the lookup in progress, so if one returns null the exception below
        // names that view; a layout lacking txtUltimaLeitura reports that ID.
        int missingId = com.pelralio.R.id.list;
        final var recyclerLivros = (RecyclerView) ViewFinder.findChildViewById(com.pelralio.R.id.list, inflate);
        if (recyclerLivros != null) {
            missingId = com.pelralio.R.id.txtUltimaLeitura;
            final var txtUltimaLeitura = (Button) ViewFinder.findChildViewById(com.pelralio.R.id.txtUltimaLeitura, inflate);
            if (txtUltimaLeitura != null) {
                // The inflated root is cast to LinearLayout, so the layout's root element must be
                // one.
                binding = new FragmentLivroListBinding((LinearLayout) (inflate), (recyclerLivros), (txtUltimaLeitura));
                final var root = binding.getRoot();
                return root;
            }
        }
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the host after detaching.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        final var activity = this.getActivity();
        // The title is set only when the host is ActivityMain; any other host is left unchanged.
        final ActivityMain activityMain = activity instanceof ActivityMain ? (ActivityMain) activity : null;
        if (activityMain != null) {
            activityMain.setToolbarTitle("Livros");
        }
        // Rebuilt on every resume so the label reflects a reading spot saved while the fragment
        // was paused.
        updateContinueButton();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        // 1. Inicializar preferências e banco
        final var sharedPrefs = requireContext().getSharedPreferences(
                new PreferenceManager(requireContext()).getSharedPreferencesName(),
                Context.MODE_PRIVATE
        );
        var db = new BooksDao(requireContext());

        // 2. Configurar Analytics
        final var bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, ListLivrosFragment.class.getName());
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ListLivrosFragment");
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundle);

        // The label is filled before the book query runs.
        updateContinueButton();

        // 4. Carregar Livros do Banco de Dados
        var listaLivros = new ArrayList<Book>();
        Cursor cursor = null;

        db.open();

        try {
            // Column indexes below follow this select order: 0 ID, 1 NAME, 2 ABBREV, 3 TESTAMENT;
            // the Book constructor takes name first, then ID, abbreviation and testament.
            cursor = db.handle.rawQuery(
                    "SELECT ID, NAME, ABBREV, TESTAMENT FROM books",
                    null);

            // moveToFirst is false on an empty table, which leaves the list empty.
            if (cursor.moveToFirst()) {
                do {
                    var livro = new Book(
                            cursor.getString(1),
                            cursor.getInt(0),
                            cursor.getString(2),
                            cursor.getString(3)
                    );
                    listaLivros.add(livro);
                } while (cursor.moveToNext());
            }
        } catch (final SQLException e) {
            // A query failure is logged locally and to Crashlytics, and any books read before it
            // are kept and still shown.
            Log.e(db.tag, e.getMessage());
            FirebaseCrashlytics.getInstance().log("Erro ao listar livros: " + e.getMessage());
        } finally {
            // Runs whether the loop ends or throws; cursor is still null if rawQuery itself threw.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // 5. Configurar RecyclerView
        if (!listaLivros.isEmpty()) {
            var rv = binding.recyclerLivros;

            RecyclerView.LayoutManager layoutManager;
            if (columnCount <= 1) {
                layoutManager = new LinearLayoutManager(requireContext());
            } else {
                // Último livro selecionado
                final int livroSelecionado = sharedPrefs.getInt(
                        "livro_selecionado",
                        defaultPosition
                );
                // Only the grid path restores the saved "livro_selecionado" position; the linear
                // list always starts at the top.
                layoutManager = new GridLayoutManager(requireContext(), columnCount);
                ((GridLayoutManager) layoutManager).scrollToPosition(livroSelecionado);
            }

            rv.setLayoutManager(layoutManager);
            rv.setHasFixedSize(true);
            rv.setAdapter(new BookAdapter(listaLivros, listener, requireContext()));
        }

        // The click listener shares the preferences, the DAO opened above and this fragment.
        binding.txtUltimaLeitura.setOnClickListener(new MultiActionClickListener(sharedPrefs, db, this, 1));


    }


    /**
     * Builds the "Continue Lendo" label from the saved book name, chapter and verse; needs
     * binding, so it must follow onCreateView.
     */
    public void updateContinueButton() {
        final var sharedPrefs = requireContext().getSharedPreferences(
                new PreferenceManager(requireContext()).getSharedPreferencesName(),
                Context.MODE_PRIVATE
        );
        final String nomeLivroSelecionado = sharedPrefs.getString(
                "nome_selecionado",
                "Gênesis"
        );
        int capituloSelecionado = sharedPrefs.getInt(
                "capitulo_selecionado",
                1
        );
        int versoSelecionado = sharedPrefs.getInt(
                "verso_selecionado",
                1
        );

        // With nothing saved this gives "Gênesis 1:1"; a stored verse of 0 is shown as 1, so
        // chapter 3 with verse 0 reads "Gênesis 3:1".
        var formatadoScreenActivity = nomeLivroSelecionado + " " + capituloSelecionado + ":" +
                (versoSelecionado == 0 ? 1 : versoSelecionado);

        binding.txtUltimaLeitura.setText("Continue Lendo: " + formatadoScreenActivity);
    }


}
