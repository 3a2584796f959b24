package app.listeners2

import android.view.View

import app.adapter.FavoritesSearchAdapter
import app.bible.db.VersesDao

import com.pelralio.fragments.barranavegacao.FavoritoFragment
import com.pelralio.modelo.Verso
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.withContext

import le.t_2

suspend fun loadFavorites(fragment: FavoritoFragment, text: String, versesDao: VersesDao) {
        // Only the lookup runs on the t_2.b context; everything after it touches views, so it
        // stays on the caller's context.
        val favoriteVerses = withContext(t_2.b) {
            fragment.findFavoriteVerses(text, versesDao)
        }

        // Throws ClassCastException unless findFavoriteVerses returns an ArrayList.
        fragment.binding.recyclerView.adapter = FavoritesSearchAdapter(
            favoriteVerses as ArrayList<Verso>,
            fragment.listener,
            fragment.requireContext(),
            fragment.r()
        )
        
        Snackbar.make(fragment.binding.coordinatorLayout, "${fragment.mListaVersosFavoritos.size} resultados encontrados", Snackbar.LENGTH_LONG).show()

        // Only one view is made visible here; neither is hidden, so earlier visibility stays.
        if (favoriteVerses.isEmpty()) {
            fragment.binding.emptyText.visibility = View.VISIBLE
        } else {
            fragment.binding.recyclerView.visibility = View.VISIBLE
        }

        fragment.binding.loadingAnimation.visibility = View.INVISIBLE

        // Stores the field's current text, which may differ from text.
        fragment.mSharedPrefs.edit().let {
            it.putString("ultima_busca", fragment.binding.searchInput.text.toString()).apply()
        }
    }
