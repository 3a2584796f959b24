package listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.pelralio.fragments.BuscaAvancadaFragment;
import com.pelralio.fragments.barranavegacao.FavoritoFragment;

import java.util.ArrayList;

import app.bible.db.VersesDao;
import app.bible.model.Chapter;
import app.notes.search.SettingsParser;

/**
 * The book spinner of the favourites and search screens. Position 0 ("Todos os livros") is any
 * book and position p is book p - 1. Each selection refills the fragment's chapter spinner with
 * "Todos" followed by 1 up to the book's last chapter, so chapter position n is chapter n.
 */
public final class BookSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Fragment fragment;
    public final VersesDao versesDao;

    public BookSpinnerListener(Fragment fragment, VersesDao versesDao) {
        this.fragment = fragment;
        this.versesDao = versesDao;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<String> capitulos = new ArrayList<>();
        capitulos.add("Todos");
        if (position > 0) {
            String versao = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                    .getString("versao_biblia", "Jfa(Jo\u00e3o Ferreira de Almeida)");
            int ultimoCapitulo = 0;
            for (Object item : versesDao.findChaptersByBook(position - 1, SettingsParser.toVersionCode(versao))) {
                ultimoCapitulo = Math.max(ultimoCapitulo, ((Chapter) item).chapterNumber);
            }
            for (int capitulo = 1; capitulo <= ultimoCapitulo; capitulo++) {
                capitulos.add(String.valueOf(capitulo));
            }
        }
        Spinner spinnerCapitulo = fragment instanceof FavoritoFragment
                ? ((FavoritoFragment) fragment).binding.spinnerCapitulo
                : ((BuscaAvancadaFragment) fragment).binding.spinnerCapitulo;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, capitulos);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCapitulo.setAdapter(adapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
