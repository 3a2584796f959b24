/*
 * Shows a list of radio stations and a small player: onCreateView builds the binding, and
 * onViewCreated fills the list from RadioCatalog, shows the last station saved in shared
 * preferences, and wires the list and the play button. onResume binds to RadioService through the
 * shared PlaybackController instance, and onDestroy unbinds it. Between onStart and onStop the
 * fragment is registered on the EventBus, so onEvent receives playback status strings. onEvent
 * then updates the play/pause icon, shows a toast on error and records an analytics user property
 * on loading, and it needs the binding and sharedPref set by onCreateView and onViewCreated.
 */
package com.pelralio.fragments.estruturaInicial;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import app.listeners.MultiActionClickListener;

import com.pelralio.R;
import com.pelralio.player.RadioService;
import com.google.android.gms.internal.measurement.MeasurementSdk;
import com.google.android.gms.internal.measurement.SetUserPropertyTask;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.preference.PreferenceManager;
import app.util.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import holders.FragmentRadioBinding;

import app.radio.RadioItemClickListener;
import app.radio.service.PlaybackController;
import app.radio.service.RadioInfo;

import adapters.RadioListAdapter;

import catalog.RadioCatalog;

public final class FragmentRadio extends Fragment
{
	/**
	 * Null until onCreateView succeeds; each later use goes through checkNotNull.
	 */
	public FragmentRadioBinding binding;
	/**
	 * Copied from the PlaybackController singleton in onResume and read again in onDestroy to undo
	 * the bind.
	 */
	public PlaybackController radioServiceHelper;
	public RadioInfo selectedRadio;
	public String lastRadioName;

	public FragmentRadio()
	{
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View inflate = inflater.inflate(R.layout.fragment_radio, container, false);
		// i tracks the ID being looked up so the throw below can name the first view that was not
		// found.
		int i = R.id.listview;
		ListView listview = (ListView) ViewFinder.findChildViewById(R.id.listview, inflate);
		if (listview != null)
		{
			i = R.id.name;
			TextView name = (TextView) ViewFinder.findChildViewById(R.id.name, inflate);
			if (name != null)
			{
				i = R.id.playTrigger;
				ImageButton playTrigger = (ImageButton) ViewFinder.findChildViewById(R.id.playTrigger, inflate);
				if (playTrigger != null)
				{
					i = R.id.sub_player;
					RelativeLayout subPlayer = (RelativeLayout) ViewFinder.findChildViewById(R.id.sub_player, inflate);
					if (subPlayer != null)
					{
						i = R.id.txtUltimaRadio;
						TextView txtUltimaRadio = (TextView) ViewFinder.findChildViewById(R.id.txtUltimaRadio, inflate);
						if (txtUltimaRadio != null)
						{
							// All five views were found; the root cast assumes the layout's root
							// is a LinearLayout.
							binding = new FragmentRadioBinding((LinearLayout)inflate, listview, name, playTrigger, subPlayer, txtUltimaRadio);
							LinearLayout root = (LinearLayout) binding.root;
							Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
							return root;
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}


	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// unbindService throws IllegalArgumentException when the connection is not bound; that
		// case is logged instead of crashing. radioServiceHelper must have been set in onResume,
		// because a null fails checkNotNull outside this catch.
		try
		{
			final PlaybackController radioServiceHelper = this.radioServiceHelper;
			Intrinsics.checkNotNull(radioServiceHelper);
			// Unbinds through the controller's own context, the same one onResume called
			// bindService on, together with the same connection object.
			radioServiceHelper.context.unbindService(radioServiceHelper.serviceConnection);
		}
		catch (final IllegalArgumentException ex)
		{
			ex.printStackTrace();
		}
	}


	@Override
	public void onResume()
	{
		super.onResume();
		Context context = this.getContext();
		// The singleton is created once, with the context of the first fragment to resume, and
		// later fragments reuse it with that context.
		if (PlaybackController.instance == null)
		{
			PlaybackController.instance = new PlaybackController(context);
		}
		this.radioServiceHelper = PlaybackController.instance;
		final PlaybackController radioServiceHelper = this.radioServiceHelper;
		if (radioServiceHelper != null)
		{
			Context serviceContext = radioServiceHelper.context;
			// BIND_AUTO_CREATE starts the service if it is not already running, and the connection
			// is told once it is bound.
			serviceContext.bindService(new Intent(serviceContext, RadioService.class), radioServiceHelper.serviceConnection, Context.BIND_AUTO_CREATE);
			if (PlaybackController.service != null)
			{
				// When the service already exists, its current status is handed to the bus
				// at once, so the play button does not wait for the next change.
				EventBus.getDefault().post(PlaybackController.service.status);
			}
		}
	}

	// Registers this fragment on the event bus, collecting its @Subscribe methods by reflection
	@Override
	public void onStart()
	{
		super.onStart();
		EventBus.getDefault().register(this);
	}

	// Unregisters this fragment from the event bus
	@Override
	public void onStop()
	{
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(view, "view");
		Context context = this.requireContext();
		// Opens the same file the default shared preferences use, in mode 0 (private), and keeps
		// it in sharedPref for onEvent.
		this.sharedPref = context.getSharedPreferences(new PreferenceManager(context).getSharedPreferencesName(), 0);
		Intrinsics.checkNotNullExpressionValue(this.sharedPref, "getDefaultSharedPreferences(requireContext())");
		SharedPreferences mSharedPref = this.sharedPref;

		// The literal string "null" is the default when the key is missing, and it is compared as
		// text in the next line; with no saved station the prompt text is shown.
		String lastRadio = mSharedPref.getString("ULTIMA_RADIO_OUVIDA", "null");
		if (Intrinsics.areEqual(lastRadio, "null"))
		{
			FragmentRadioBinding bind = binding;
			Intrinsics.checkNotNull(bind);
			bind.txtUltimaRadio.setText("Toque em uma r\u00e1dio para escutar");
		}
		else
		{
			FragmentRadioBinding bind = binding;
			Intrinsics.checkNotNull(bind);
			TextView txtUltimaRadio = bind.txtUltimaRadio;
			// For a saved name such as "Radio A", this produces "Ultima Rádio Tocada: Radio A".
			String formatted = String.format("Ultima R\u00e1dio Tocada: %s", Arrays.copyOf(new Object[]{lastRadio}, 1));
			Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
			txtUltimaRadio.setText(formatted);
		}

		RadioCatalog catalog = new RadioCatalog(16);
		FragmentRadioBinding binding = this.binding;
		Intrinsics.checkNotNull(binding);
		ListView listview = binding.listview;
		FragmentActivity activity = this.getActivity();

		ArrayList radioList = new ArrayList();
		// Each catalog entry is rebuilt as a new RadioInfo with its title, artist and url, and the
		// adapter gets this new list rather than the catalog's own objects.
		for (RadioInfo catalogRadio : catalog.radios)
		{
			radioList.add(new RadioInfo(catalogRadio.title, catalogRadio.artist, catalogRadio.url));
		}

		listview.setAdapter(new RadioListAdapter(activity, radioList));

		FragmentRadioBinding bind2 = this.binding;
		Intrinsics.checkNotNull(bind2);
		// The list's click listener and the play button listener both receive this fragment, so
		// they can reach its fields.
		bind2.listview.setOnItemClickListener(new RadioItemClickListener(this));

		FragmentRadioBinding bind4 = this.binding;
		Intrinsics.checkNotNull(bind4);
		bind4.playTrigger.setOnClickListener(new MultiActionClickListener(this, 2));
	}

	/**
	 * Set in onViewCreated; onEvent throws if a status arrives before then.
	 */
	public SharedPreferences sharedPref;

	/**
	 * With no thread mode given, EventBus calls this on the thread that posted the status.
	 */
	@Subscribe
	public final void onEvent(final String status) {
		Intrinsics.checkNotNullParameter(status, "status");
		int messageId = 0;
		if (Intrinsics.areEqual(status, "PlaybackStatus_LOADING")) {

			SharedPreferences mSharedPref = this.sharedPref;
			if (mSharedPref == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mSharedPref");
				throw null;
			}
			// On loading, the saved station name, or "null" if none was saved, is handed to the
			// analytics SDK's worker as the user property ultima_radio_tocada.
			String lastRadio = mSharedPref.getString("ULTIMA_RADIO_OUVIDA", "null");

			MeasurementSdk sdk = FirebaseAnalytics.getInstance(this.requireContext()).sdk;
			sdk.runOnWorker(new SetUserPropertyTask(sdk, null, "ultima_radio_tocada", lastRadio, false));
		} else if (Intrinsics.areEqual(status, "PlaybackStatus_ERROR")) {
			messageId = R.string.no_stream;
			Toast.makeText(this.requireContext(), messageId, Toast.LENGTH_SHORT).show();
		}
		final FragmentRadioBinding bind = this.binding;
		Intrinsics.checkNotNull(bind);
		// Only the playing status shows the pause icon; every other status, including loading and
		// error, shows play.
		bind.playTrigger.setImageResource(Intrinsics.areEqual(status, "PlaybackStatus_PLAYING") ? R.drawable.ic_pause_white : R.drawable.ic_play_white);
	}
}
