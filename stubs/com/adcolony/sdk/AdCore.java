// Stand-in for AdColony 4.8.0 (unserved ad SDK): the static SDK core (context, manager, controller, executor). Only the members the code calls.
package com.adcolony.sdk;

import ads.web.AdController;
import ads.web.EventListener;
import ads.web.ModuleRegistry;
import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdCore {
    public static Context context;
    public static AdController controller;
    public static boolean active;
    public static final ModuleRegistry registry = new ModuleRegistry();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static boolean hasContext() {
        return context != null;
    }

    public static boolean isActive() {
        return active;
    }

    public static boolean isReady() {
        return active && registry.controllerReady;
    }

    public static AdController getController() {
        return controller;
    }

    public static ModuleRegistry getModuleRegistry() {
        return registry;
    }

    public static void register(String type, EventListener listener) {
        synchronized (registry.listeners) {
            registry.listeners.put(type, listener);
        }
    }
}
