package app.category

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bible.model.Category
import com.pelralio.categorias.ListaTemasFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ListaTemasLoader(fragment: ListaTemasFragment, category: Int) {
    @Suppress("UNCHECKED_CAST")
    val listaAsync: List<Category> = withContext(Dispatchers.IO, TemasCoroutine(fragment, null) as suspend CoroutineScope.() -> List<Category>)

    (fragment.binding.recyclerView as RecyclerView).adapter = CategoryAdapter(listaAsync, fragment)

    // Selecionar o último tema buscado
    for (i in listaAsync.indices) {
        if (listaAsync[i].id == category) {
            ((fragment.binding.recyclerView as RecyclerView).layoutManager as LinearLayoutManager).scrollToPosition(i)
            break
        }
    }
}
