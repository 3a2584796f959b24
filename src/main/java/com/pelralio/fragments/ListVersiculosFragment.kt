package com.pelralio.fragments

import app.adapter.ChapterMarketingAdapter
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.x_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.workdb.ContentBinding
import com.pelralio.ActivityMain
import com.google.android.gms.internal.measurement.m3_2
import com.google.firebase.analytics.FirebaseAnalytics
import app.bible.db.VersesDao
import app.verse.actions.ChapterClickListener
import app.bible.model.Chapter
import app.bible.model.Verse
import prefs.PreferenceFiles
import util.ViewFinder

class ListVersiculosFragment : x_2() {

    lateinit var mSharedPref: SharedPreferences
    lateinit var versoList: ArrayList<Verse>
    var spanCount: Int = 0
    var loadCount = 0
    var listener: ChapterClickListener? = null
    lateinit var capitulo: Chapter
    var database: VersesDao? = null
    var highlightSelected = false
    lateinit var binding: m3_2

    override fun B(context: Context) {
        super.B(context)
        // Attaching to a context that does not implement ChapterClickListener fails with a
        // RuntimeException.
        if (context is ChapterClickListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnSelectVerseListener")

        }
    }

    override fun C(
		bundle: Bundle?
	) {
        super.C(
			bundle
		)
        // Arguments are read only when h is non-null. If they are skipped, capitulo stays
        // uninitialised and any later use throws UninitializedPropertyAccessException.
        if (h != null) {
            spanCount = R().getInt("param1")
            capitulo = R().getSerializable("param2") as Chapter
            highlightSelected = R().getBoolean("param3")

        }

        database = VersesDao(
			S()
		)
        mSharedPref = S().getSharedPreferences(
            PreferenceFiles.defaultName(S()),
            Context.MODE_PRIVATE
        )
        if (highlightSelected) {

            val verseSelected = mSharedPref.getInt("verso_selecionado", 1)
            println("Ultimo Verso Selecionado: $verseSelected")
            // The verse passed on is always the chapter's first. An empty chapter throws
            // IndexOutOfBoundsException. The cast throws if the attached context is not
            // ActivityMain.
            val verse = database!!.findVersesByChapter(capitulo.book, capitulo.chapterNumber)[0]
            (listener!! as ActivityMain).selectVerse(verse)
        }

    }

    override fun E(
		inflater: LayoutInflater,
		container: ViewGroup?

	): View? {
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
        binding = m3_2(view as LinearLayout, 5, recyclerView)
        return binding.d as LinearLayout
    }

    override fun H() {
        F = true
        // listener is cleared here, so the listener!! uses in J and N throw if they run after H.
        listener = null
    }

    override fun J() {
        F = true
        // Chapter and book both default to 1 when nothing is stored.
        val chapterSelected = mSharedPref.getInt("capitulo_selecionado", 1)
        val bookSelected = mSharedPref.getInt("livro_selecionado", 1)
        val bookName = ContentBinding(S()).getBook(bookSelected).name

        (Q() as ActivityMain).setToolbarTitle("$bookName $chapterSelected")




        // The first J call only sets loadCount to 1. From the second call on, the theme colour is
        // reapplied and the chapter's verses are reloaded into a new adapter. N performs the same
        // setup.
        if (loadCount > 0) {
            val option = mSharedPref.getString("tema", "Dia")
            // A stored value other than "Dia" or "Noite" leaves the background as it is.
            if (option == "Dia") {
                (binding.e as RecyclerView).setBackgroundColor(
                    s().getColor(
                        com.pelralio.R.color.white
                    )
                )
            } else if (option == "Noite") {
                (binding.e as RecyclerView).setBackgroundColor(
                    s().getColor(
                        com.pelralio.R.color.dark
                    )
                )

            }
            versoList = database!!.findVersesByChapter(capitulo.book, capitulo.chapterNumber)

            val adapterChapter: ChapterMarketingAdapter
            val listaVerso: ArrayList<Verse> = versoList
            adapterChapter =
                ChapterMarketingAdapter(
                    listaVerso,
                    listener!!
                )
            (binding.e as RecyclerView).setAdapter(
                adapterChapter
            )
        } else {
            loadCount = 1
        }
    }

    override fun N(
		view: View,
        savedInstanceState: Bundle?
    ) {
        val analyticsBundle = Bundle()
        analyticsBundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            ListVersiculosFragment::class.java.name
        )
        analyticsBundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "ListVersiculosFragment"
        )
        FirebaseAnalytics.getInstance(S()).a(
            analyticsBundle,
            FirebaseAnalytics.Event.SCREEN_VIEW
        )

        mSharedPref = S().getSharedPreferences(
            PreferenceFiles.defaultName(S()),
            Context.MODE_PRIVATE
        )
        val option = mSharedPref.getString("tema", "Dia")

        if (option == "Dia") {
            (binding.e as RecyclerView).setBackgroundColor(
                s().getColor(
                    com.pelralio.R.color.white
                )
            )
        } else if (option == "Noite") {
            (binding.e as RecyclerView).setBackgroundColor(
                s().getColor(
                    com.pelralio.R.color.dark
                )
            )
        }
        // This replaces the DAO created in C, and mSharedPref above is re-read in the same way.
        database = VersesDao(
			S()
		)
        versoList = database!!.findVersesByChapter(capitulo.book, capitulo.chapterNumber)
        val adapterChapter: ChapterMarketingAdapter
        S()
        (binding.e as RecyclerView).setLayoutManager(
            GridLayoutManager(
                spanCount
            )
        )
        adapterChapter =
            ChapterMarketingAdapter(
                versoList,
                listener!!
            )
        (binding.e as RecyclerView).setAdapter(
            adapterChapter
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
