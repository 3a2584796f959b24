package app.notes.search

import app.bible.db.VerseNoteDao
import com.pelralio.patchanotacao.FragmentAnotacao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Search in the database for annotated
 * verses that have a given search term in the text.
 */
internal class SearchVersesJob(
    private val fragment: FragmentAnotacao,
    private val searchTerm: String,
    private val database: VerseNoteDao,
) {
    /**
     * Runs the query on the IO dispatcher. The query switches to Main itself to display results,
     * so this suspends until they are shown.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            SearchVersesQuery(fragment, searchTerm, database).search()
        }
    }
}
