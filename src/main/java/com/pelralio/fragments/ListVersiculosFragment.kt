/*
 * Shows the verses of one chapter as a grid and reports taps through a ChapterClickListener
 * supplied by the host activity. onCreate reads the span count, chapter and open-on-start flag
 * from the arguments, creates the verse DAO and preferences, and opens the last selected verse at
 * once when the flag is set. onViewCreated logs a screen view, applies the day or night
 * background, loads the chapter's verses and installs a GridLayoutManager and adapter. onResume
 * sets the toolbar title and, from its second call on, repeats the background and adapter setup,
 * so changes made while the fragment was paused show up. listener is set in onAttach and cleared
 * in onDetach.
 */
package com.pelralio.fragments

import app.adapter.ChapterMarketingAdapter
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bible.db.BooksDao
import com.pelralio.ActivityMain
import com.pelralio.databinding.ListFragmentVerseBinding
import com.google.firebase.analytics.FirebaseAnalytics
import app.bible.db.VersesDao
import app.verse.actions.ChapterClickListener
import app.bible.model.Chapter
import app.bible.model.Verse
import app.util.ViewFinder

class ListVersiculosFragment : Fragment() {

    lateinit var mSharedPref: SharedPreferences
    lateinit var versoList: ArrayList<Verse>
    /**
     * GridLayoutManager rejects span counts below 1. The value 0 left here when arguments are null
     * therefore makes onViewCreated throw.
     */
    var spanCount: Int = 0
    /**
     * This only ever goes from 0 to 1 and is never reset. After the view is recreated, every
     * onResume reloads the adapter, even the first one after that onViewCreated.
     */
    var loadCount = 0
    var listener: ChapterClickListener? = null
    lateinit var capitulo: Chapter
    var database: VersesDao? = null
    /**
     * This is true only when the "param3" argument is true.
     */
    var openOnStart = false
    lateinit var binding: ListFragmentVerseBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any context that does not implement ChapterClickListener fails at once.
        if (context is ChapterClickListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnSelectVerseListener")

        }
    }

    override fun onCreate(
		bundle: Bundle?
	) {
        super.onCreate(
			bundle
		)
        // Arguments are read only when they are non-null. If they are skipped, capitulo stays
        // uninitialised and any later use throws UninitializedPropertyAccessException.
        if (arguments != null) {
            spanCount = requireArguments().getInt("param1")
            capitulo = requireArguments().getSerializable("param2") as Chapter
            openOnStart = requireArguments().getBoolean("param3")

        }

        database = VersesDao(
			requireContext()
		)
        mSharedPref = requireContext().getSharedPreferences(
            PreferenceManager(requireContext()).sharedPreferencesName,
            Context.MODE_PRIVATE
        )
        if (openOnStart) {

            // Stored verse numbers start at 1 and the list starts at 0, so the default 1 gives
            // index 0. A stored number larger than the chapter's verse count throws
            // IndexOutOfBoundsException.
            val verseSelected = mSharedPref.getInt("verso_selecionado", 1)
            println("Ultimo Verso Selecionado: $verseSelected")
            // The saved verse is opened. The cast throws if the attached context is not
            // ActivityMain.
            val verse = database!!.findVersesByChapter(capitulo.book, capitulo.chapterNumber)[verseSelected - 1]
            (listener!! as ActivityMain).openVerse(verse)
        }

    }

    override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
        // The binding is built by hand below and must exist before onViewCreated and onResume read
        // binding.recycleViewChapter.
        val view = inflater.inflate(
            com.pelralio.R.layout.list_fragment_verse, container, false

        )
        val recyclerView =
            ViewFinder.findChildViewById(com.pelralio.R.id.recycleViewChapter, view) as RecyclerView?
        if (recyclerView == null) {
            val resourceName = view.getResources()
                .getResourceName(com.pelralio.R.id.recycleViewChapter)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = ListFragmentVerseBinding(view as LinearLayout, recyclerView)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // listener is cleared here, so the listener!! uses in onResume and onViewCreated throw if
        // they run after onDetach.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // The title names this fragment's own book and chapter.
        val chapterSelected = capitulo.chapterNumber
        val bookSelected = capitulo.book
        // The book is looked up by the chapter's book value to get the name shown in the title.
        val bookName = BooksDao(requireContext()).findBook(bookSelected).name

        (requireActivity() as ActivityMain).setToolbarTitle("$bookName $chapterSelected")




        // The first onResume call only sets loadCount to 1. From the second call on, the theme colour
        // is reapplied and the chapter's verses are reloaded into a new adapter. onViewCreated performs
        // the same setup.
        if (loadCount > 0) {
            // Only "Dia" and "Noite" change the background. Any other stored value leaves it as it
            // was.
            val option = mSharedPref.getString("tema", "Dia")
            if (option == "Dia") {
                binding.recycleViewChapter.setBackgroundColor(
                    resources.getColor(
                        com.pelralio.R.color.white
                    )
                )
            } else if (option == "Noite") {
                binding.recycleViewChapter.setBackgroundColor(
                    resources.getColor(
                        com.pelralio.R.color.dark
                    )
                )

            }
            // The verses are fetched again, so changes in the database show up in the new adapter.
            versoList = database!!.findVersesByChapter(capitulo.book, capitulo.chapterNumber)

            val adapterChapter: ChapterMarketingAdapter
            val listaVerso: ArrayList<Verse> = versoList
            adapterChapter =
                ChapterMarketingAdapter(
                    listaVerso,
                    listener!!
                )
            binding.recycleViewChapter.setAdapter(
                adapterChapter
            )
        } else {
            loadCount = 1
        }
    }

    override fun onViewCreated(
		view: View,
        savedInstanceState: Bundle?
    ) {
        // The screen view event carries this class's full name as the screen name and its simple
        // name as the screen class.
        val analyticsBundle = Bundle()
        analyticsBundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            ListVersiculosFragment::class.java.name
        )
        analyticsBundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "ListVersiculosFragment"
        )
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            analyticsBundle
        )

        mSharedPref = requireContext().getSharedPreferences(
            PreferenceManager(requireContext()).sharedPreferencesName,
            Context.MODE_PRIVATE
        )
        // A missing "tema" preference counts as "Dia". Other values keep the background from the
        // layout.
        val option = mSharedPref.getString("tema", "Dia")

        if (option == "Dia") {
            binding.recycleViewChapter.setBackgroundColor(
                resources.getColor(
                    com.pelralio.R.color.white
                )
            )
        } else if (option == "Noite") {
            binding.recycleViewChapter.setBackgroundColor(
                resources.getColor(
                    com.pelralio.R.color.dark
                )
            )
        }
        // This replaces the DAO created in onCreate, and mSharedPref above is re-read in the same way.
        database = VersesDao(
			requireContext()
		)
        // versoList holds the list given to the adapter. onResume replaces both together.
        versoList = database!!.findVersesByChapter(capitulo.book, capitulo.chapterNumber)
        val adapterChapter: ChapterMarketingAdapter
        requireContext()
        // The number of grid columns comes from the "param1" argument read in onCreate.
        binding.recycleViewChapter.setLayoutManager(
            GridLayoutManager(
                requireContext(), spanCount
            )
        )
        // listener!! throws if the fragment has already been detached, because onDetach sets
        // listener to null.
        adapterChapter =
            ChapterMarketingAdapter(
                versoList,
                listener!!
            )
        binding.recycleViewChapter.setAdapter(
            adapterChapter
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
