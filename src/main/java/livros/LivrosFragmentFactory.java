/*
 * Creates the books grid fragment, with its column count stored in the fragment's arguments.
 */
package livros;

import android.os.Bundle;

import com.pelralio.fragments.ListLivrosFragment;

/**
 * Builds the books grid (ListLivrosFragment) with its "column-count".
 */
public final class LivrosFragmentFactory {
    /**
     * Written to the arguments under "column-count" by newInstance.
     */
    public static final int COLUMN_COUNT = 4;

    private LivrosFragmentFactory() {
    }

    public static ListLivrosFragment newInstance() {
        ListLivrosFragment fragment = new ListLivrosFragment();
        Bundle args = new Bundle();
        args.putInt("column-count", COLUMN_COUNT);
        fragment.setArguments(args);
        return fragment;
    }
}
