/*
 * Searches the note table for rows whose TEXTO contains the search term and keeps only those tied
 * to a verse. It stores the resulting list on the fragment, then switches to Dispatchers.Main to
 * display it. The query runs inside a transaction on the DAO's database, opened first, while
 * SearchVersesJob keeps the work on Dispatchers.IO.
 */
package app.notes.search

import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import app.bible.db.VerseNoteDao
import com.pelralio.patchanotacao.FragmentAnotacao
import com.pelralio.patchanotacao.model.Anotacao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Query a search in the database by a search term.
 */
internal class SearchVersesQuery(
    private val fragment: FragmentAnotacao,
    private val searchTerm: String,
    private val database: VerseNoteDao,
) {
    suspend fun search() {
        val annotations = ArrayList<Anotacao>()
        database.openDatabase()
        // The !! throws NullPointerException if database is still null after openDatabase.
        database.database!!.let { db: SQLiteDatabase ->
            db.beginTransaction()
            var cursor: Cursor? = null
            try {
                // The term is bound as an argument wrapped in % wildcards, so it matches anywhere
                // in TEXTO, and the newest IDs come first. The table name is read from
                // database.logTagSecondary.
                cursor = db
                    .rawQuery(
                            "SELECT ID, IDVERSO, TITULO, TEXTO, DATA, COR FROM " +
                                database.logTagSecondary +
                                " WHERE TEXTO like ? ORDER BY ID DESC",
                            arrayOf("%$searchTerm%"),
                    )
                if (cursor.moveToFirst()) {
                    do {
                        val anotacao = VerseNoteDao.readNote(cursor)
                        val idVerso = anotacao.idVerso
                        // Rows whose idVerso is 0 are dropped.
                        if (idVerso != 0) {
                            annotations.add(anotacao)
                        }
                    } while (cursor.moveToNext())
                }
                // The transaction is marked successful only after every row is read. On
                // SQLException it ends unmarked, and the list keeps any rows read before the
                // error.
                db.setTransactionSuccessful()
            } catch (e: SQLException) {
                Log.e(database.logTagPrimary, e.message!!)
            } finally {
                // This runs on both success and failure. The cursor stays null if rawQuery threw,
                // hence the null check.
                db.endTransaction()
                if (cursor != null && !cursor.isClosed) {
                    cursor.close()
                }
            }
        }

        // This is assigned before display because ShowSearchResults takes its result count from
        // fragment.anotacoes.
        fragment.anotacoes = annotations

        withContext(Dispatchers.Main) {
            ShowSearchResults(fragment, annotations).show()
        }
    }
}
