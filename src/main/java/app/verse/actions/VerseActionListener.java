/*
 * Handles the verse screen's five buttons, one instance per button with a fixed action code: step
 * the font size, flip the day/night theme, confirm marking the current chapter read or unread, and
 * load the previous or next chapter. Every handler first calls finishActionMode, then reads the
 * fragment's sharedPrefs, binding, versoList and versoRepository, each of which must already be
 * set or the access throws. Preference changes are saved and followed by a refresh of the adapter
 * rows; chapter moves query VersesDao and copy the result into versoList; the read toggle only
 * opens a dialog wired to ConfirmMarkListener and DismissDialogListener.
 */
package app.verse.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelralio.ActivityMain;
import com.pelralio.R;
import com.pelralio.fragments.VersoFragment;

import app.adapter.VersesAdapter;
import com.pelralio.databinding.FragmentVersiculosListBinding;
import app.bible.db.VersesDao;
import app.bible.model.Verse;
import app.notes.search.SettingsParser;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VerseActionListener implements View.OnClickListener {
    /**
     * 0 is font size, 1 theme, 2 the read toggle, 3 previous chapter; any other value, not only 4,
     * takes the next-chapter branch.
     */
    public final int action;
    public final VersoFragment fragment;

    public VerseActionListener(int action, VersoFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                changeFontSize(fragment, v);
                return;
            case 1:
                toggleTheme(fragment, v);
                return;
            case 2:
                toggleChapterRead(fragment, v);
                return;
            case 3:
                showPreviousChapter(fragment, v);
                return;
            default:
                showNextChapter(fragment, v);
                return;
        }
    }

    /**
     * Steps the stored font size to the next entry of a fixed 18 to 34 list, wrapping around, then
     * redraws every row.
     */
    private static void changeFontSize(VersoFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.finishActionMode();
        FragmentVersiculosListBinding fragmentVersoBinding = fragment.binding;
        if (fragmentVersoBinding == null) {
            // An unset binding throws here with the property's name, so the null assignment after
            // it is never reached; the same pattern guards every field read in this class.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentVersoBinding = null;
        }
        VersesAdapter versesAdapter = (VersesAdapter) fragmentVersoBinding.recycleviewVerses.getAdapter();
        // Without an adapter the whole step is skipped, so the preference is neither read nor
        // changed.
        if (versesAdapter != null) {
            // The size cycle; its order decides the stepping, and a stored value not in it
            // restarts the cycle at 18.
            List sizes = CollectionsKt.listOf(18, 20, 22, 24, 26, 28, 30, 32, 34);
            SharedPreferences sharedPreferences = fragment.sharedPrefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
                sharedPreferences = null;
            }
            // The size is kept as a string; a missing key gives "18", and a null string skips the
            // parse and falls back to 18.
            String fontSizeText = sharedPreferences.getString("tamanhofonte", "18");
            Integer intOrNull = null;
            if (fontSizeText != null) {
                // Strict base-10 parse: an invalid character or an overflow gives null
                int length = fontSizeText.length();
                // An empty string leaves the result null, which also becomes 18.
                if (length != 0) {
                    char firstChar = fontSizeText.charAt(0);
                    int index = 0;
                    boolean negative = false;
                    // Digits are accumulated as a negative value so that Integer.MIN_VALUE fits
                    int limit = -Integer.MAX_VALUE;
                    boolean valid = true;
                    // Both sign characters sort below '0', so only this branch can accept them; a
                    // lone sign, or any other character below '0' in front, is invalid. Letters
                    // and other high characters are rejected later by Character.digit.
                    if (firstChar < '0') {
                        if (length == 1) {
                            valid = false;
                        } else if (firstChar == '-') {
                            index = 1;
                            negative = true;
                            limit = Integer.MIN_VALUE;
                        } else if (firstChar == '+') {
                            index = 1;
                        } else {
                            valid = false;
                        }
                    }
                    // Any accumulated value below limit / 10 would overflow when multiplied by 10.
                    int limitBeforeMul = limit / 10;
                    int result = 0;
                    while (valid && index < length) {
                        int digit = Character.digit((int) fontSizeText.charAt(index), 10);
                        // The last test rejects a subtraction of digit that would pass limit.
                        // Example "42": result goes 0, -4, -42 and the sign flip below gives 42;
                        // "2147483648" fails on its final digit, while "-2147483648" fits exactly.
                        if (digit < 0 || result < limitBeforeMul || result * 10 < limit + digit) {
                            valid = false;
                        } else {
                            result = result * 10 - digit;
                            index++;
                        }
                    }
                    if (valid) {
                        // Digits were subtracted, so a positive number needs negating, while a
                        // negative one is already in result.
                        intOrNull = negative ? result : -result;
                    }
                }
            }
            // A failed parse, such as "abc" or "+", counts as size 18.
            int currentSize = intOrNull != null ? intOrNull.intValue() : 18;
            // indexOf gives -1 for a value not in the list, so the +1 lands on index 0. Examples:
            // "22" is index 2, next 24; "34" is index 8, (8 + 1) % 9 = 0, so 18; "19" gives -1 + 1
            // = 0, so 18.
            int nextSize = ((Number) sizes.get((sizes.indexOf(Integer.valueOf(currentSize)) + 1) % sizes.size())).intValue();
            SharedPreferences sharedPreferences2 = fragment.sharedPrefs;
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
                sharedPreferences2 = null;
            }
            SharedPreferences.Editor editor = sharedPreferences2.edit();
            // Saved as a string, the same form the parse above reads back.
            editor.putString("tamanhofonte", String.valueOf(nextSize));
            // apply() updates the in-memory preferences at once and writes to storage in the
            // background, so a later getString already sees the new size.
            editor.apply();
            ArrayList<Verse> arrayList = fragment.versoList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVersoList");
                arrayList = null;
            }
            // Marks every row of the current chapter as changed so they are bound again; the count
            // comes from versoList, which must be set.
            versesAdapter.notifyItemRangeChanged(0, arrayList.size());
        }
    }

    /**
     * Flips the "tema" preference between "Dia" and "Noite", recolours the toolbar and button bar
     * for the new value, saves it, then refreshes the rows.
     */
    private static void toggleTheme(VersoFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.finishActionMode();
        FragmentVersiculosListBinding fragmentVersoBinding = fragment.binding;
        if (fragmentVersoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentVersoBinding = null;
        }
        VersesAdapter versesAdapter = (VersesAdapter) fragmentVersoBinding.recycleviewVerses.getAdapter();
        SharedPreferences sharedPreferences = fragment.sharedPrefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
            sharedPreferences = null;
        }
        // Only an exact "Dia", or a missing key, which defaults to it, becomes "Noite"; any other
        // stored string becomes "Dia".
        String newTheme = Intrinsics.areEqual(sharedPreferences.getString("tema", "Dia"), "Dia") ? "Noite" : "Dia";
        // Colours follow the new theme: "Dia" paints both bars with R.color.accent and "Noite"
        // with R.color.dark.
        if (Intrinsics.areEqual(newTheme, "Dia")) {
            FragmentVersiculosListBinding fragmentVersoBinding2 = fragment.binding;
            if (fragmentVersoBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentVersoBinding2 = null;
            }
            LinearLayout linearLayout = fragmentVersoBinding2.toolbar;
            Resources resources = fragment.getResources();
            linearLayout.setBackgroundColor(resources.getColor(R.color.accent));
            FragmentVersiculosListBinding fragmentVersoBinding3 = fragment.binding;
            if (fragmentVersoBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentVersoBinding3 = null;
            }
            LinearLayout linearLayout2 = fragmentVersoBinding3.buttonBar;
            Resources resources2 = fragment.getResources();
            linearLayout2.setBackgroundColor(resources2.getColor(R.color.accent));
        } else {
            FragmentVersiculosListBinding fragmentVersoBinding4 = fragment.binding;
            if (fragmentVersoBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentVersoBinding4 = null;
            }
            LinearLayout linearLayout3 = fragmentVersoBinding4.toolbar;
            Resources resources3 = fragment.getResources();
            linearLayout3.setBackgroundColor(resources3.getColor(R.color.dark));
            FragmentVersiculosListBinding fragmentVersoBinding5 = fragment.binding;
            if (fragmentVersoBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentVersoBinding5 = null;
            }
            LinearLayout linearLayout4 = fragmentVersoBinding5.buttonBar;
            Resources resources4 = fragment.getResources();
            linearLayout4.setBackgroundColor(resources4.getColor(R.color.dark));
        }
        // The theme is saved even when the adapter is null; only the row refresh below is skipped
        // then.
        SharedPreferences sharedPreferences2 = fragment.sharedPrefs;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
            sharedPreferences2 = null;
        }
        SharedPreferences.Editor editor = sharedPreferences2.edit();
        editor.putString("tema", newTheme);
        editor.apply();
        if (versesAdapter != null) {
            ArrayList<Verse> arrayList = fragment.versoList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVersoList");
                arrayList = null;
            }
            versesAdapter.notifyItemRangeChanged(0, arrayList.size());
        }
    }

    /**
     * Opens a yes/no dialog for the selected chapter and writes nothing itself; whether it offers
     * unmarking or marking depends on isChapterRead at the moment of the click.
     */
    private static void toggleChapterRead(VersoFragment fragment, View v) {
        String message;
        String positiveText;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.finishActionMode();
        SharedPreferences sharedPreferences = fragment.sharedPrefs;
        SharedPreferences sharedPreferences2 = null;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
            sharedPreferences = null;
        }
        // Book defaults to 0 and chapter to 1, the same pair the previous-chapter action treats as
        // the very first chapter.
        int livroSelecionado = sharedPreferences.getInt("livro_selecionado", 0);
        SharedPreferences sharedPreferences3 = fragment.sharedPrefs;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
            sharedPreferences3 = null;
        }
        int capituloSelecionado = sharedPreferences3.getInt("capitulo_selecionado", 1);
        SharedPreferences sharedPreferences4 = fragment.sharedPrefs;
        if (sharedPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
        } else {
            sharedPreferences2 = sharedPreferences4;
        }
        // The stored version name is turned into the key the DAO queries by; a missing setting
        // uses the default name given here.
        String versionKey = SettingsParser.toVersionCode(sharedPreferences2.getString("versao_biblia", "Jfa(Jo\u00e3o Ferreira de Almeida)"));
        VersesDao versesDao = fragment.versoRepository;
        if (versesDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRepositorioVersiculo");
            versesDao = null;
        }
        VersesDao versesDao2 = versesDao;
        // The read flag is written only when the dialog's "Sim" is pressed: an already read
        // chapter is set to 0 and an unread one to 1. "Não" just closes it.
        boolean isRead = versesDao2.isChapterRead(String.valueOf(livroSelecionado), String.valueOf(capituloSelecionado), versionKey);
        // isChapterRead takes book and chapter as strings, while ConfirmMarkListener later passes
        // the same values to updateLido as ints.
        if (isRead) {
            versesDao2 = fragment.versoRepository;
            if (versesDao2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRepositorioVersiculo");
                versesDao2 = null;
            }
            message = "Deseja desmarcar a leitura desse capítulo?";
            String text = "Fazendo isso será necessário marcá-lo novamente como lido!";
            positiveText = "Sim";
            Context context = fragment.requireContext();
            // The positive button writes the flag and reloads when rows changed.
            ConfirmMarkListener confirmMarkListener = new ConfirmMarkListener(versesDao2, livroSelecionado, capituloSelecionado, 0, versionKey, fragment);
            // Action 0 makes "Não" only dismiss the dialog.
            DismissDialogListener dismissDialogListener = new DismissDialogListener(0);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(message);
            builder.setMessage(text);
            builder.setPositiveButton(positiveText, confirmMarkListener);
            builder.setNegativeButton("Não", dismissDialogListener);
            // show() returns at once, so this method ends before the user answers; the book,
            // chapter and version captured above are used whatever the preferences hold by then.
            builder.create().show();
        } else {
            versesDao2 = fragment.versoRepository;
            if (versesDao2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRepositorioVersiculo");
                versesDao2 = null;
            }
            message = "Deseja marcar a leitura desse capítulo como lido?";
            String text2 = "Fazendo isso eles serão contabilizados como lidos!";
            positiveText = "Sim";
            Context context2 = fragment.requireContext();
            // Same dialog wiring as the read branch, but "Sim" writes 1.
            ConfirmMarkListener confirmMarkListener2 = new ConfirmMarkListener(versesDao2, livroSelecionado, capituloSelecionado, 1, versionKey, fragment);
            DismissDialogListener dismissDialogListener2 = new DismissDialogListener(0);
            AlertDialog.Builder builder2 = new AlertDialog.Builder(context2);
            builder2.setTitle(message);
            builder2.setMessage(text2);
            builder2.setPositiveButton(positiveText, confirmMarkListener2);
            builder2.setNegativeButton("Não", dismissDialogListener2);
            builder2.create().show();
        }
    }

    /**
     * Loads the chapter before the current one into versoList and retitles the toolbar; at book 0,
     * chapter 1 it only shows a toast.
     */
    private static void showPreviousChapter(VersoFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.finishActionMode();
        FragmentVersiculosListBinding fragmentVersoBinding = fragment.binding;
        if (fragmentVersoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentVersoBinding = null;
        }
        VersesAdapter versesAdapter = (VersesAdapter) fragmentVersoBinding.recycleviewVerses.getAdapter();
        SharedPreferences sharedPreferences = fragment.sharedPrefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
            sharedPreferences = null;
        }
        int livroSelecionado = sharedPreferences.getInt("livro_selecionado", 0);
        SharedPreferences sharedPreferences2 = fragment.sharedPrefs;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
            sharedPreferences2 = null;
        }
        int capituloSelecionado = sharedPreferences2.getInt("capitulo_selecionado", 1);
        SharedPreferences sharedPreferences3 = fragment.sharedPrefs;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
            sharedPreferences3 = null;
        }
        String versionKey = SettingsParser.toVersionCode(sharedPreferences3.getString("versao_biblia", "Jfa(Jo\u00e3o Ferreira de Almeida)"));
        // Only this exact pair is stopped up front; any other start goes to the DAO with chapter -
        // 1, so chapter 1 of a later book asks for chapter 0 of that book.
        if (livroSelecionado == 0 && capituloSelecionado == 1) {
            Toast.makeText(fragment.requireActivity(), "Já está no primeiro livro da Bíblia", Toast.LENGTH_LONG).show();
        } else {
            VersesDao versesDao = fragment.versoRepository;
            if (versesDao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRepositorioVersiculo");
                versesDao = null;
            }
            SharedPreferences sharedPreferences4 = fragment.sharedPrefs;
            if (sharedPreferences4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
                sharedPreferences4 = null;
            }
            java.util.List<Verse> versos = versesDao.findChapterOrPrevious(livroSelecionado, capituloSelecionado - 1, versionKey, sharedPreferences4);
            // An empty result leaves the list, title and adapter untouched and shows no message.
            if (versos.size() > 0) {
                // The title is the first verse's book name and chapter, joined by three spaces.
                String titulo = versos.get(0).bookName + "   " + versos.get(0).chapter;
                // The cast assumes the host activity is ActivityMain; another host throws
                // ClassCastException, and a detached fragment gives null and a
                // NullPointerException.
                ActivityMain activityMain = (ActivityMain) fragment.getActivity();
                activityMain.setToolbarTitle(titulo);
                ArrayList<Verse> arrayList = fragment.versoList;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVersoList");
                    arrayList = null;
                }
                // The list is refilled in place, so the fragment keeps the same ArrayList
                // instance.
                arrayList.clear();
                ArrayList<Verse> arrayList2 = fragment.versoList;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVersoList");
                    arrayList2 = null;
                }
                arrayList2.addAll(versos);
                // A missing adapter throws here, after versoList has already been refilled and the
                // title changed.
                Intrinsics.checkNotNull(versesAdapter);
                versesAdapter.notifyDataSetChanged();
                FragmentVersiculosListBinding fragmentVersoBinding2 = fragment.binding;
                if (fragmentVersoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentVersoBinding2 = null;
                }
                ViewParent parent = fragmentVersoBinding2.buttonBar.getParent();
                FragmentVersiculosListBinding fragmentVersoBinding3 = fragment.binding;
                if (fragmentVersoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentVersoBinding3 = null;
                }
                LinearLayout bottomLayout = fragmentVersoBinding3.buttonBar;
                // Asks the bar's parent to treat the bar as its focused child, passing the bar as
                // both the child and the focused view.
                parent.requestChildFocus(bottomLayout, bottomLayout);
            }
        }
    }

    /**
     * Loads the chapter after the current one; unlike the previous-chapter action there is no
     * up-front bound check, and an empty DAO result is what triggers the last-book toast.
     */
    private static void showNextChapter(VersoFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.finishActionMode();
        FragmentVersiculosListBinding fragmentVersoBinding = fragment.binding;
        if (fragmentVersoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentVersoBinding = null;
        }
        VersesAdapter versesAdapter = (VersesAdapter) fragmentVersoBinding.recycleviewVerses.getAdapter();
        SharedPreferences sharedPreferences = fragment.sharedPrefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
            sharedPreferences = null;
        }
        int indexLivroSelecionado = sharedPreferences.getInt("livro_selecionado", 0);
        SharedPreferences sharedPreferences2 = fragment.sharedPrefs;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
            sharedPreferences2 = null;
        }
        int indexCapituloSelecionado = sharedPreferences2.getInt("capitulo_selecionado", 1);
        SharedPreferences sharedPreferences3 = fragment.sharedPrefs;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
            sharedPreferences3 = null;
        }
        String versionKey = SettingsParser.toVersionCode(sharedPreferences3.getString("versao_biblia", "Jfa(Jo\u00e3o Ferreira de Almeida)"));
        VersesDao versesDao = fragment.versoRepository;
        if (versesDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRepositorioVersiculo");
            versesDao = null;
        }
        SharedPreferences sharedPreferences4 = fragment.sharedPrefs;
        if (sharedPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
            sharedPreferences4 = null;
        }
        // Asks for chapter + 1 under the same book index; what is returned past a book's last
        // chapter is decided inside findNextChapter.
        java.util.List<Verse> versos = versesDao.findNextChapter(indexLivroSelecionado, indexCapituloSelecionado + 1, versionKey, sharedPreferences4);
        if (versos.size() > 0) {
            ArrayList<Verse> arrayList = fragment.versoList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVersoList");
                arrayList = null;
            }
            arrayList.clear();
            ArrayList<Verse> arrayList2 = fragment.versoList;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVersoList");
                arrayList2 = null;
            }
            arrayList2.addAll(versos);
            ArrayList<Verse> arrayList3 = fragment.versoList;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVersoList");
                arrayList3 = null;
            }
            // Read from versoList after the refill, so it is the first verse of the new result,
            // the same as versos.get(0).
            String bookName = arrayList3.get(0).bookName;
            ArrayList<Verse> arrayList4 = fragment.versoList;
            if (arrayList4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVersoList");
                arrayList4 = null;
            }
            String titulo = bookName + "   " + arrayList4.get(0).chapter;
            ActivityMain activityMain = (ActivityMain) fragment.getActivity();
            activityMain.setToolbarTitle(titulo);
            // A missing adapter throws here, after versoList and the toolbar title have already
            // changed.
            Intrinsics.checkNotNull(versesAdapter);
            versesAdapter.notifyDataSetChanged();
            FragmentVersiculosListBinding fragmentVersoBinding2 = fragment.binding;
            if (fragmentVersoBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentVersoBinding2 = null;
            }
            ViewParent parent = fragmentVersoBinding2.buttonBar.getParent();
            FragmentVersiculosListBinding fragmentVersoBinding3 = fragment.binding;
            if (fragmentVersoBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentVersoBinding3 = null;
            }
            LinearLayout bottomLayout = fragmentVersoBinding3.buttonBar;
            parent.requestChildFocus(bottomLayout, bottomLayout);
        } else {
            // Shown only when the DAO returned nothing; versoList and the title stay as they were.
            Toast.makeText(fragment.requireActivity(), "Você já está no último livro da bíblia", Toast.LENGTH_LONG).show();
        }
    }
}
