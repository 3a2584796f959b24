package app.category

import app.bible.db.VersesDao
import app.bible.model.Category
import app.bible.model.Verse
import com.pelralio.categorias.ListaTemasVersiculosFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
