package app.category

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bible.model.Category
import com.pelralio.categorias.ListaTemasFragment
import kotlinx.coroutines.withContext
import le.t_2

suspend fun ListaTemasLoader(fragment: ListaTemasFragment, category: Int) {
    val listaAsync: List<Category> = withContext(t_2.b) { getTemasCoroutine(fragment) }

    (fragment.binding.recyclerView as RecyclerView).adapter = CategoryAdapter(listaAsync, fragment)

    // Selecionar o último tema buscado
    for (i in listaAsync.indices) {
        if (listaAsync[i].categoryId == category) {
            ((fragment.binding.recyclerView as RecyclerView).layoutManager as LinearLayoutManager).l0(i)
            break
        }
    }
}
