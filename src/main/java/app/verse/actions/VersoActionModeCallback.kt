/*
 * Drives the contextual action bar shown while verses are selected in VersoFragment. It inflates
 * the verse menu, sends each menu item to a share, favourite, copy or read-mark action over the
 * selected verses, and clears every selection when the mode ends. Each action first logs the
 * choice through VersoFragment.logSelectContent, then takes the selection from fragment.versoList
 * with VersoFragment.filterSelected. It changes the adapter's verse objects in place and then
 * notifies the changed rows. The fragment's actionMode field is reset when the mode is destroyed,
 * so the fragment can start a new mode afterwards.
 */
package app.verse.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.RecyclerView
import app.adapter.VersesAdapter
import app.bible.model.Verse
import app.bible.db.BooksDao
import com.airbnb.lottie.LottieAnimationView
import com.pelralio.ActivityCompartilhar
import com.pelralio.R
import com.pelralio.fragments.VersoFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class VersoActionModeCallback(private val fragment: VersoFragment) : ActionMode.Callback {

  override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
    val inflater = mode.menuInflater
    inflater.inflate(R.menu.versiculo, menu)
    return true
  }

  override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
    // Returning false tells the framework the menu was not changed, so the inflated items stay as
    // they are.
    return false
  }

  override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_share -> {
        VersoFragment.logSelectContent(fragment, "ActionMode", "processaCompartilhamento")
        compartilharSelecionados()
        mode.finish()
        true
      }

      R.id.action_favorito -> {
        VersoFragment.logSelectContent(fragment, "ActionMode", "processaFavorito")
        processaFavorito()
        mode.finish()
        true
      }

      // Copy does not call mode.finish, so the selection and action bar stay visible after
      // copying, unlike share, favourite and read.
      R.id.action_copiar -> {
        VersoFragment.logSelectContent(fragment, "", "Processa Copia")
        processaCopia()
        true
      }

      R.id.action_lido -> {
        VersoFragment.logSelectContent(fragment, "ActionMode", "processaLido")
        processaLido()
        mode.finish()
        true
      }

      else -> false
    }
  }

  override fun onDestroyActionMode(mode: ActionMode) {
    fragment.apply {
      actionMode = null
      val adapter = binding.recycleviewVerses.adapter as VersesAdapter?
      if (adapter != null) {
        // Selected verses are gathered in a first pass and unselected in a second. Each row is
        // found by indexOf, which returns the first equal element in the adapter's list, and the
        // notify redraws that row without its selection.
        val selectedVerses: MutableList<Verse> = ArrayList()
        @Suppress("UNCHECKED_CAST")
        val versos: MutableList<Verse> = adapter.verses as MutableList<Verse>
        for (versiculo in versos) {
          if (versiculo.selected) selectedVerses.add(versiculo)
        }
        for (versiculo in selectedVerses) {
          val idx = versos.indexOf(versiculo)
          versiculo.selected = false
          adapter.notifyItemChanged(idx)
        }
      }
    }
  }

  /**
   * Builds one text from the selected verses, headed by the first verse's bookName and chapter, so
   * a selection spanning chapters is labelled by its first. For verses 3 and 4, the text is the
   * header followed by the lines "3 - text" and "4 - text". A single verse is sent to
   * ActivityCompartilhar under the "texto" extra. Two or more verses get the app name and link
   * appended and go through a system chooser. Nothing happens when no verse is selected.
   */
  private fun compartilharSelecionados() {
    val versiculos = VersoFragment.filterSelected(fragment.versoList)

    if (!versiculos.isEmpty()) {
      val bundle =
        Bundle().apply {
          putString(FirebaseAnalytics.Param.ITEM_ID, "versiculo")
          putString(FirebaseAnalytics.Param.CONTENT_TYPE, "share")
        }
      FirebaseAnalytics.getInstance(fragment.requireContext())
        .logEvent(FirebaseAnalytics.Event.SHARE, bundle)

      var texto = "${versiculos[0].bookName} Cap.${versiculos[0].chapter}"

      versiculos.forEach { verso -> texto += "\n${verso.verse} - ${verso.text}" }

      if (versiculos.size == 1) {
        val versoCompartilhar = Intent(fragment.requireContext(), ActivityCompartilhar::class.java)
        versoCompartilhar.putExtra("texto", texto)
        fragment.startActivity(versoCompartilhar)
      } else {
        texto +=
          "\n*" +
            fragment.resources.getString(R.string.app_name) +
            "*" +
            " https://link.example/app \n"

        // If the chooser fails to start, the exception is logged to Crashlytics and a toast is
        // shown instead of propagating the error.
        try {
          val compartilhaVerso = Intent()
          compartilhaVerso.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, texto)
            type = "text/plain"
          }
          fragment.startActivity(Intent.createChooser(compartilhaVerso, "Compartilhar"))
        } catch (e: Exception) {
          FirebaseCrashlytics.getInstance().log(e.toString())
          Toast.makeText(
            fragment.requireContext(),
            R.string.error_compartilhamento_1,
            Toast.LENGTH_LONG
          )
            .show()
        }
      }
    }
  }

  private fun processaCopia() {
    val versiculos = VersoFragment.filterSelected(fragment.versoList)
    if (!versiculos.isEmpty()) {
      val booksDao = BooksDao(fragment.requireContext())
      // The clipboard service exists on every version, so it is fetched on all of them.
      val clipboard =
        fragment
          .requireActivity()
          .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      // Copied text differs from shared text: the book name comes from BooksDao.findBook, and verse
      // number and text are joined by a space instead of " - ".
      var versos = booksDao.findBook(versiculos[0].book).name +
        " Cap." +
        versiculos[0].chapter

      versiculos.forEach { verso -> versos += "\n" + verso.verse + " " + verso.text }

      val clip =
        ClipData.newPlainText(
          "Versículos",
          "$versos\n*${fragment.resources.getString(R.string.app_name)}* https://link.example/app \n"
        )
      // The clipboard text carries the app name and link for any number of verses, while sharing
      // adds them only for two or more.
      clipboard.setPrimaryClip(clip)
      Toast.makeText(
        fragment.requireContext(),
        "Dados copiados para a área de transferência",
        Toast.LENGTH_LONG
      )
        .show()
    } else
      Toast.makeText(
        fragment.requireContext(),
        "Selecione um versículo para copiar!",
        Toast.LENGTH_LONG
      )
        .show()
  }

  /**
   * Toggles each selected verse: favourites are deleted by verseId, and the others are inserted
   * into the favorito table inside a transaction. The heart animation is shown and played whenever
   * the adapter exists, even when nothing is selected.
   */
  private fun processaFavorito() {
    val selecionados = VersoFragment.filterSelected(fragment.versoList)
    val dadosAdapter = fragment.binding.recycleviewVerses.adapter as VersesAdapter?
    if (dadosAdapter != null) {
      fragment.binding.lotieHearthView.visibility = View.VISIBLE
      fragment.binding.lotieHearthView.playAnimation()
      for (verso in selecionados) {
        val idx = dadosAdapter.verses.indexOf(verso)

        // Se o versículo já favoritado, desfavoritar
        if (verso.favorite) {
          dadosAdapter.favoritesDao.deleteFavorite(verso.verseId.toString())
          verso.favorite = false
          dadosAdapter.notifyItemChanged(idx)
        } else {

          // Se não Favoritado, marcar como favorito

          dadosAdapter.favoritesDao.openDatabase()

          val values = ContentValues().apply { put("IDVERSO", verso.verseId) }

          var newRowId: Long = -1
          dadosAdapter.favoritesDao
            .database
            .beginTransaction() // Transação bloco de insert
          try {
            newRowId =
              dadosAdapter.favoritesDao
                .database
                .insert("favorito", null, values)
            // Marking the transaction successful before endTransaction is what commits the insert;
            // without this call, endTransaction would roll the row back.
            dadosAdapter.favoritesDao.database.setTransactionSuccessful()
          } catch (e: SQLException) {
            Log.e(
              dadosAdapter.favoritesDao.logTagSecondary,
              "Erro ao inserir Favorito: " + e.message
            )
            FirebaseCrashlytics.getInstance().log("Erro inserir favorito: " + e.message)
          } finally {
            dadosAdapter.favoritesDao.database.endTransaction()
          }
          // Insert returns -1 when no row is written, and a thrown insert keeps the -1 set above;
          // in that case the verse stays unfavourited and an error toast is shown.
          if (newRowId != -1L) {
            verso.favorite = true
            dadosAdapter.notifyItemChanged(idx)
            continue
          }
          val context = dadosAdapter.context
          Toast.makeText(context, "Erro ao gravar favorito", Toast.LENGTH_LONG).show()
        }
      }
    }
    // Fim do bloco processaFavorito
  }

  /**
   * Flips readState between 0 and 1 in both the database and the verse object. A verse with any
   * other readState is left unchanged, but its row is still redrawn.
   */
  private fun processaLido() {
    val selecionados = VersoFragment.filterSelected(fragment.versoList)
    val versesAdapter = (fragment.binding.recycleviewVerses.adapter as VersesAdapter?)
    if (versesAdapter != null) {
      for (verso in selecionados) {
        if (verso.readState == 0) {
          versesAdapter.versesDao.updateLidoById(verso.verseId.toString(), "1")
          verso.readState = 1
        } else if (verso.readState == 1) {
          versesAdapter.versesDao.updateLidoById(verso.verseId.toString(), "0")
          verso.readState = 0
        }

        val idx = versesAdapter.verses.indexOf(verso)
        versesAdapter.notifyItemChanged(idx)
      }
    }
  }


}
