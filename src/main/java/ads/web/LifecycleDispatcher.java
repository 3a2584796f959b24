/*
 * Passes host lifecycle events on to registered listeners and remembers the last state, so a
 * listener added late is brought up to date at once. Built with any mode other than 1, the same
 * field holds a JSON options message that NetworkTask reads; such an instance cannot take
 * listeners, because the field is cast to Set.
 */
package ads.web;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements com.bumptech.glide.manager.Lifecycle {
	public final Object lifecycleListeners;

	public boolean destroyed;

	public boolean started;

	public LifecycleDispatcher(int mode) {
		// mode 1 keeps a weak set of listeners; any other mode holds an options message
		if (mode != 1) {
			lifecycleListeners = new JsonWrapper();
			return;
		}
		// A weak-keyed set lets a listener drop out once nothing else refers to it, without any
		// call to removeListener.
		this.lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<>());
	}

	public final void onDestroy() {
		this.destroyed = true;
		for (com.bumptech.glide.manager.LifecycleListener listener : (ArrayList<com.bumptech.glide.manager.LifecycleListener>) com.bumptech.glide.util.Util.getSnapshot((Set) this.lifecycleListeners)) {
			listener.onDestroy();
		}
	}

	public final void onStart() {
		this.started = true;
		for (com.bumptech.glide.manager.LifecycleListener listener : (ArrayList<com.bumptech.glide.manager.LifecycleListener>) com.bumptech.glide.util.Util.getSnapshot((Set) this.lifecycleListeners)) {
			listener.onStart();
		}
	}

	public final void onStop() {
		this.started = false;
		for (com.bumptech.glide.manager.LifecycleListener listener : (ArrayList<com.bumptech.glide.manager.LifecycleListener>) com.bumptech.glide.util.Util.getSnapshot((Set) this.lifecycleListeners)) {
			listener.onStop();
		}
	}

	@Override
	public final void addListener(com.bumptech.glide.manager.LifecycleListener listener) {
		((Set) this.lifecycleListeners).add(listener);
		// Destroyed takes precedence over started, so a listener added after onDestroy only ever
		// receives onDestroy.
		if (this.destroyed) {
			listener.onDestroy();
		} else if (this.started) {
			listener.onStart();
		} else {
			listener.onStop();
		}
	}

	@Override
	public final void removeListener(com.bumptech.glide.manager.LifecycleListener listener) {
		((Set) this.lifecycleListeners).remove(listener);
	}
}
