/*
 * Shows the chapters of one book as a grid, together with a pie chart of reading counts for the
 * Bible version saved in preferences. onCreate reads the column count, the book and an
 * open-on-start flag from the arguments. When the flag is set, onCreate asks the host to open the
 * last selected chapter before any view exists. onViewCreated creates both DAOs, logs a screen
 * view, loads the book's chapters with each one's read state and installs the grid adapter.
 * onResume refreshes the title and chart, and from its second call on it rebuilds the adapter from
 * the stored list. The host must implement ChapterSelectListener and must also be ActivityMain,
 * because it is cast to both.
 */
package com.pelralio.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelralio.ActivityMain;
import com.pelralio.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.adapter.ChapterAdapter;
import app.bible.db.BooksDao;
import app.chartutil.Utils;
import com.pelralio.databinding.FragmentCapituloListBinding;
import app.bible.db.VersesDao;
import app.verse.actions.ChapterSelectListener;
import app.bible.model.Book;
import app.bible.model.Chapter;
import app.notes.search.SettingsParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

/**
 * A fragment representing a list of Items.
 */
public final class ListCapituloFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned by onCreateView only when both the chart and the recycler view are found.
     * updateChart, onViewCreated and onResume then read it without a null check.
     */
    public FragmentCapituloListBinding binding;
    public VersesDao repositorioVersiculo;
    public BooksDao repositorioLivros;
    /**
     * Holds the host activity from onAttach until onDetach; it is passed to every ChapterAdapter
     * built here and cast to ActivityMain to open a chapter.
     */
    public ChapterSelectListener listener;
    public SharedPreferences mSharedPref;
    public Book book;
    /**
     * Holds the Chapter objects built in onViewCreated, each with read set from isChapterRead. onResume reuses
     * this list to rebuild the adapter without querying again.
     */
    public ArrayList listaCapitulo;
    /**
     * This is 0 until the first onResume call. That first call only sets it to 1, and every later call
     * rebuilds the chapter adapter.
     */
    public int loadCount;
    /**
     * Span count for the GridLayoutManager, taken from argument param1.
     */
    public int columnCount;
    public boolean openOnStart;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Failing fast here means every later use of listener can assume the host implements
        // ChapterSelectListener.
        if (context instanceof ChapterSelectListener) {
            listener = (ChapterSelectListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the arguments are null nothing is read, so columnCount stays 0, book stays null and
        // openOnStart stays false. In that case no chapter is opened.
        if (this.getArguments() != null) {
            columnCount = requireArguments().getInt("param1");
            book = (Book) requireArguments().getSerializable("param2");
            openOnStart = requireArguments().getBoolean("param3");
        }
        // At this point no view exists yet, so the chapter is opened straight from preferences.
        // For example, with no saved "capitulo_selecionado" value, chapter 1 of this book is
        // opened. book must have come from the arguments, because bookObj.bookId is read without a
        // check.
        if (openOnStart) {
            Context requireContext = this.requireContext();
            // Uses the PreferenceManager default file name, so this reads the same file the app's
            // settings screens write to.
            SharedPreferences mSharedPref = requireContext.getSharedPreferences(new PreferenceManager(requireContext).getSharedPreferencesName(), Context.MODE_PRIVATE);
            this.mSharedPref = mSharedPref;
            int lastSelectedChapter = this.mSharedPref.getInt("capitulo_selecionado", 1);
            Chapter chapter = new Chapter();
            Book bookObj = this.book;
            chapter.book = bookObj.bookId;
            chapter.chapterNumber = lastSelectedChapter;
            ((ActivityMain) this.listener).openChapter(chapter, this.openOnStart);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = getLayoutInflater().inflate(R.layout.fragment_capitulo_list, container, false);
        // id tracks which required view is being checked, so the exception below names the first
        // one that was missing: the chart first, then the recycler view.
        int id = R.id.graficoBarraLeitura;
        PieChart graficoBarraLeitura = (PieChart) ViewBindings.findChildViewById(v, R.id.graficoBarraLeitura);
        if (graficoBarraLeitura != null) {
            id = R.id.recycleViewChapter;
            RecyclerView recycleViewChapter = (RecyclerView) ViewBindings.findChildViewById(v, R.id.recycleViewChapter);
            if (recycleViewChapter != null) {
                // The cast requires the layout's root element to be a LinearLayout.
                this.binding = new FragmentCapituloListBinding((LinearLayout) v, graficoBarraLeitura, recycleViewChapter);
                LinearLayout root = this.binding.getRoot();
                return root;
            }
        }

        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The title and chart use this fragment's own book. This depends on repositorioLivros,
        // which is assigned in onViewCreated.
        int lastSelectedBook = this.book.bookId;
        // The book is fetched again by id, so the title and chart use the stored row rather than
        // the Book object passed in the arguments.
        Book book = this.repositorioLivros.findBook(lastSelectedBook);
        ActionBar actionBar = ((ActivityMain) this.requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            String title = book.name;
            actionBar.setTitle(title);
        }
        this.updateChart(book);
        // The first resume follows onViewCreated, which has already set an adapter. Later resumes
        // rebuild it from listaCapitulo, so the read flags stay as computed in onViewCreated while
        // the chart above is queried again.
        if (this.loadCount <= 0) {
            this.loadCount = 1;
        } else {
            RecyclerView recyclerView = binding.recycleViewChapter;
            ArrayList chapters = this.listaCapitulo;
            recyclerView.setAdapter(new ChapterAdapter(chapters, this.listener));
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the reference means the fragment no longer points at the activity after detach;
        // an adapter built after this point would receive null.
        this.listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context requireContext = this.requireContext();
        SharedPreferences mSharedPref = requireContext.getSharedPreferences(new PreferenceManager(requireContext).getSharedPreferencesName(), Context.MODE_PRIVATE);
        this.mSharedPref = mSharedPref;
        this.repositorioVersiculo = new VersesDao(this.requireContext());
        this.repositorioLivros = new BooksDao(this.requireContext());
        Bundle bundle = new Bundle();

        // screen_name and screen_class are the parameter keys Firebase Analytics reads for a
        // screen_view event.
        bundle.putString("screen_name", ListCapituloFragment.class.getName());
        bundle.putString("screen_class", "ListCapituloFragment");
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.requireContext());
        mFirebaseAnalytics.logEvent("screen_view", bundle);

        // This default is used when no version has been saved. SettingsParser.toVersionCode turns the saved
        // display name into the code passed to the DAO.
        String versaoBiblia = this.mSharedPref.getString("versao_biblia", "Jfa(Jo\u00e3o Ferreira de Almeida)");

        VersesDao versesDao = this.repositorioVersiculo;
        Book currentBook = this.book;
        String versionCode = SettingsParser.toVersionCode(versaoBiblia);
        ArrayList chapters = versesDao.findChaptersByBook(currentBook.bookId, versionCode);
        ArrayList destination = new ArrayList();

        // Marca cada capítulo com o estado de leitura
        for (Object item : chapters) {
            Chapter chapter = (Chapter) item;
            VersesDao chapterDao = this.repositorioVersiculo;
            String bookId = String.valueOf(this.book.bookId);
            String chapterNumber = String.valueOf(chapter.chapterNumber);
            // The version code is recomputed from the same saved string for each chapter, so every
            // read check uses the same version as the chapter query above.
            chapter.read = chapterDao.isChapterRead(bookId, chapterNumber, SettingsParser.toVersionCode(versaoBiblia));
            destination.add(chapter);
        }

        this.listaCapitulo = destination;
        // This must run after mSharedPref, repositorioVersiculo and binding are set, because
        // updateChart reads all three.
        this.updateChart(this.book);
        RecyclerView recyclerView = binding.recycleViewChapter;
        this.requireContext();
        recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), this.columnCount));
        RecyclerView chapterList = binding.recycleViewChapter;
        ArrayList listaCapitulo = this.listaCapitulo;
        chapterList.setAdapter(new ChapterAdapter(listaCapitulo, this.listener));
        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip remeasuring when items change.
        binding.recycleViewChapter.setHasFixedSize(true);
    }

    /**
     * Queries two counts for the book and the saved version, passing "0" and then "1" as the last
     * argument. It draws them as slices labelled Lidos and Faltam, styles the values and replaces
     * the chart's data.
     */
    public final void updateChart(Book book) {
        PieChart graficoBar = binding.graficoBarraLeitura;
        String versaoBiblia = this.mSharedPref.getString("versao_biblia", "Jfa(Jo\u00e3o Ferreira de Almeida)");
        String variant = SettingsParser.toVersionCode(versaoBiblia);
        VersesDao versesDao = this.repositorioVersiculo;
        int bookId = book.bookId;
        int lido = versesDao.countUnread(String.valueOf(bookId), variant, "0");

        VersesDao otherDao = this.repositorioVersiculo;
        int faltaLer = otherDao.countUnread(String.valueOf(bookId), variant, "1");
        // A second slice is added only when faltaLer is nonzero. For example, counts 120 and 0
        // give one entry labelled Lidos, while 120 and 80 give two entries, Lidos and Faltam.
        float[] valores = (lido == lido + faltaLer ? new float[]{lido} : new float[]{lido, faltaLer});
        String[] nomes = new String[]{"Lidos", "Faltam"};
        ArrayList lista = new ArrayList();
        int total = valores.length;

        // valores has one or two entries and nomes is indexed alongside it, so each slice gets the
        // label at the same position.
        for (int index = 0; index < total; ++index) {
            float lid = valores[index];
            String lab = nomes[index];
            lista.add(new PieEntry(lid, lab));
        }

        PieDataSet conjunto = new PieDataSet(lista, "");
        conjunto.setValueTextSize(Utils.convertDpToPixel(12.0F));
        // Colors are used by slice position: the first slice is dourado and the second, when
        // present, is primary.
        int[] cores = new int[]{getResources().getColor(R.color.dourado), getResources().getColor(R.color.primary)};
        ArrayList lisCor = new ArrayList();
        int coresCount = cores.length;

        for (int corIndex = 0; corIndex < coresCount; ++corIndex) {
            lisCor.add(cores[corIndex]);
        }

        conjunto.setColors(lisCor);
        PieData pizza = new PieData(conjunto);
        PieData grafico = pizza;
        PercentFormatter porcentagem = new PercentFormatter();
        // There is only one data set, conjunto, so each of the three loops styles it once. The
        // 11dp text size set in the second loop replaces the 12dp size set above, because it runs
        // later.
        List dataSets = pizza.getDataSets();
        Iterator iterator = dataSets.iterator();

        Object next;
        DataSet dataSet;
        while (iterator.hasNext()) {
            next = iterator.next();
            dataSet = (DataSet) next;
            dataSet.setValueFormatter(porcentagem);
        }

        iterator = dataSets.iterator();

        while (iterator.hasNext()) {
            next = iterator.next();
            dataSet = (DataSet) next;
            dataSet.setValueTextSize(Utils.convertDpToPixel(11.0F));
        }

        iterator = dataSets.iterator();

        while (iterator.hasNext()) {
            next = iterator.next();
            dataSet = (DataSet) next;
            dataSet.setValueTextColor(Color.WHITE);
        }
        Description descricao = new Description();
        descricao.setText("Total de Vers\u00edculos");
        graficoBar.setCenterText((CharSequence) "Progresso da Leitura");
        graficoBar.setCenterTextSize(12.0F);
        graficoBar.setDrawCenterText(true);
        graficoBar.setDescription(descricao);
        // invalidate is needed after setData so the chart redraws with the new slices and text.
        graficoBar.setData(grafico);
        graficoBar.invalidate();
    }
}
