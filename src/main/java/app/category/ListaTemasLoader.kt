package app.category

import androidx.recyclerview.widget.LinearLayoutManager
import app.bible.model.Category
import com.pelralio.categorias.ListaTemasFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

suspend fun ListaTemasLoader(fragment: ListaTemasFragment, lastTopicId: Int) {
    val listaAsync: List<Category> = withContext(Dispatchers.IO) { getTemasCoroutine(fragment) }

    fragment.binding.recyclerView.adapter = CategoryAdapter(listaAsync, fragment)

    // Selecionar o último tema buscado
    for (i in listaAsync.indices) {
        if (listaAsync[i].id == lastTopicId) {
            (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(i)
            break
        }
    }
}

/**
 * The topics, from the TemasCoroutine lambda run in the caller's context.
 */
@Suppress("UNCHECKED_CAST")
suspend fun getTemasCoroutine(fragment: ListaTemasFragment): List<Category> =
    coroutineScope(TemasCoroutine(fragment, null) as suspend CoroutineScope.() -> List<Category>)

/**
 * The coroutine block ListaTemasFragment launches: runs the loader above.
 * The completion argument is unused (the launcher supplies its own).
 */
class ListaTemasLoader(
    private val fragment: ListaTemasFragment,
    private val lastTopicId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ListaTemasLoader(fragment, lastTopicId)
    }
}
