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
    version: String
) {
    temas.forEach { tema ->
        val versiculos2 = withContext(Dispatchers.IO) { CategoryVersesCoroutine(dao, tema, version) }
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
    private val version: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.carregaVersos(temas, versiculos, fragment, dao, version)
    }
}

/**
 * CategoryVersesCoroutine(dao, tema, version) inside a block: runs the CategoryVersesCoroutine
 * lambda in the caller's context and gives its verses.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CategoryVersesCoroutine(dao: VersesDao, tema: Category, version: String): List<Verse> =
    coroutineScope(CategoryVersesCoroutine(dao, tema, version, null) as suspend CoroutineScope.() -> List<Verse>)
