/*
 * Handles several kinds of click: target, item and extra are untyped, and onClick casts them for
 * each kind, so callers must pass matching objects. Kind 0 shares a verse through the system
 * chooser, kind 1 reopens the book saved in preferences, and kind 2 opens or closes a dictionary
 * entry's details. Every other kind opens the note dialog for a verse. The second constructor sets
 * kind 3 for that note case and maps its parameters onto item, target and extra.
 */
package app.category

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.pelralio.ActivityMain
import com.pelralio.R
import com.pelralio.categorias.ListaTemasVersiculosFragment
import com.pelralio.fragments.ListLivrosFragment
import com.pelralio.patchanotacao.DialogFragmentAnotacao
import com.pelralio.patchanotacao.FragmentAnotacao
import app.adapter.DictionaryAdapter
import app.adapter.DictionaryViewHolder
import app.bible.model.Book
import app.bible.model.Dictionary
import app.bible.model.Verse
import app.notes.search.AnnotationAdapter
import app.notes.search.AnnotationViewHolder
import app.bible.db.BooksDao

class MultiActionClickListener : View.OnClickListener {
    constructor(target: Any?, item: Any?, extra: Any?, kind: Int) {
        this.target = target
        this.item = item
        this.extra = extra
        this.kind = kind
    }

    val target: Any?
    val item: Any?
    val extra: Any?
    val kind: Int
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val holder = target as CategoryDetailViewHolder
                val verse: Verse = item as Verse
                val adapter = extra as CategoryDetailAdapter
                // The view's tag holds the reference text placed after the verse; text "A", tag
                // "B" and app name "C" give "A B *C".
                val tag = v.tag as String
                val appName = holder.itemView.context.getString(R.string.app_name)
                val textoDoCompatilhamento = "${verse.text} $tag *$appName" + ""
                val versoFragment: ListaTemasVersiculosFragment =
                    adapter.listener as ListaTemasVersiculosFragment
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, textoDoCompatilhamento)
                intent.setType("text/plain")
                Toast.makeText(versoFragment.requireContext(), "Compartilhando versículo aguarde", Toast.LENGTH_LONG).show()
                // Called on the host activity with request code 100, so any result arrives at the
                // activity and not at the fragment.
                versoFragment.requireActivity().startActivityForResult(Intent.createChooser(intent, "Compartilhar"), 100)
            }

            1 -> {
                val sharedPreferences: SharedPreferences = target as SharedPreferences
                val repositorioLivros: BooksDao = item as BooksDao
                val listaLivrosFragment: ListLivrosFragment = extra as ListLivrosFragment
                // With no saved selection, the book id defaults to 0 before findBook.
                val selectedBook: Int = sharedPreferences.getInt("livro_selecionado", 0)
                val book: Book = repositorioLivros.findBook(selectedBook)
                (listaLivrosFragment.listener!! as ActivityMain).openBook(book, true)
            }

            2 -> {
                val holder = target as DictionaryViewHolder
                val adapter = item as DictionaryAdapter
                val dicionario = extra as Dictionary
                val clicado: Dictionary = v.tag as Dictionary
                // An open entry is always closed; a closed one opens only when its word equals the
                // word of the entry passed as extra.
                if (clicado.visible) {
                    holder.shareButton.setVisibility(View.GONE)
                    holder.contentText.setVisibility(View.GONE)
                    clicado.visible = false
                    // indexOf compares with equals, and set writes the same object back; an entry
                    // not in the list gives -1, which makes set throw.
                    val pos = adapter.filteredWords.indexOf(clicado)
                    adapter.filteredWords.set(pos, clicado)
                } else if (clicado.word == dicionario.word
                ) {
                    holder.shareButton.setVisibility(View.VISIBLE)
                    holder.contentText.setVisibility(View.VISIBLE)
                    clicado.visible = true
                    val pos = adapter.filteredWords.indexOf(clicado)
                    adapter.filteredWords.set(pos, clicado)
                }
            }

            else -> {
                val verso: Verse? = item as Verse?
                val adapter: AnnotationAdapter = target as AnnotationAdapter
                val holder: AnnotationViewHolder = extra as AnnotationViewHolder
                // A null verse makes the click do nothing.
                if (verso != null) {
                    val position = holder.getBindingAdapterPosition()
                    val fragment = adapter.listener as FragmentAnotacao
                    val dialog = DialogFragmentAnotacao()
                    val bundle = Bundle()
                    bundle.putSerializable("verso", verso)
                    bundle.putInt("index", position)
                    dialog.arguments = bundle
                    // The dialog gets the notes fragment as its target with request code 0, and
                    // its arguments carry the verse and the row index.
                    @Suppress("DEPRECATION")
                    dialog.setTargetFragment(fragment, 0)
                    dialog.show(fragment.parentFragmentManager, "dialog_anotacao")
                }
            }
        }
    }

    /**
     * Used for the note-dialog case: it fixes kind at 3, which onClick handles in its else branch.
     */
    constructor(verso: Verse?, adapter: AnnotationAdapter, holder: AnnotationViewHolder) {
        kind = 3
        item = verso
        target = adapter
        extra = holder
    }
}
