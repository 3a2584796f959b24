/*
 * Handles the keyboard's search action for two search fields. On IME_ACTION_SEARCH it runs the
 * matching fragment's search with the given DAO, hides the soft keyboard and reports the action as
 * consumed; fragmentType picks which fragment and DAO types fragment and repo are cast to.
 */
package app.listeners2

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.bible.db.VerseNoteDao
import app.bible.db.VersesDao

import com.pelralio.fragments.barranavegacao.FavoritoFragment
import com.pelralio.patchanotacao.FragmentAnotacao

/**
 * fragment and repo must match fragmentType: 0 needs FavoritoFragment with VersesDao, and any
 * other value needs FragmentAnotacao with VerseNoteDao. The casts run for every action before
 * actionId is checked, so a mismatch throws ClassCastException.
 */
class ImeActionListener(val fragment: Fragment, val repo: Any?, val fragmentType: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        
        // 0: favourites search field, otherwise the annotations search field
        when (fragmentType) {
            0 -> { // FavoritoFragment
                val frag = fragment as FavoritoFragment
                val dao = repo as VersesDao
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    frag.searchVerses(dao)
                    val imm = frag.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    handled = true
                }
            }
            else -> { // Anotacoes
                val frag = fragment as FragmentAnotacao
                val dao = repo as VerseNoteDao
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    frag.searchAnotacoes(dao)
                    val imm = frag.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    handled = true
                }
            }
        }
        // Returns false for every other action, such as IME_ACTION_DONE, so the TextView's default
        // handling still runs.
        return handled
    }
}
