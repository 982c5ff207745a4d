/*
 * Finds a previously created browse fragment by key, first among the fragment manager's tagged
 * fragments and then in a map of weak references. Also holds the collaborators passed to the
 * constructor and two fixed id sets.
 */
package unnamed;

import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import androidx.fragment.app.FragmentManager;

public final class ResponseCache {
    public static final ConstantSet homeBrowseIds;
    public static final ConstantSet manageRedIds;
    public final FragmentManager cacheStore;
    public final BackStackNavigator requestExecutor;
    public final PageNavigator accountStore;
    public final PlaybackQueueManager2 pageLoader;
    public final OnboardingHelper networkStore;
    public final ExperimentFlags primaryTimer;
    public final ExperimentFlags secondaryTimer;
    public final ApiHelpers clock;
    /**
     * Maps keys to WeakReferences of fragments; an entry whose fragment was collected is removed
     * the next time it is looked up.
     */
    public final HashMap weakCache;

    public ResponseCache(FragmentManager cacheStore, BackStackNavigator requestExecutor, PageNavigator accountStore, PlaybackQueueManager2 pageLoader, OnboardingHelper networkStore, ExperimentFlags primaryTimer, ExperimentFlags secondaryTimer, ApiHelpers clock) {
        // getClass() serves as a null check here: a null cacheStore, requestExecutor,
        // accountStore, primaryTimer or secondaryTimer throws NullPointerException, while
        // pageLoader, networkStore and clock may be null.
        cacheStore.getClass();
        this.cacheStore = cacheStore;
        requestExecutor.getClass();
        this.requestExecutor = requestExecutor;
        accountStore.getClass();
        this.accountStore = accountStore;
        this.pageLoader = pageLoader;
        this.networkStore = networkStore;
        primaryTimer.getClass();
        this.primaryTimer = primaryTimer;
        secondaryTimer.getClass();
        this.secondaryTimer = secondaryTimer;
        this.clock = clock;
        this.weakCache = new HashMap();
    }

    public final Optional findCachedResponse(String key) {
        // The tag lookup wins over the weak map; a fragment of another type under that tag throws
        // ClassCastException.
        BrowseFragment fragment = (BrowseFragment) this.cacheStore.findFragmentByTag(key);
        if (fragment == null) {
            // Fall back to fragments that are only weakly held; drop cleared entries
            WeakReference reference = (WeakReference) this.weakCache.get(key);
            if (reference != null) {
                fragment = (BrowseFragment) reference.get();
                if (fragment == null) {
                    this.weakCache.remove(key);
                }
            }
        }
        // Empty when neither source holds a live fragment.
        return Optional.ofNullable(fragment);
    }

    static {
        homeBrowseIds = ConstantSet.of("FEmusic_home", "FEmusic_trending");
        manageRedIds = ConstantSet.of("SPunlimited", "SPmanage_red");
    }
}
