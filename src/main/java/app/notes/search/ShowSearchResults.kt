package app.notes.search

import com.pelralio.patchanotacao.FragmentAnotacao
import com.pelralio.patchanotacao.model.Anotacao
import com.google.android.material.snackbar.Snackbar

internal class ShowSearchResults(
    private val fragment: FragmentAnotacao,
    private val annotations: List<Anotacao>,
) {
    /**
     * Touches views and must run on the main thread.
     */
    fun show() {
        // The count is read from fragment.anotacoes. SearchVersesQuery assigns it the
        // same list first, so this count matches the adapter.
        val snackbarText = fragment.anotacoes!!.size.toString() + " resultados encontrados"
        // The cast below requires annotations to be an ArrayList.
        Snackbar.make(
                fragment.binding.coordinatorLayout,
                snackbarText,
                Snackbar.LENGTH_LONG,
        ).show()
        fragment.binding.list
            .adapter = AnnotationAdapter(annotations as ArrayList<Anotacao>, fragment)
    }
}
