/*
 * Shows a list of topics in a RecyclerView and adds a search box to the options menu. onCreateView
 * inflates the layout and builds the binding by hand, failing at once if the list view is missing.
 * onViewCreated then sets the toolbar title, sets up the list with an adapter over an empty list,
 * and launches ListaTemasLoader in lifecycleScope with the last viewed topic. onCreateOptionsMenu,
 * which this fragment contributes to only after setHasOptionsMenu(true) at the end of
 * onViewCreated, connects a SearchViewListener to the menu's search view.
 */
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewFinder
import com.pelralio.databinding.FragmentCatBinding
import app.category.CategoryAdapter
import app.category.ListaTemasLoader
import app.category.SearchViewListener
import app.category.TopicsView
import com.pelralio.ActivityMain
import app.ui.TopicSpacingDecoration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class ListaTemasFragment : Fragment(), TopicsView {

	lateinit var binding: FragmentCatBinding

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		// Clearing first drops items already in the menu, so only this fragment's menu is shown.
		menu.clear()
		inflater.inflate(
			com.pelralio.R.menu.menu_categoria,
			menu
		)
		val searchManager = requireActivity().getSystemService(
			Context.SEARCH_SERVICE
		) as SearchManager
		val search = menu.findItem(
			com.pelralio.R.id.action_search

		)
		// The cast throws if the menu item's action view is not an AppCompat SearchView.
		val searchView = search.actionView as SearchView
		searchView.setFocusable(false)
		searchView.setSearchableInfo(
			searchManager.getSearchableInfo(
				requireActivity().componentName
			)
		)
		// The listener gets both the search view and this fragment as its TopicsView.
		val queryTextListener = SearchViewListener(
			searchView, this
		)
		searchView.setOnQueryTextListener(
			queryTextListener
		)
	}

	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?


	): View? {
		val view: View =
			layoutInflater.inflate(
				com.pelralio.R.layout.fragment_cat,
				container,
				false

			)
		val recyclerView =
			ViewFinder.findChildViewById(com.pelralio.R.id.recyclerView, view) as RecyclerView?
		if (recyclerView == null) {
			val resourceName = view.getResources().getResourceName(com.pelralio.R.id.recyclerView)
			// Failing here keeps a half-built binding from being stored.
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
		// onViewCreated reads binding.recyclerView, so onCreateView must run first. Otherwise the lateinit access throws.
		binding = FragmentCatBinding(view as ConstraintLayout, recyclerView)
		return binding.root
	}

	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// requireActivity() never returns null, so the nullable cast only adds a
		// ClassCastException when the host is not ActivityMain.
		val mainActivity = requireActivity() as ActivityMain?
		val menuTitle = mainActivity!!.getString(com.pelralio.R.string.title_cat)
		mainActivity.setToolbarTitle(menuTitle)
		val sharedPref = requireContext().getSharedPreferences(
			PreferenceManager(
				requireContext()
			).sharedPreferencesName,
			Context.MODE_PRIVATE
		)
		// When no topic has been saved yet, topic 1 is used.
		val lastViewedTema = sharedPref.getInt("ultimo_tema", 1)
		// The adapter starts with this empty list, and what it shows after that depends on the
		// loader launched below.
		val topics: ArrayList<Any?> = ArrayList()
		val recyclerView: RecyclerView?
		val topicsAdapter: CategoryAdapter
		recyclerView = binding.recyclerView
		val layoutContext = requireContext()
		recyclerView.setLayoutManager(
			LinearLayoutManager(
				layoutContext
			)
		)
		binding.recyclerView
			.addItemDecoration(
				TopicSpacingDecoration(
					requireContext()
				)
			)
		// This tells RecyclerView that adapter changes do not alter the list's own size, so it can
		// skip relayout of itself.
		binding.recyclerView
			.setHasFixedSize(
				true
			)
		topicsAdapter = CategoryAdapter(
			topics,
			this
		)
		binding.recyclerView
			.setAdapter(
				topicsAdapter
			)
		// The loader runs as the coroutine body in the fragment's lifecycleScope. It is cancelled
		// when the fragment's lifecycle is destroyed.
		lifecycleScope.launch(
			EmptyCoroutineContext, CoroutineStart.DEFAULT,
			ListaTemasLoader(
				this,
				lastViewedTema,
				null
			)
		)

		// The fragment adds its search item to the options menu.
		setHasOptionsMenu(true)
	}

}
