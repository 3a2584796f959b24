package app.category

import app.bible.db.VersesDao
import app.bible.model.Category
import app.bible.model.Verse
import com.pelralio.categorias.ListaTemasVersiculosFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// Loads each theme's verses off the main thread and refreshes the list after every theme
suspend fun ListaTemasVersiculosFragment.carregaVersos(
    temas: MutableList<Category>,
    versiculos: MutableList<Verse>,
    fragment: ListaTemasVersiculosFragment,
    dao: VersesDao,
    searchQuery: String
) {
    temas.forEach { tema ->
        val versiculos2 = withContext(Dispatchers.IO) { ConfigCoroutine(dao, tema, searchQuery) }
        // Results are appended in theme order, because each IO call is awaited before the next
        // theme starts; the whole list is redrawn after every theme.
        versiculos.addAll(versiculos2)
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}

/**
 * The coroutine block ListaTemasVersiculosFragment launches from Java: runs carregaVersos.
 * The completion argument is unused (the launcher supplies its own).
 */
class LoadVersesCoroutine(
    private val temas: MutableList<Category>,
    private val versiculos: MutableList<Verse>,
    private val fragment: ListaTemasVersiculosFragment,
    private val dao: VersesDao,
    private val searchQuery: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.carregaVersos(temas, versiculos, fragment, dao, searchQuery)
    }
}

/**
 * ConfigCoroutine(dao, tema, query) inside a block: runs the ConfigCoroutine lambda in the
 * caller's context and gives its verses.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ConfigCoroutine(dao: VersesDao, tema: Category, query: String): List<Verse> =
    coroutineScope(ConfigCoroutine(dao, tema, query, null) as suspend CoroutineScope.() -> List<Verse>)
