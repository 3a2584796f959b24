package factory;

import android.os.Bundle;

import com.pelralio.fragments.ListCapituloFragment;
import com.pelralio.fragments.VersoFragment;

import app.bible.model.Book;
import app.bible.model.Verse;

/**
 * Builds the chapter reader and the chapter list with the arguments they read.
 */
public final class VersoFragmentFactory {
    /** Columns of the chapter grid (ListCapituloFragment "param1"). */
    public static final int CHAPTER_COLUMNS = 5;

    private VersoFragmentFactory() {
    }

    /** The reader for the verse's chapter; the verse goes under "verso_selecionado". */
    public static VersoFragment newVersoFragment(Verse verse) {
        VersoFragment fragment = new VersoFragment();
        Bundle args = new Bundle();
        args.putSerializable("verso_selecionado", verse);
        fragment.setArguments(args);
        return fragment;
    }

    /** The chapter list of book; with openOnStart it goes on at once to the saved chapter. */
    public static ListCapituloFragment newListCapituloFragment(Book book, boolean openOnStart) {
        ListCapituloFragment fragment = new ListCapituloFragment();
        Bundle args = new Bundle();
        args.putInt("param1", CHAPTER_COLUMNS);
        args.putSerializable("param2", book);
        args.putBoolean("param3", openOnStart);
        fragment.setArguments(args);
        return fragment;
    }
}
