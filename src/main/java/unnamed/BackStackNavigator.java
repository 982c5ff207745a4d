/*
 * Reads the fragment back stack to find pages counted from the top, and treats the root page as
 * one slot below the oldest entry. When the back stack is empty, the current tag from the lazily
 * supplied PageNavigator names the top page. Tags resolve to fragments through findFragmentByTag,
 * and the top fragment is narrowed to a StatusSource to answer questions about the visible page.
 * popUntil either pops at once or attaches a BackStackPopListener that waits until a given
 * fragment reaches the top.
 */
package unnamed;

import android.os.Handler;

import java.util.Optional;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;

public final class BackStackNavigator {
    public static final GoogleLogger logger;
    public final Lazy stateSupplier;
    public final FragmentManager fragmentManager;
    public final Handler handler;
    public final ExperimentFlags experiments;
    public final ExperimentFlags fallbackExperiments;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/util/BackStackUtil");
    }

    public BackStackNavigator(final FragmentManager fragmentManager, final Lazy stateSupplier, final Handler handler, final ExperimentFlags experiments, final ExperimentFlags fallbackExperiments) {
        this.stateSupplier = stateSupplier;
        this.fragmentManager = fragmentManager;
        this.handler = handler;
        this.experiments = experiments;
        this.fallbackExperiments = fallbackExperiments;
    }

    /**
     * n counts down from the top: with 3 entries, n=0 reads entry 2, n=2 reads entry 0, n=3 falls
     * to the root page's current tag and n=4 returns null. A tag with no matching fragment also
     * yields null.
     */
    public final Fragment getBackStackEntry(final int n) {
        final FragmentManager fragmentManager = this.fragmentManager;
        final int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        String tag;
        if (backStackEntryCount < n) {
            tag = null;
        }
        else if (backStackEntryCount == n) {
            // The root page is never a back stack entry, so its tag comes from the lazily supplied
            // PageNavigator.
            tag = ((PageNavigator)this.stateSupplier.get()).currentTag;
        }
        else {
            tag = fragmentManager.getBackStackEntryAt(backStackEntryCount - (n + 1)).getName();
        }
        Fragment fragment2;
        if (tag != null) {
            fragment2 = fragmentManager.findFragmentByTag(tag);
        }
        else {
            fragment2 = null;
        }
        return fragment2;
    }

    public final Fragment getTopFragment() {
        final String topTag = this.getTopTag();
        Fragment fragmentByTag;
        if (topTag != null) {
            fragmentByTag = this.fragmentManager.findFragmentByTag(topTag);
        }
        else {
            fragmentByTag = null;
        }
        return fragmentByTag;
    }

    public final Optional getTopHistoryPage() {
        final Fragment topFragment = this.getTopFragment();
        Optional empty;
        if (topFragment instanceof StatusSource) {
            empty = Optional.of((StatusSource)topFragment);
        }
        else {
            empty = Optional.empty();
        }
        return empty;
    }

    public final Optional getTopHistoryPageHeader() {
        final Optional topHistoryPage = this.getTopHistoryPage();
        Optional optional;
        // Passes the empty Optional along when the top fragment is not a StatusSource.
        if (true == topHistoryPage.isPresent()) {
            optional = ((StatusSource)topHistoryPage.get()).getUser();
        }
        else {
            optional = topHistoryPage;
        }
        return optional;
    }

    /**
     * Same lookup as getBackStackEntry(0): the newest entry's name, or the root page's current tag
     * when nothing is stacked.
     */
    public final String getTopTag() {
        final FragmentManager fragmentManager = this.fragmentManager;
        final int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        String tag;
        if (backStackEntryCount < 0) {
            tag = null;
        }
        else if (backStackEntryCount == 0) {
            tag = ((PageNavigator)this.stateSupplier.get()).currentTag;
        }
        else {
            tag = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1).getName();
        }
        return tag;
    }

    /**
     * popBackStack removes the single newest entry, and it runs only when
     * MusicUtils2.isTransactionAllowed returns true for this manager.
     */
    public final void popToRoot() {
        final FragmentManager fragmentManager = this.fragmentManager;
        if (MusicUtils2.isTransactionAllowed(fragmentManager)) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * When the fragment is already on top, the pop runs at once; otherwise the listener waits for
     * a later back stack change that brings it to the top.
     */
    public final void popUntil(final Fragment fragment) {
        if (this.isTop(fragment)) {
            this.popToRoot();
        }
        else {
            this.fragmentManager.addOnBackStackChangedListener(new BackStackPopListener(this, fragment));
        }
    }

    /**
     * Answers true when the top fragment is not a StatusSource; otherwise returns that page's
     * isRestricted value.
     */
    public final boolean canPopTop() {
        final Optional topHistoryPage = this.getTopHistoryPage();
        Optional ofNullable;
        if (true == topHistoryPage.isPresent()) {
            ofNullable = Optional.ofNullable(Boolean.valueOf(((StatusSource)topHistoryPage.get()).isRestricted()));
        }
        else {
            ofNullable = topHistoryPage;
        }
        return (Boolean)ofNullable.orElse(Boolean.TRUE);
    }

    /**
     * A null fragment is never on top, even when there is no top fragment.
     */
    public final boolean isTop(final Fragment obj) {
        boolean equals = false;
        if (obj != null && obj.equals(this.getTopFragment())) {
            equals = true;
        }
        return equals;
    }
}
