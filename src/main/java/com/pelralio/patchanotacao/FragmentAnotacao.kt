/*
 * Lists saved notes and lets the user search them. onCreateView builds the views, picks a list or
 * grid layout from the "column-count" argument and wires the search controls. It then reads every
 * note row, newest ID first, on the calling thread and hands the rows to the adapter. As the
 * OnDialogFragmentAnotacaoEvent target, it updates or removes one adapter row at the position it
 * is given.
 */
package com.pelralio.patchanotacao

import android.database.Cursor
import android.database.SQLException
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AnnotationBinding
import app.bible.db.VerseNoteDao
import app.category.ActionClickListener
import app.ui.TopicSpacingDecoration
import com.pelralio.patchanotacao.model.Anotacao
import app.bible.model.Verse
import app.notes.search.AnnotationAdapter
import app.util.ViewFinder
import app.notes.search.OnDialogFragmentAnotacaoEvent
import app.notes.search.SearchVersesJob
import kotlinx.coroutines.launch
import com.pelralio.ActivityMain
import com.pelralio.R

class FragmentAnotacao : Fragment(),
    OnDialogFragmentAnotacaoEvent, AnotacaoItemListener {
    /**
     * Stays 1 when there are no arguments; a "column-count" argument overrides it, and a missing
     * key reads as 0.
     */
    private var columnCount = 1
    /**
     * Refers to the same list that is passed to the adapter.
     */
    var anotacoes: ArrayList<Anotacao>? = null
    lateinit var binding: AnnotationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            columnCount = args.getInt("column-count")
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating with a null parent means the root's layout_ attributes are not applied here.
        val inflate = layoutInflater
        val view = inflate.inflate(R.layout.fragment_anotacao_list, null, false)
        val layout = view as CoordinatorLayout
        val editPesquisar = ViewFinder.findChildViewById(R.id.editPesquisar, view) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.editPesquisar))
        val imgBtnPesquisar = ViewFinder.findChildViewById(R.id.imgBtnPesquisar, view) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.imgBtnPesquisar))
        val list = ViewFinder.findChildViewById(R.id.list, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(R.id.list))
        binding = AnnotationBinding(layout, layout, editPesquisar, imgBtnPesquisar, list)
        (requireActivity() as ActivityMain).setToolbarTitle("Anotações")

        val noteDao = VerseNoteDao(requireContext(), 0)
        val recyclerView = binding.list
        val layoutManager: LinearLayoutManager =
            if (columnCount <= 1) LinearLayoutManager(context) else GridLayoutManager(context, columnCount)
        recyclerView.layoutManager = layoutManager
        // Only the keyboard's search action starts a search and consumes the event; other actions
        // return false so default handling still runs.
        binding.editPesquisar.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                searchAnotacoes(noteDao)
                return@setOnEditorActionListener true
            }
            false
        }
        binding.imgBtnPesquisar.setOnClickListener(ActionClickListener(
            this, 10, noteDao))
        val itemDecoration = TopicSpacingDecoration(requireContext())
        binding.list.addItemDecoration(itemDecoration)
        val anotacao = ArrayList<Anotacao>()
        noteDao.openDatabase()
        // The read runs inside a transaction that is marked successful only when no SQLException
        // is thrown; finally always ends it.
        noteDao.database!!.beginTransaction()
        var cursor: Cursor? = null
        try {
            // The table name comes from noteDao.logTagSecondary, and ORDER BY ID DESC puts the
            // highest ID first.
            val sql = "SELECT ID, IDVERSO, TITULO, TEXTO, DATA, COR FROM " + noteDao.logTagSecondary + " ORDER BY ID DESC"
            cursor = noteDao.database!!.rawQuery(sql, null)
            if (cursor.moveToFirst()) {
                do {
                    val row = VerseNoteDao.readNote(cursor)
                    // Rows whose idVerso is 0 are left out of the list.
                    if (row.idVerso != 0) {
                        anotacao.add(row)
                    }
                } while (cursor.moveToNext())
            }
            noteDao.database!!.setTransactionSuccessful()
        } catch (e: SQLException) {
            Log.e(noteDao.logTagPrimary, e.message!!)
        } finally {
            noteDao.database!!.endTransaction()
            // The cursor is closed after the transaction ends, including when the query failed.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
        anotacoes = anotacao
        // With no matching rows, the adapter gets an empty list.
        binding.list.adapter = AnnotationAdapter(anotacao, this)

        return binding.root
    }

    /**
     * The search text is read when this is called, and the job runs in lifecycleScope, which
     * cancels it when the fragment is destroyed.
     */
    fun searchAnotacoes(noteDao: VerseNoteDao) {
        val searchArgument = binding.editPesquisar.text.toString()
        lifecycleScope.launch { SearchVersesJob(
            this@FragmentAnotacao, searchArgument, noteDao).run() }

    }

    /**
     * position must be a valid adapter index; only that row is replaced and redrawn.
     */
    override fun updateVerse(position: Int, verse: Verse) {
        val adapter = binding.list.adapter as AnnotationAdapter
        adapter.items[position] = verse.note
        adapter.notifyItemChanged(position)
    }

    /**
     * Later rows shift up by one; removing position 2 from 5 items leaves 4, and the old item 3
     * moves to position 2.
     */
    override fun clearHighlight(position: Int) {
        val adapter = binding.list.adapter as AnnotationAdapter
        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
