package app.listeners2

import android.view.View

import app.adapter.FavoritesSearchAdapter
import app.bible.db.VersesDao

import com.pelralio.fragments.barranavegacao.FavoritoFragment
import app.bible.model.Verse
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The favourites search as a coroutine body for launch: runs loadFavorites for the fragment, the
 * term and the DAO.
 */
class LoadFavoritesCoroutine(val fragment: FavoritoFragment, val text: String, val versesDao: VersesDao) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadFavorites(fragment, text, versesDao)
    }
}

suspend fun loadFavorites(fragment: FavoritoFragment, text: String, versesDao: VersesDao) {
        // Only the lookup runs on the Dispatchers.IO context; everything after it touches views, so it
        // stays on the caller's context.
        val favoriteVerses = withContext(Dispatchers.IO) {
            fragment.findFavoriteVerses(text, versesDao)
        }

        // Throws ClassCastException unless findFavoriteVerses returns an ArrayList.
        fragment.binding.recyclerListFavoritesView.adapter = FavoritesSearchAdapter(
            favoriteVerses as ArrayList<Verse>,
            fragment.listener,
            fragment.requireContext(),
            fragment.parentFragmentManager
        )
        
        Snackbar.make(fragment.binding.coordinator, "${fragment.mListaVersosFavoritos.size} resultados encontrados", Snackbar.LENGTH_LONG).show()

        // Only one view is made visible here; neither is hidden, so earlier visibility stays.
        if (favoriteVerses.isEmpty()) {
            fragment.binding.listEmpty.visibility = View.VISIBLE
        } else {
            fragment.binding.recyclerListFavoritesView.visibility = View.VISIBLE
        }

        fragment.binding.lotieSearchView.visibility = View.INVISIBLE

        // Stores the field's current text, which may differ from text.
        fragment.mSharedPrefs.edit().let {
            it.putString("ultima_busca", fragment.binding.editPesquisar.text.toString()).apply()
        }
    }
