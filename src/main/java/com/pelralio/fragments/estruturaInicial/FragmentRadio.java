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
import androidx.fragment.app.w_2;

import app.listeners.MultiActionClickListener;

import com.pelralio.R;
import com.pelralio.player.RadioService;
import com.google.android.gms.internal.ads.tg0;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import views.ViewFinder;

import j$.util.concurrent.ConcurrentHashMap;

import internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import prefs.PreferenceFiles;

import org.greenrobot.eventbus.ThreadMode;

import eventbus.EventBus;
import eventbus.Subscribe;
import eventbus.SubscriberMethod;
import eventbus.SubscriberMethodFinder;
import eventbus.Subscription;

import holders.AdRequestParams;

import support.SubscriberInfoChecks;

import app.radio.RadioItemClickListener;
import app.radio.service.PlaybackController;
import app.radio.service.RadioInfo;

import adapters.RadioListAdapter;

import catalog.RadioCatalog;

/**
 * Radio list screen. Playback goes through the shared PlaybackController, and playback status
 * strings arrive through onEvent once this fragment is registered on the EventBus.
 */
public final class FragmentRadio extends Fragment
{

	public AdRequestParams binding;
	public PlaybackController radioServiceHelper;
	public RadioInfo selectedRadio;
	public String lastRadioName;

	public FragmentRadio()
	{
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container)
	{
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View inflate = inflater.inflate(R.layout.fragment_radio, container, false);
		// Same lookup pattern as the other fragments: i names the first missing view in the
		// exception below.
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
							binding = new AdRequestParams((LinearLayout)inflate, listview, name, playTrigger, subPlayer, txtUltimaRadio);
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
	public void F()
	{
		F = true;
		// unbindService throws IllegalArgumentException when the connection is not bound; that
		// case is logged instead of crashing. radioServiceHelper must have been set in J, because
		// a null fails checkNotNull outside this catch.
		try
		{
			final PlaybackController radioServiceHelper = this.radioServiceHelper;
			Intrinsics.checkNotNull(radioServiceHelper);
			radioServiceHelper.context.unbindService(radioServiceHelper.serviceConnection);
		}
		catch (final IllegalArgumentException ex)
		{
			ex.printStackTrace();
		}
	}


	@Override
	public void J()
	{
		F = true;
		Context context = this.o();
		// One PlaybackController is shared by the whole process. It is created with the context of
		// the first caller, and later calls reuse it with that same context.
		if (PlaybackController.instance == null)
		{
			PlaybackController.instance = new PlaybackController(context);
		}
		this.radioServiceHelper = PlaybackController.instance;
		final PlaybackController radioServiceHelper = this.radioServiceHelper;
		if (radioServiceHelper != null)
		{
			Context serviceContext = radioServiceHelper.context;
			// BIND_AUTO_CREATE starts RadioService if it is not already running.
			serviceContext.bindService(new Intent(serviceContext, RadioService.class), radioServiceHelper.serviceConnection, Context.BIND_AUTO_CREATE);
			if (PlaybackController.service != null)
			{
				// When the service already exists, its current playbackStatus is handed to the bus
				// at once, so the play button does not wait for the next change.
				EventBus.b().e(PlaybackController.service.playbackStatus);
			}
		}
	}

	// Registers this fragment on the event bus, collecting its @Subscribe methods by reflection
	@Override
	public void L()
	{
		boolean canAdd = true;
		F = true;
		EventBus eventBus = EventBus.b();
		// The scan runs once per class. Later registrations reuse the cached method list.
		ConcurrentHashMap methodCache = SubscriberMethodFinder.a;
		List list = (List) methodCache.get(FragmentRadio.class);
		if (list == null)
		{
			tg0 findState = SubscriberMethodFinder.b();
			findState.i = FragmentRadio.class;
			findState.h = FragmentRadio.class;
			findState.c = false;
			findState.j = null;
			// Walks from FragmentRadio up through its superclasses until i is null.
			while ((Class) findState.i != null)
			{
				SubscriberInfoChecks.checkSubscriberInfo(findState.j);
				findState.j = null;
				Method[] declaredMethods;
				try
				{
					declaredMethods = ((Class) findState.i).getDeclaredMethods();
				}
				catch (Throwable ex)
				{
					// Fallback when getDeclaredMethods fails. getMethods already includes
					// inherited public methods, so c is set to stop climbing to superclasses.
					declaredMethods = ((Class) findState.i).getMethods();
					findState.c = true;
				}
				int length = declaredMethods.length;
				int index = 0;
				while (index < length)
				{
					Method method = declaredMethods[index];
					int modifiers = method.getModifiers();
					// public and not abstract, static, bridge or synthetic
					if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0)
					{
						Class[] parameterTypes = method.getParameterTypes();
						// Only one-argument methods qualify; that argument's class is the event
						// type.
						if (parameterTypes.length == 1)
						{
							Subscribe annotation = method.getAnnotation(Subscribe.class);
							if (annotation != null)
							{
								Class eventType = parameterTypes[0];
								Map methodsByEventType = (Map) findState.e;
								// A second method for the same event type turns the map entry into
								// findState. The earlier method must still pass findState.a, or an
								// IllegalStateException is thrown.
								Object existing = methodsByEventType.put(eventType, method);
								if (existing != null)
								{
									if (existing instanceof Method)
									{
										if (!findState.a((Method) existing, eventType))
										{
											throw new IllegalStateException();
										}
										methodsByEventType.put(eventType, findState);
									}
									canAdd = findState.a(method, eventType);
								}
								if (canAdd)
								{
									ThreadMode mode = annotation.threadMode();
									((List) findState.d).add(new SubscriberMethod(method, eventType, mode, annotation.priority(), annotation.sticky()));
								}
							}
						}
					}
					index++;
					// Reset for each method, so one rejected method does not block the next.
					canAdd = true;
				}
				if (findState.c)
				{
					findState.i = null;
				}
				else
				{
					Class superclass = ((Class) findState.i).getSuperclass();
					findState.i = superclass;
					String name = superclass.getName();
					// The walk stops at platform classes; their methods are never scanned.
					if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android."))
					{
						findState.i = null;
					}
				}
				canAdd = true;
			}
			ArrayList methods = SubscriberMethodFinder.a(findState);
			list = methods;
			// An empty result throws instead of registering nothing; onEvent keeps this list
			// non-empty.
			if (methods.isEmpty())
			{
				throw new w_2("Subscriber " + String.valueOf(FragmentRadio.class)
						+ " and its super classes have no public methods with the @Subscribe annotation", 18);
			}
			methodCache.put(FragmentRadio.class, list);
		}
		// Subscribing holds the bus lock, so it cannot interleave with the unregister in M.
		synchronized (eventBus)
		{
			for (SubscriberMethod subscriberMethod : (List<SubscriberMethod>) list)
			{
				eventBus.subscribe(this, subscriberMethod);
			}
		}
	}

	// Unregisters this fragment from the event bus
	@Override
	public void M()
	{
		F = true;
		EventBus eventBus = EventBus.b();
		synchronized (eventBus)
		{
			List eventTypes = (List) eventBus.b.get(this);
			if (eventTypes != null)
			{
				for (Class eventType : (List<Class>) eventTypes)
				{
					List subscriptions = (List) eventBus.a.get(eventType);
					if (subscriptions != null)
					{
						int size = subscriptions.size();
						// Removing shifts later entries left, so index and size step back to
						// revisit the same slot. Example: [this, x, this] gives index 0 removed,
						// then x kept, then the last removed, leaving [x].
						for (int index = 0; index < size; index++)
						{
							Subscription subscription = (Subscription) subscriptions.get(index);
							if (subscription.a == this)
							{
								subscription.c = false;
								subscriptions.remove(index);
								index--;
								size--;
							}
						}
					}
				}
				eventBus.b.remove(this);
			}
			else
			{
				// Unregistering twice only logs a warning; it never throws.
				Log.w("EventBus",
						"Subscriber to unregister was not registered before: " + String.valueOf(FragmentRadio.class));
			}
		}
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(view, "view");
		Context context = this.S();
		this.sharedPref = context.getSharedPreferences(PreferenceFiles.getPreferencesName(context), 0);
		Intrinsics.checkNotNullExpressionValue(this.sharedPref, "getDefaultSharedPreferences(requireContext())");
		SharedPreferences mSharedPref = this.sharedPref;

		// The string "null" is the default meaning nothing has been played. A stored name equal to
		// "null" would also show the prompt.
		String str = mSharedPref.getString("ULTIMA_RADIO_OUVIDA", "null");
		if (Intrinsics.areEqual(str, "null"))
		{
			AdRequestParams bind = binding;
			Intrinsics.checkNotNull(bind);
			((TextView) bind.txtUltimaRadio).setText("Toque em uma r\u00e1dio para escutar");
		}
		else
		{
			AdRequestParams bind = binding;
			Intrinsics.checkNotNull(bind);
			TextView txtUltimaRadio = (TextView) bind.txtUltimaRadio;
			// Example: a stored "Louvor" shows "Ultima Rádio Tocada: Louvor".
			String formatted = String.format("Ultima R\u00e1dio Tocada: %s", Arrays.copyOf(new Object[]{str}, 1));
			Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
			txtUltimaRadio.setText(formatted);
		}

		RadioCatalog catalog = new RadioCatalog(16);
		AdRequestParams binding = this.binding;
		Intrinsics.checkNotNull(binding);
		ListView listview = (ListView) binding.listview;
		FragmentActivity requireActivity = this.m();

		// Each catalog entry is copied into a new RadioInfo, so the adapter's list is separate
		// from catalog.radios.
		ArrayList radioList = new ArrayList();
		for (RadioInfo catalogRadio : (RadioInfo[]) catalog.radios)
		{
			radioList.add(new RadioInfo(catalogRadio.title, catalogRadio.artist, catalogRadio.url));
		}

		listview.setAdapter(new RadioListAdapter(requireActivity, radioList));

		AdRequestParams bind2 = this.binding;
		Intrinsics.checkNotNull(bind2);
		((ListView) bind2.listview).setOnItemClickListener(new RadioItemClickListener(this));

		AdRequestParams bind4 = this.binding;
		Intrinsics.checkNotNull(bind4);
		((ImageButton) bind4.playTrigger).setOnClickListener(new MultiActionClickListener(this, 2));
	}

	public SharedPreferences sharedPref;

	@Subscribe
	public final void onEvent(final String s) {
		Intrinsics.checkNotNullParameter(s, "status");
		int messageId = 0;
		if (Intrinsics.areEqual(s, "PlaybackStatus_LOADING")) {

			SharedPreferences mSharedPref = this.sharedPref;
			// sharedPref is set in onViewCreated; a LOADING event before that throws here.
			if (mSharedPref == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mSharedPref");
				throw null;
			}
			String str = mSharedPref.getString("ULTIMA_RADIO_OUVIDA", "null");

			g1_2 sdk = FirebaseAnalytics.getInstance(this.S()).a;
			// The last radio name read from preferences is passed to FirebaseAnalytics as
			// "ultima_radio_tocada", including the literal "null" when none is stored.
			sdk.b(new x0_2(sdk, null, "ultima_radio_tocada", str, false));
		} else if (Intrinsics.areEqual(s, "PlaybackStatus_ERROR")) {
			messageId = R.string.no_stream;
			// An ERROR status shows a short toast from the no_stream string.
			Toast.makeText(this.S(), messageId, Toast.LENGTH_SHORT).show();
		}
		final AdRequestParams bind = this.binding;
		Intrinsics.checkNotNull(bind);
		((ImageButton)bind.playTrigger).setImageResource(Intrinsics.areEqual(s, "PlaybackStatus_PLAYING") ? R.drawable.ic_pause_white : R.drawable.ic_play_white);
	}
}
