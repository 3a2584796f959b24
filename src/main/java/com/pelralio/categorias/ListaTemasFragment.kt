package com.pelralio.categorias

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.x_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.workdb.CatBinding
import app.category.CategoryAdapter
import app.category.ListaTemasLoader
import app.category.SearchViewListener
import app.category.TopicsView
import com.pelralio.ActivityMain
import com.bumptech.glide.f_2
import decoration.TopicSpacingDecoration
import prefs.PreferenceFiles
import util.TaskLauncher
import util.ViewFinder

class ListaTemasFragment : x_2(), TopicsView {

	lateinit var binding: CatBinding

	override fun D(menu: Menu, inflater: MenuInflater) {
		// Clearing first keeps repeated calls from adding the menu items a second time.
		menu.clear()
		inflater.inflate(
			com.pelralio.R.menu.menu_categoria,
			menu
		)
		val searchManager = Q().getSystemService(
			Context.SEARCH_SERVICE
		) as SearchManager
		val search = menu.findItem(
			com.pelralio.R.id.action_search

		)
		val searchView = search.actionView as SearchView
		searchView.setFocusable(false)
		searchView.setSearchableInfo(
			searchManager.getSearchableInfo(
				Q().componentName
			)
		)
		val queryTextListener = SearchViewListener(
			searchView, this
		)
		searchView.setOnQueryTextListener(
			queryTextListener
		)
	}

	
	override fun E(
		inflater: LayoutInflater,
		container: ViewGroup?


	): View? {
		val view: View =
			p().inflate(
				com.pelralio.R.layout.fragment_cat,
				container,
				false

			)
		val recyclerView =
			ViewFinder.findChildViewById(com.pelralio.R.id.recyclerView, view) as RecyclerView?
		if (recyclerView == null) {
			val resourceName = view.getResources().getResourceName(com.pelralio.R.id.recyclerView)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
		// N reads binding.content, so E must run first. Otherwise the lateinit access throws.
		binding = CatBinding(view as ConstraintLayout, 5, recyclerView)
		return binding.root as ConstraintLayout
	}

	
	override fun N(view: View, savedInstanceState: Bundle?) {
		val mainActivity = Q() as ActivityMain?
		val menuTitle = mainActivity!!.getString(com.pelralio.R.string.title_cat)
		mainActivity.setToolbarTitle(menuTitle)
		val sharedPref = S().getSharedPreferences(
			PreferenceFiles.defaultName(
				S()
			),
			Context.MODE_PRIVATE
		)
		// Defaults to topic 1 when nothing has been stored yet.
		val lastViewedTema = sharedPref.getInt("ultimo_tema", 1)
		val topics: ArrayList<Any?> = ArrayList()
		val recyclerView: RecyclerView?
		val topicsAdapter: CategoryAdapter
		recyclerView = binding.content as RecyclerView
		S()
		recyclerView.setLayoutManager(
			LinearLayoutManager(
				1
			)
		)
		(binding.content as RecyclerView)
			.i(
				TopicSpacingDecoration(
					S()
				)
			)
		(binding.content as RecyclerView)
			.setHasFixedSize(
				true
			)
		// The adapter is created over a list that starts empty. The loader runs afterwards with
		// lastViewedTema.
		topicsAdapter = CategoryAdapter(
			topics,
			this
		)
		(binding.content as RecyclerView)
			.setAdapter(
				topicsAdapter
			)
		TaskLauncher.launch(
			f_2.o(this), null,
			ListaTemasLoader(
				this,
				lastViewedTema,
				null
			), 3
		)

		// D is set on the first pass, so this block runs at most once per instance.
		if (!D) {
			D = true
			if (w() && !x()) {
				u_2.n.invalidateOptionsMenu()
			}
		}
	}

}
