package com.pelralio.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.ActivityMain;
import com.pelralio.R;
import com.pelralio.preferencias.ConfigAct;
import com.github.mikephil.charting.charts.PieChart;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.adapter.ChapterAdapter;
import app.workdb.ContentBinding;
import app.bible.db.VersesDao;
import app.verse.actions.ChapterSelectListener;
import app.bible.model.Book;
import app.bible.model.Chapter;
import util.VersionNames;

import f7.y_2;

import java.util.ArrayList;
import java.util.Iterator;

import k1.u;

import le.m_2;

import z4.b_2;
import z4.c_2;
import z4.e_2;
import z4.f_2;
import z4.g_2;

/**
 * A fragment representing a list of Items.
 */
public final class ListCapituloFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public ContentBinding binding;
    public VersesDao repositorioVersiculo;
    public ContentBinding repositorioLivros;
    public ChapterSelectListener listener;
    public SharedPreferences mSharedPref;
    public Book book;
    /**
     * Holds the Chapter objects built in N, each with flagged set from isChapterRead. J reuses
     * this list to rebuild the adapter without querying again.
     */
    public ArrayList listaCapitulo;
    /**
     * This is 0 until the first J call. That first call only sets it to 1, and every later call
     * rebuilds the chapter adapter.
     */
    public int loadCount;
    public int columnCount;
    public boolean openOnStart;

    @Override
    public final void B(Context context) {
        super.B(context);
        // The host context must implement ChapterSelectListener. Any other context makes the
        // fragment fail with a RuntimeException.
        if (context instanceof ChapterSelectListener) {
            listener = (ChapterSelectListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        // When h is null nothing is read, so columnCount stays 0, book stays null and openOnStart
        // stays false. In that case no chapter is opened.
        if (this.h != null) {
            columnCount = R().getInt("param1");
            book = (Book) R().getSerializable("param2");
            openOnStart = R().getBoolean("param3");
        }
        if (openOnStart) {
            Context requireContext = this.S();
            SharedPreferences mSharedPref = requireContext.getSharedPreferences(u.a(requireContext), 0);
            this.mSharedPref = mSharedPref;
            // The saved chapter defaults to 1. The listener is cast to ActivityMain, so any other
            // ChapterSelectListener here throws ClassCastException.
            int lastSelectedChapter = this.mSharedPref.getInt("capitulo_selecionado", 1);
            Chapter chapter = new Chapter();
            Book bookObj = this.book;
            // book comes from "param2" and is dereferenced here, so it must be non-null whenever
            // openOnStart is true.
            chapter.book = bookObj.bookId;
            chapter.chapterNumber = lastSelectedChapter;
            ((ActivityMain) this.listener).openChapter(chapter, this.openOnStart);
        }
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        View v = p().inflate(R.layout.fragment_capitulo_list, container, false);
        // id records which lookup failed. It starts as the chart id and switches to the recycler
        // id once the chart is found, so the exception names the missing view.
        int id = R.id.graficoBarraLeitura;
        PieChart graficoBarraLeitura = (PieChart) y_2.J(R.id.graficoBarraLeitura, v);
        if (graficoBarraLeitura != null) {
            id = R.id.recycleViewChapter;
            RecyclerView recycleViewChapter = (RecyclerView) y_2.J(R.id.recycleViewChapter, v);
            if (recycleViewChapter != null) {
                this.binding = new ContentBinding((LinearLayout) v, graficoBarraLeitura, recycleViewChapter, 21);
                LinearLayout root = this.binding.getRoot();
                return root;
            }
        }

        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void J() {
        F = true;
        // The title and chart use the book saved under "livro_selecionado" (default 0), not
        // this.book. J depends on mSharedPref and repositorioLivros, which are assigned in N.
        int lastSelectedBook = this.mSharedPref.getInt("livro_selecionado", 0);
        Book book = this.repositorioLivros.findBook(lastSelectedBook);
        m_2 actionBar = ((ActivityMain) this.Q()).s();
        if (actionBar != null) {
            String title = book.name;
            actionBar.Z(title);
        }
        this.updateChart(book);
        if (this.loadCount <= 0) {
            this.loadCount = 1;
        } else {
            RecyclerView recyclerView = (RecyclerView) binding.recycleViewChapter;
            ArrayList chapters = this.listaCapitulo;
            recyclerView.setAdapter(new ChapterAdapter(chapters, this.listener));
        }
    }

    @Override
    public final void H() {
        F = true;
        this.listener = null;
    }

    @Override
    public final void N(View view, Bundle savedInstanceState) {
        Context requireContext = this.S();
        SharedPreferences mSharedPref = requireContext.getSharedPreferences(u.a(requireContext), 0);
        this.mSharedPref = mSharedPref;
        this.repositorioVersiculo = new VersesDao(this.S());
        this.repositorioLivros = new ContentBinding(this.S());
        Bundle bundle = new Bundle();

        bundle.putString("screen_name", ListCapituloFragment.class.getName());
        bundle.putString("screen_class", "ListCapituloFragment");
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.S());
        mFirebaseAnalytics.a(bundle, "screen_view");

        // This default is used when no version has been saved. VersionNames.toCode turns the saved
        // display name into the code passed to the DAO.
        String versaoBiblia = this.mSharedPref.getString("versao_biblia", "Jfa(Jo\u00e3o Ferreira de Almeida)");

        VersesDao versesDao = this.repositorioVersiculo;
        Book currentBook = this.book;
        int configState = ConfigAct.state;
        String versionCode = VersionNames.toCode(versaoBiblia);
        ArrayList chapters = versesDao.findChaptersByBook(currentBook.bookId, versionCode);
        ArrayList destination = new ArrayList();

        // Marca cada capítulo com o estado de leitura
        for (Object item : chapters) {
            Chapter chapter = (Chapter) item;
            VersesDao chapterDao = this.repositorioVersiculo;
            String bookId = String.valueOf(this.book.bookId);
            String chapterNumber = String.valueOf(chapter.chapterNumber);
            int chapterConfigState = ConfigAct.state;
            chapter.flagged = chapterDao.isChapterRead(bookId, chapterNumber, VersionNames.toCode(versaoBiblia));
            destination.add(chapter);
        }

        this.listaCapitulo = destination;
        this.updateChart(this.book);
        RecyclerView recyclerView = (RecyclerView) binding.recycleViewChapter;
        this.S();
        recyclerView.setLayoutManager(new GridLayoutManager(this.columnCount));
        RecyclerView chapterList = (RecyclerView) binding.recycleViewChapter;
        ArrayList listaCapitulo = this.listaCapitulo;
        chapterList.setAdapter(new ChapterAdapter(listaCapitulo, this.listener));
        ((RecyclerView) binding.recycleViewChapter).setHasFixedSize(true);
    }

    public final void updateChart(Book book) {
        PieChart graficoBar = (PieChart) binding.graficoBarraLeitura;
        String versaoBiblia = this.mSharedPref.getString("versao_biblia", "Jfa(Jo\u00e3o Ferreira de Almeida)");
        int configState = ConfigAct.state;
        String variant = VersionNames.toCode(versaoBiblia);
        VersesDao versesDao = this.repositorioVersiculo;
        int bookId = book.bookId;
        // The two counts differ only in the last argument, "0" or "1". The first is labelled
        // "Lidos" and the second "Faltam".
        int lido = versesDao.countUnread(String.valueOf(bookId), variant, "0");

        VersesDao otherDao = this.repositorioVersiculo;
        int faltaLer = otherDao.countUnread(String.valueOf(bookId), variant, "1");
        // A single slice is built when faltaLer is 0, so no empty "Faltam" slice is drawn.
        // Example: lido 120 and faltaLer 0 give [120]. Lido 80 and faltaLer 40 give [80, 40].
        float[] valores = (lido == lido + faltaLer ? new float[]{lido} : new float[]{lido, faltaLer});
        String[] nomes = new String[]{"Lidos", "Faltam"};
        ArrayList lista = new ArrayList();
        int total = valores.length;

        // The loop is bounded by valores.length, so the label "Faltam" is used only when there are
        // two slices.
        for (int index = 0; index < total; ++index) {
            float lid = valores[index];
            String lab = nomes[index];
            lista.add(new g_2(lab, lid));
        }

        f_2 conjunto = new f_2(lista);
        conjunto.l = f5.f_2.b(12.0F);
        // Colours are matched by position: the first slice uses dourado and the second uses
        // primary.
        int[] cores = new int[]{s().getColor(R.color.dourado), s().getColor(R.color.primary)};
        int colorTemplate = f5.a_2.a;
        ArrayList lisCor = new ArrayList();
        int coresCount = cores.length;

        for (int corIndex = 0; corIndex < coresCount; ++corIndex) {
            lisCor.add(cores[corIndex]);
        }

        conjunto.a = lisCor;
        b_2 pizza = new e_2(conjunto);
        b_2 grafico = pizza;
        a5.b_2 porcentagem = new a5.b_2();
        // The three passes apply the same settings to every data set in the chart data.
        ArrayList dataSets = pizza.i;
        Iterator iterator = dataSets.iterator();

        Object next;
        c_2 dataSet;
        while (iterator.hasNext()) {
            next = iterator.next();
            dataSet = (c_2) next;
            dataSet.f = porcentagem;
        }

        iterator = dataSets.iterator();

        while (iterator.hasNext()) {
            next = iterator.next();
            dataSet = (c_2) next;
            dataSet.l = f5.f_2.b(11.0F);
        }

        iterator = dataSets.iterator();

        while (iterator.hasNext()) {
            next = iterator.next();
            dataSet = (c_2) next;
            ArrayList textColors = dataSet.b;
            textColors.clear();
            textColors.add(-1);
        }
        y4.b_2 descricao = new y4.b_2();
        descricao.e = "Total de Vers\u00edculos";
        graficoBar.setCenterText((CharSequence) "Progresso da Leitura");
        graficoBar.setCenterTextSize(12.0F);
        graficoBar.setDrawCenterText(true);
        graficoBar.setDescription(descricao);
        // invalidate redraws the chart with the new data. Without it the previous drawing can stay
        // on screen.
        graficoBar.setData(grafico);
        graficoBar.invalidate();
    }
}
