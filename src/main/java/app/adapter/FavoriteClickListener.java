/*
 * One click listener class serves two buttons of a favorite row, chosen by action. Action 0 asks
 * for confirmation before deleting the favorite. Action 1 saves the verse as the current selection
 * in shared preferences and opens it in a new fragment in the main activity. Both read the verse
 * from the adapter's list at the holder's current position, so they act on what the row shows when
 * tapped; any other action value does nothing.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelralio.ActivityMain;

import app.bible.model.Verse;
import app.listeners2.MainCallback;
import app.verse.actions.DismissDialogListener;
import com.pelralio.databinding.ActivityMainBinding;

import factory.VersoFragmentFactory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {

    public final FavoritesSearchAdapter adapter;
    public final FavoriteViewHolder holder;
    /**
     * FavoritesSearchAdapter sets 0 for the delete button and 1 for the open button.
     */
    public final int action;

    public FavoriteClickListener(FavoritesSearchAdapter favoritesSearchAdapter, FavoriteViewHolder favoriteViewHolder, int action) {
        this.action = action;
        this.adapter = favoritesSearchAdapter;
        this.holder = favoriteViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FavoritesSearchAdapter favoritesSearchAdapter = this.adapter;
                FavoriteViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(favoritesSearchAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");

                // In favorites mode the adapter's source field holds the verse list, so this cast
                // holds only for an adapter built with the favorites constructor.
                Object source = ((ArrayList) favoritesSearchAdapter.source).get(viewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(source, "versoList[holder.bindingAdapterPosition]");
                Verse verse = (Verse) source;

                Context context = viewHolder.view.getContext();
                DeleteFavoriteListener deleteListener = new DeleteFavoriteListener(favoritesSearchAdapter, verse, viewHolder);
                // Only the positive button deletes, through DeleteFavoriteListener; the negative
                // button gets a DismissDialogListener built with 1.
                DismissDialogListener dismissListener = new DismissDialogListener(1);

                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                alertBuilder.setTitle("Confirma a exclusão do favorito selecionado?");
                alertBuilder.setMessage("Após a exclusão do favorito o versículo selecionado não estará mais marcado como favorito.");
                alertBuilder.setPositiveButton("Sim", deleteListener);
                alertBuilder.setNegativeButton("Não", dismissListener);

                alertBuilder.create().show();
                break;
            }
            case 1: {
                FavoritesSearchAdapter favoritesSearchAdapter = this.adapter;
                FavoriteViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(favoritesSearchAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");

                Object source = ((ArrayList) favoritesSearchAdapter.source).get(viewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(source, "versoList[holder.bindingAdapterPosition]");
                Verse verse = (Verse) source;

                // In favorites mode query holds the default SharedPreferences. The four keys store
                // the book name, book, chapter and verse, and apply returns without waiting for
                // the write.
                SharedPreferences.Editor editor = ((SharedPreferences) favoritesSearchAdapter.query).edit();
                editor.putString("nome_selecionado", verse.bookName);
                editor.putInt("livro_selecionado", verse.book);
                editor.putInt("capitulo_selecionado", verse.chapter);
                editor.putInt("verso_selecionado", verse.verse);
                editor.apply();

                MainCallback listener = (MainCallback) favoritesSearchAdapter.results;
                // results holds the MainCallback. When it is null the selection is still saved but
                // no screen opens, and the cast requires the callback to be the ActivityMain
                // itself.
                if (listener != null) {
                    ActivityMain activity = (ActivityMain) listener;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();

                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    ActivityMainBinding binding = activity.binding;
                    // binding must be set before any click, otherwise
                    // UninitializedPropertyAccessException is thrown.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    int containerId = binding.appBarMain.contentmain.frameContainerCentro.getId();
                    Fragment fragment = VersoFragmentFactory.newVersoFragment(verse);

                    transaction.replace(containerId, fragment);
                    // The back stack entry named versos lets Back return to the previous screen.
                    // commitAllowingStateLoss commits even after the activity's state is saved, so
                    // the change can be lost if that state is restored.
                    transaction.addToBackStack("versos");
                    transaction.commitAllowingStateLoss();
                }
                break;
            }
        }
    }
}
