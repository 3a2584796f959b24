/*
 * Handles many kinds of click with one listener: the constructor stores an untyped target, an
 * integer kind and an untyped item, and onClick casts target and item to whatever the chosen
 * branch expects. A caller must therefore pair each kind with matching objects, or the cast throws
 * ClassCastException. Branches open topic, book, chapter and verse screens, share a dictionary
 * entry, log a marketing click and open its link, save a verse note to the database, or start a
 * search on a fragment. Row branches find the clicked item through getBindingAdapterPosition, and
 * some store the selection in the default shared preferences before navigating.
 */
package app.category

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.pelralio.ActivityMain
import com.pelralio.R
import com.pelralio.categorias.ListaTemasFragment
import com.pelralio.categorias.ListaTemasVersiculosFragment
import com.pelralio.fragments.VersoFragment
import com.pelralio.fragments.barranavegacao.FavoritoFragment
import com.pelralio.modelo.Marketing
import com.pelralio.patchanotacao.DialogFragmentAnotacao
import com.pelralio.patchanotacao.FragmentAnotacao
import com.google.firebase.analytics.FirebaseAnalytics
import app.adapter.BookAdapter
import app.adapter.ChapterAdapter
import app.adapter.ChapterMarketingAdapter
import app.adapter.ChapterViewHolder
import app.adapter.DictionaryViewHolder
import app.adapter.FavoritesSearchAdapter
import app.adapter.SearchResultViewHolder
import app.adapter.SimpleTextViewHolder
import app.bible.db.VerseNoteDao
import app.bible.db.VersesDao
import app.bible.model.Book
import app.bible.model.Category
import app.bible.model.Chapter
import app.bible.model.Dictionary
import app.bible.model.Verse
import livros.LivrosFragmentFactory
import app.marketing.MarketingViewHolder
import androidx.preference.PreferenceManager
import share.ShareHelper
import factory.VersoFragmentFactory
import app.verse.actions.ChapterClickListener
import app.workdb.FragmentDialogAnotacaoBinding
import com.google.android.material.snackbar.Snackbar
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class ActionClickListener : View.OnClickListener {
    /**
     * The three values are set only here and never change, so one instance always performs the
     * same action on every click.
     */
    constructor(target: Any?, kind: Int, item: Any?) {
        this.target = target
        this.kind = kind
        this.item = item
    }

    val target: Any?
    val kind: Int
    val item: Any?

    override fun onClick(view: View) {
        // Kinds 0 to 10 have their own branches; any other value falls through to the Snackbar
        // branch at the end.
        when (kind) {
            0 -> {
                val adapter = target as CategoryAdapter
                val viewHolder = item as CategoryViewHolder
                // getBindingAdapterPosition gives the holder's index in the adapter, or
                // RecyclerView.NO_POSITION (-1) if the row is gone, and indexing with -1 throws.
                // The index is taken from filteredItems so that it matches the list shown after
                // filtering.
                val categoria: Category = adapter.filteredItems[viewHolder.getBindingAdapterPosition()] as Category
                val listener = adapter.listener as ListaTemasFragment
                val fragment = ListaTemasVersiculosFragment()
                val bundle = Bundle()
                // The chosen Category travels as a Serializable argument under the key "assunto".
                bundle.putSerializable("assunto", categoria)
                fragment.arguments = bundle

                // Salva o último tema buscado
                val context = listener.requireContext()
                // Opens the file named by PreferenceManager's default name, in private mode, so
                // the value sits with the app's default preferences.
                val sharedPreference = context.getSharedPreferences(PreferenceManager(context).sharedPreferencesName, Context.MODE_PRIVATE)
                val editor = sharedPreference.edit()
                editor.putInt("ultimo_tema", categoria.id)
                // commit writes synchronously, so the topic id is stored before the fragment
                // transaction below starts; branches 5 and 9 use apply, which writes in the
                // background.
                editor.commit()
                val fragmentManager = listener.parentFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.frame_container_centro, fragment)
                // The unnamed back-stack entry lets Back return to the topic list.
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }

            1 -> {
                val fragment = target as VersoFragment
                fragment.finishActionMode()
                // listener!! throws NullPointerException when the fragment has no listener, and
                // the cast requires the listener to be ActivityMain.
                val listener: ActivityMain = fragment.listener!! as ActivityMain
                val listaLivrosFragment = LivrosFragmentFactory.newInstance()
                listener.replaceFragment(R.id.frame_container_centro, listaLivrosFragment, "Livros da Bíblia")
            }

            2 -> {
                val adapter = target as ChapterAdapter
                val viewHolder = item as ChapterViewHolder
                val chapter: Chapter = adapter.chapters[viewHolder.getBindingAdapterPosition()] as Chapter
                val listener: ActivityMain = adapter.listener as ActivityMain
                listener.openChapter(chapter, false)
            }

            3 -> {
                val holder = target as DictionaryViewHolder
                // For this kind the item is the Context that starts the share chooser, not a view
                // holder.
                val context = item as Context
                holder.shareAnimation.setVisibility(View.VISIBLE)
                holder.shareAnimation.playAnimation()

                // The clicked view's tag must hold the Dictionary entry; any other tag makes the
                // cast throw.
                val dicionario = view.tag as Dictionary
                // Upper-cases in the device's default locale, e.g. "graça" becomes "GRAÇA".
                val word = dicionario.word.uppercase(Locale.getDefault())
                val texto = "" + word + "" + dicionario.text + ""
                // trimIndent removes a shared leading indent and blank first and last lines from
                // the joined text.
                val shareText = texto.trimIndent()
                ShareHelper.shareText(context, shareText, "Compartilhar")
            }

            4 -> {
                val adapter = target as BookAdapter
                val viewHolder = item as SimpleTextViewHolder
                // With no listener set, the click does nothing.
                if (adapter.listener != null) {
                    val book: Book = adapter.books[viewHolder.getBindingAdapterPosition()] as Book
                    val listener: ActivityMain = adapter.listener as ActivityMain
                    listener.openBook(book, false)
                }
            }

            5 -> {
            val adapter = target as FavoritesSearchAdapter
            val holder = item as SearchResultViewHolder
            // results is indexed as a plain list, and the element at that position must be a
            // Verse.
            val verse = (adapter.results as List<*>)[holder.getBindingAdapterPosition()] as Verse
            val context = view.context
            val sharedPreference = context.getSharedPreferences(
            PreferenceManager(context).sharedPreferencesName,
            Context.MODE_PRIVATE
            )
            val editor = sharedPreference.edit()
            // Stores book, chapter, book name and verse as the current selection; apply returns at
            // once and writes in the background.
            editor.putInt("livro_selecionado", verse.book)
            editor.putInt("capitulo_selecionado", verse.chapter)
            editor.putString("nome_selecionado", verse.bookName)
            editor.putInt("verso_selecionado", verse.verse)
            editor.apply()
            // source must be the ActivityMain that hosts this list.
            val listener: ActivityMain = adapter.source as ActivityMain
            val fragmentTransaction = listener.supportFragmentManager.beginTransaction()
            val fragment = VersoFragmentFactory.newVersoFragment(verse)
            // The container id comes from the activity's view binding, which names the property
            // after the id frame_container_centro.
            fragmentTransaction.replace(listener.binding.appBarMain.contentmain.frameContainerCentro.id, fragment)
            // The back-stack entry is named "versos", whereas branch 0 adds an unnamed one.
            fragmentTransaction.addToBackStack("versos")
            fragmentTransaction.commit()
            }

            6 -> {
                val adapter = target as ChapterMarketingAdapter
                val holder = item as ChapterViewHolder
                // items holds mixed entries: this branch expects a Verse at the position, and
                // branch 8 expects a Marketing.
                val verse = (adapter.items)[holder.getBindingAdapterPosition()] as Verse
                // extra is cast to ChapterClickListener and then to ActivityMain, so it must be
                // both.
                val listener: ChapterClickListener = adapter.extra as ChapterClickListener
                (listener as ActivityMain).openVerse(verse)
            }

            7 -> {
                val fragment = target as FavoritoFragment
                val favoritoDB = item as VersesDao
                // The click only starts the fragment's search with the DAO passed in as item.
                fragment.searchVerses(favoritoDB)
            }

            8 -> {
                val adapter = target as ChapterMarketingAdapter
                val holder = item as MarketingViewHolder
                val marketing = adapter.items[holder.getBindingAdapterPosition()] as Marketing
                val url: String = marketing.getUrl()
                val bundle = Bundle().apply {
                    // The click is logged as the Firebase Analytics SELECT_CONTENT event, with the
                    // marketing id as ITEM_ID and the content type "marketing".
                    putString(FirebaseAnalytics.Param.ITEM_ID, marketing.getId())
                    putString("content_type", "marketing")
                }
                val context: Context = adapter.extra as Context
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                Toast.makeText(context, "Abrindo Link aguarde...", Toast.LENGTH_LONG).show()
                val browserIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        if ((url.startsWith("https://") || url.startsWith("http://"))) url else "http://" + url
                    )
                )
                // startActivity throws ActivityNotFoundException when no installed app can open
                // the URI.
                context.startActivity(browserIntent)
            }

            9 -> {
                val anotacao = target as DialogFragmentAnotacao
                // The empty check reads the text from anotacao.binding, while the saved text and
                // the save button come from the binding passed as item.
                val binding = item as FragmentDialogAnotacaoBinding

                // Verificar se a anotação foi inserida
                val textoDigitado = anotacao.binding.editAnotacao.getText()
                // Only non-empty text is saved; empty input shows a toast and leaves the dialog
                // open.
                if (textoDigitado != null && textoDigitado.length > 0) {
                    // Formatar a data com hora da anotação
                    val formato: DateTimeFormatter =
                        DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")
                    // Local date and time as day/month/four-digit year, then a 24-hour clock with
                    // seconds.
                    val data: String = LocalDateTime.now().format(formato)

                    // Salva a anotação do usuário sobre o versículo no DB
                    DialogFragmentAnotacao.verso.note.idVerso =
                        DialogFragmentAnotacao.verso.verseId
                    // The fields are written into the static verso held by DialogFragmentAnotacao,
                    // so that same object is then stored, handed to updateVerse and read for its
                    // colour.
                    DialogFragmentAnotacao.verso.note.titulo = ""
                    DialogFragmentAnotacao.verso.note.data = data
                    DialogFragmentAnotacao.verso.note.texto = binding.editAnotacao.getText().toString()
                    val repositorioAnotacao: VerseNoteDao = anotacao.noteDao
                    val nota = DialogFragmentAnotacao.verso.note
                    val tag = repositorioAnotacao.logTagPrimary
                    // The database must be opened here, because the database!! accesses below
                    // throw while it is still null.
                    repositorioAnotacao.openDatabase()
                    val values = ContentValues()
                    values.put("IDVERSO", nota.idVerso)
                    values.put("TITULO", nota.titulo)
                    values.put("TEXTO", nota.texto)
                    values.put("DATA", nota.data)
                    values.put("COR", nota.cor)
                    // Inside a transaction, so endTransaction in finally either commits the row or
                    // rolls it back.
                    repositorioAnotacao.database!!.beginTransaction()
                    try {
                        // SQLiteDatabase.replace inserts the row or swaps out one that conflicts
                        // on a unique key; it returns the row id, or -1 on failure, so a failed
                        // write can also be logged here as id -1.
                        val id = repositorioAnotacao.database!!.replace(repositorioAnotacao.logTagSecondary, null, values)
                        // Marks the transaction to be committed; if this line is not reached,
                        // endTransaction rolls it back.
                        repositorioAnotacao.database!!.setTransactionSuccessful()
                        Log.i(tag, "Anotação salva no banco de dados id: " + id)
                    } catch (e: SQLException) {
                        Log.e(tag, "Erro ao atualizar ou inserir Anotação id " + nota.idVerso + ": " + e.message)
                    } finally {
                        repositorioAnotacao.database!!.endTransaction()
                    }
                    // Passes the list index and the updated verse to the listener; a null listener
                    // skips the call.
                    anotacao.listener?.updateVerse(
                        DialogFragmentAnotacao.versoIndex,
                        DialogFragmentAnotacao.verso
                    )
                    binding.btnSalvar.visibility = View.VISIBLE

                    val context = anotacao.requireContext()
                    // The note's colour is stored under cor_padrao_anotacao after every successful
                    // save.
                    val sharedPreference = context.getSharedPreferences(PreferenceManager(context).sharedPreferencesName, Context.MODE_PRIVATE)
                    val editor = sharedPreference.edit()
                    editor.putInt("cor_padrao_anotacao", DialogFragmentAnotacao.verso.note.cor)
                    editor.apply()
                    anotacao.dismiss()
                } else {
                    val toast = Toast.makeText(anotacao.requireContext(), "", Toast.LENGTH_LONG)
                    toast.show()
                }
            }

            10 -> {
                val fragment = target as FragmentAnotacao
                val anotacaoDB = item as VerseNoteDao
                fragment.searchAnotacoes(anotacaoDB)
            }
            else -> {
                // target must be a Snackbar and item the listener for its action; the click is
                // forwarded first, and the snackbar is dismissed afterwards.
                val snackbar = target as Snackbar
                val listener = item as View.OnClickListener
                listener.onClick(view)
                snackbar.dismiss()
            }
        }
    }

}
