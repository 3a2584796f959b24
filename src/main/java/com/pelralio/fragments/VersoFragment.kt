/*
 * Shows one chapter's verses in a RecyclerView, picking the book, chapter, verse and version from
 * shared preferences and reading them with a joined SQL query. onAttach checks that the host
 * implements the interaction listener, and onCreateView creates the binding that the view methods
 * use. onViewCreated then sets up the repositories, theme colors, analytics, animation listeners
 * and button listeners, loads the verses, and may ask for an in-app review. The adapter changes
 * single rows through clearHighlight and updateVerse. Each call to loadVerses replaces both the
 * list and the adapter.
 */
package com.pelralio.fragments

import app.category.ActionClickListener
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.SQLException
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelralio.patchanotacao.model.Anotacao
import androidx.appcompat.view.ActionMode
import com.pelralio.ActivityMain
import com.pelralio.R
import com.pelralio.databinding.FragmentVersiculosListBinding
import app.adapter.VersesAdapter
import app.adapter.VersesAdapterEvent
import app.bible.model.Verse
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import app.notes.search.OnDialogFragmentAnotacaoEvent
import app.notes.search.SettingsParser
import app.ui.TopicSpacingDecoration
import app.bible.db.DatabaseHelper
import app.bible.db.VerseNoteDao
import app.bible.db.VersesDao
import app.verse.actions.HideAnimationListener
import app.verse.actions.OnFragmentVersoInteractionListener
import app.verse.actions.VerseActionListener
import app.verse.actions.VersoActionModeCallback

class VersoFragment : Fragment(), VersesAdapterEvent, OnDialogFragmentAnotacaoEvent {
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    internal var listener: OnFragmentVersoInteractionListener? = null
    /**
     * Assigned only in loadVerses. Reading it before the first load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var versoList: ArrayList<Verse>
    internal lateinit var versoRepository: VersesDao
    internal lateinit var favoritoRepository: VerseNoteDao
    internal lateinit var sharedPrefs: SharedPreferences
    internal lateinit var binding: FragmentVersiculosListBinding
    @JvmField
    var actionMode: ActionMode? = null
    @JvmField
    val actionModeCallback = VersoActionModeCallback(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the listener fails at once with a RuntimeException, not
        // later at first use.
        if (context is OnFragmentVersoInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentVersoInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter, and does
        // not attach to the container.
        val viewRoot = layoutInflater.inflate(R.layout.fragment_versiculos_list, container, false)
        binding = FragmentVersiculosListBinding.bind(viewRoot)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStop() {
        super.onStop()
        // Ends any open ActionMode so it does not outlive the visible screen. The reference
        // is kept, so finish may run again later.
        if (actionMode != null) {
            actionMode!!.finish()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.root.setOnCreateContextMenuListener(this)
        // versoRepository must be set before findVersoById here and before loadVerses at the end
        // of this method.
        versoRepository = VersesDao(requireContext())
        // The argument must be a serialized Verse under "verso_selecionado". Only its verseId is
        // used, and the verse is re-read from the database.
        val versoTemp = requireArguments().getSerializable("verso_selecionado") as Verse
        // This can be null. The toolbar title is then left unchanged, and ActionClickListener
        // still receives the null.
        val verso = versoRepository.findVersoById(versoTemp.verseId)
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        favoritoRepository = VerseNoteDao(requireContext(), 1)
        DatabaseHelper.getInstance(requireContext())
        // Any theme value other than "Dia" or "Noite", including a missing one, leaves the
        // layout's default colors. A null string compares unequal to both.
        val versoTema = sharedPrefs.getString("tema", "Dia")
        if (versoTema.equals("Dia")) {
            binding.buttonBar.setBackgroundColor(resources.getColor(R.color.accent))
            binding.toolbar.setBackgroundColor(resources.getColor(R.color.accent))
        } else if (versoTema.equals("Noite")) {
            binding.buttonBar.setBackgroundColor(resources.getColor(R.color.dark))
            binding.toolbar.setBackgroundColor(resources.getColor(R.color.dark))

        }
        if (verso != null) {
            // For example, bookName "Genesis" and chapter 3 give the title "Genesis 3". The cast
            // throws if the host is not ActivityMain.
            val title = verso.bookName + " " + verso.chapter
            (requireActivity() as ActivityMain).setToolbarTitle(title)
        }

        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "" + VersoFragment::class.java.name)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "VersoFragment")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)

        // The two animation views get separate codes, 0 and 1, so that a single listener type can
        // tell them apart.
        binding.lotieHearthView.addAnimatorListener(HideAnimationListener(0, this))
        binding.lotieCompartilhanmento.addAnimatorListener(HideAnimationListener(1, this))

        binding.imgBtnEscolherLivro.setOnClickListener(ActionClickListener(this, 1, verso))
        // The five buttons share one listener type and are told apart by the codes 0 to 4.
        binding.imgBtnZoomIn.setOnClickListener(VerseActionListener(0, this))
        binding.imgBtnAlterarModo.setOnClickListener(VerseActionListener(1, this))
        binding.imgBtnLer.setOnClickListener(VerseActionListener(2, this))
        binding.imgBtnAnterior.setOnClickListener(VerseActionListener(3, this))
        binding.imgBtnProximo.setOnClickListener(VerseActionListener(4, this))

        // This runs only after sharedPrefs and both repositories are set, because loadVerses reads
        // all three.
        loadVerses()
        val shown = sharedPrefs.getBoolean("reviewShown", false)
        if (!shown) {
            // The count starts at 0 and rises by one on each view creation. Runs one to five store
            // 1 to 5, and the sixth run reads 5 and requests a review. Once it reaches 5 it stops
            // rising.
            val launchCount = sharedPrefs.getInt("launchCount", 0)
            if (launchCount >= 5) {
                val activity = requireActivity()
                val reviewManager = ReviewManagerFactory.create(activity)
                val requestTask = reviewManager.requestReviewFlow()
                requestTask.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The activity taken before the request is used, since the fragment may
                        // be detached by the time it finishes.
                        val flow = reviewManager.launchReviewFlow(activity, task.result)
                        flow.addOnCompleteListener {
                            // The flag is saved only after the launch flow completes. A failed
                            // request therefore tries again on the next view creation.
                            sharedPrefs.edit().putBoolean("reviewShown", true).apply()
                        }
                    }
                }
            } else {
                sharedPrefs.edit().putInt("launchCount", launchCount + 1).apply()
            }

        }
    }

    fun finishActionMode() {
        if (actionMode != null) {
            actionMode!!.finish()
        }
    }


    override fun clearHighlight(index: Int) {
        val recycleView = binding.recycleviewVerses
        val adapter = recycleView.adapter as VersesAdapter
        val verso = adapter.verses[index] as Verse
        // The note is replaced with a blank Anotacao rather than null, so the row still has a note
        // to bind.
        verso.note = Anotacao(0, 0, "", "", "", R.color.color11)
        adapter.notifyItemChanged(index)
    }

    override fun updateVerse(index: Int, verso: Verse) {
        val recycleView = binding.recycleviewVerses
        val adapter = recycleView.adapter as VersesAdapter
        // An index outside the adapter's list throws. Only that row is redrawn.
        adapter.verses[index] = verso
        adapter.notifyItemChanged(index)
    }

    fun loadVerses() {
        // If nothing is stored, these default to book 0, chapter 1, verse 1 and the named version.
        val livroSelecionado = sharedPrefs.getInt("livro_selecionado", 0)
        val capituloSelecionado = sharedPrefs.getInt("capitulo_selecionado", 1)
        val versoSelecionado = sharedPrefs.getInt("verso_selecionado", 1)
        val version = sharedPrefs.getString("versao_biblia", "Jfa(João Ferreira de Almeida)")
        val versao = SettingsParser.toVersionCode(version)
        val mLayoutManager = LinearLayoutManager(requireContext())
        // Verse 1 maps to DEFAULT_INDEX. Any other verse n maps to position n-1; for example,
        // verse 12 scrolls to position 11, 10 pixels from the top. The scroll is applied on the
        // next layout, after the adapter is set below.
        if (versoSelecionado == 1) {
            mLayoutManager.scrollToPositionWithOffset(DEFAULT_INDEX, 10)
        } else {
            mLayoutManager.scrollToPositionWithOffset(versoSelecionado - 1, 10)
        }
        binding.recycleviewVerses.setLayoutManager(mLayoutManager)
        binding.recycleviewVerses.setItemAnimator(DefaultItemAnimator())
        // loadVerses runs again after marking the chapter read, so the spacing is added only once.
        if (binding.recycleviewVerses.itemDecorationCount == 0) {
            val topicSpacingDecoration = TopicSpacingDecoration(requireContext())
            binding.recycleviewVerses.addItemDecoration(topicSpacingDecoration)
        }

        val verses = ArrayList<Verse>()
        // The database must be opened first, because db is dereferenced with !! in the query.
        versoRepository.openDatabase()
        // The order book, chapter, version matches the three placeholders in the WHERE clause.
        val args = arrayOf(livroSelecionado.toString(), capituloSelecionado.toString(), versao)
        var cursor: Cursor? = null
        try {
            cursor = versoRepository.db!!.rawQuery(
                versoRepository.selectJoinQuery
                        + " left join favorito f on f.idVerso=v.id left join nota n on n.idVerso = v.id join books b on b.id=v.book  WHERE book = ? and chapter = ? and version = ?",
                args
            )
            // An empty result leaves the list empty, so the adapter shows no rows.
            if (cursor.moveToFirst()) {
                do {
                    verses.add(VersesDao.readVerso(cursor))
                } while (cursor.moveToNext())
            }
        } catch (e: SQLException) {
            Log.e(
                versoRepository.tag,
                "Erro ao encontraVersosByLivroCapitulo Livro: " + livroSelecionado + "  Capitulo: " + capituloSelecionado
                        + " mensagem de erro: " + e.message
            )
        } finally {
            // The cursor is closed on every path, including after an error.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
        versoList = verses

        val recycleView = binding.recycleviewVerses
        // A new adapter is built around the new list on every load, which drops the state of the
        // previous adapter.
        val adapter = VersesAdapter(requireActivity(), this.versoList, favoritoRepository, versoRepository, this)
        recycleView.adapter = adapter
    }

    companion object {

        internal const val DEFAULT_INDEX = 0

        /**
         * requireContext throws if the fragment is not attached, so call this only while it is.
         */
        fun logSelectContent(fragment: VersoFragment, contentType: String, itemId: String) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }

        /**
         * Returns a new list of the selected verses in their original order. The input is left
         * unchanged, and an empty input gives an empty list.
         */
        fun filterSelected(array: ArrayList<Verse>): ArrayList<Verse> {
            val result = ArrayList<Verse>()
            for (verse in array) {
                if (verse.selected) {
                    result.add(verse)
                }
            }
            return result
        }

    }
}
