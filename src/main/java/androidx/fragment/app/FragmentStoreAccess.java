package androidx.fragment.app;

/**
 * Reaches the package-private fragment internals that app.workdb.DataStore's fragment-store role
 * reads: a state manager's fragment, a fragment's who/added/retain flags, the child lookup by who,
 * the logging switch and the retained-fragment registry.
 */
public final class FragmentStoreAccess {
    private FragmentStoreAccess() {
    }

    public static Fragment fragmentOf(Object stateManager) {
        return ((FragmentStateManager) stateManager).getFragment();
    }

    public static String who(Fragment fragment) {
        return fragment.mWho;
    }

    public static void setAdded(Fragment fragment, boolean added) {
        fragment.mAdded = added;
    }

    public static boolean isRetained(Fragment fragment) {
        return fragment.mRetainInstance;
    }

    public static Fragment findInChildren(Fragment fragment, String who) {
        return fragment.mChildFragmentManager.findFragmentByWho(who);
    }

    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }

    public static void removeRetainedFragment(Object nonConfig, Fragment fragment) {
        ((FragmentManagerViewModel) nonConfig).removeRetainedFragment(fragment);
    }
}
