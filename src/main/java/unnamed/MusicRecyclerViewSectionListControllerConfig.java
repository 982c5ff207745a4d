/*
 * Immutable settings passed to IndexedSectionListController, which copies the header view, button,
 * pool, saved state and layout manager and forwards the rest to buildConfig. The constructor takes
 * explicit values plus an int bitmask; each consulted bit replaces one argument with a default,
 * such as null, a no-op, false, or a newly built object. equals, hashCode and toString cover every
 * field in declaration order, so two configs built from equal inputs compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.rendering.ui.ScrollToTopLinearLayoutManager;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Optional;

import java.util.Objects;
import android.support.v7.widget.RecyclerView.LayoutManager;
import javax.inject.Provider;

public final class MusicRecyclerViewSectionListControllerConfig {
    /**
     * Null when bit 1 of the mask is set. Otherwise it is the caller's saved state, which may be a
     * SectionHeaderModel that the controller unpacks.
     */
    public final SavedState transientState;
    public final RecyclerView view;
    public final LayoutManager layoutManager;
    public final ItemList3 loadingStatusAdapter;
    public final ItemList3 previousLoadingStatusAdapter;
    private final LayoutControllerFactory sectionListLayoutControllerFactory;
    public final LifecycleBinding rxLifecycle;
    public final SectionPresenter responsiveFeed;
    public final Dispatcher3 service;
    public final ComponentFactory uiControllerFactory;
    public final ViewPool viewPool;
    public final LayersInteractionLogger interactionLogger;
    public final ResponseListener continuationScreenLogger;
    public final SectionListDependenciesLogger sectionListRefresher;
    public final ViewGroup headerView;
    public final ResultCallback13 toolbarHeaderAttachedListener;
    public final IntCallback refreshUiController;
    public final ExtendedFloatingActionButton floatingActionButton;
    public final boolean includeSectionListControllerInFloatingActionButtonCommandArgs;

    /**
     * Bits in the mask: 1 nulls the saved state; 4 builds a ScrollToTopLinearLayoutManager from
     * the view's context; 8 and 16 null the two loading adapters; 128 builds a
     * ResponsiveFeedController (otherwise the feed is null); 256 uses Dispatcher3.DEFAULT; 4096
     * nulls the screen logger; 8192 uses the no-op refresher; 16384 nulls the header; 32768 nulls
     * the toolbar listener; 65536 uses the no-op callback; 131072 nulls the button; 262144 forces
     * the flag false. The view, factory, lifecycle, UI factory, pool and logger always come from
     * their arguments.
     */
    public MusicRecyclerViewSectionListControllerConfig(
            SavedState transientState, RecyclerView view, LayoutManager layoutManager,
            ItemList3 loadingStatusAdapter, ItemList3 previousLoadingStatusAdapter,
            LayoutControllerFactory sectionListLayoutControllerFactory,
            LifecycleBinding rxLifecycle,
            Dispatcher3 service,
            ComponentFactory uiControllerFactory,
            ViewPool viewPool,
            LayersInteractionLogger interactionLogger,
            ResponseListener continuationScreenLogger,
            SectionListDependenciesLogger sectionListRefresher,
            ViewGroup headerView,
            ResultCallback13
            toolbarHeaderAttachedListener,
            IntCallback refreshUiController,
            ExtendedFloatingActionButton floatingActionButton,
            boolean includeSectionListControllerInFab,
            int defaults) {
        // Example: a mask of 132 (4 | 128) builds both the layout manager and the feed controller,
        // and every other field keeps its passed value.
        LayoutManager resolvedLayoutManager = (defaults & 4) != 0 ?
                new ScrollToTopLinearLayoutManager(view.getContext())
                : layoutManager;
        // Compares the masked value with 1, which is the same test as a nonzero bit 1.
        SavedState resolvedState = (1 == (defaults & 1)) ?
                null : transientState;
        ResponsiveFeedController resolvedFeed;
        // Unlike the other bits, a set bit 128 creates an object rather than removing one; a clear
        // bit leaves responsiveFeed null.
        if ((defaults & 128) != 0) {
            // Built from the already resolved state, so bit 1 also gives the feed controller an
            // empty Optional.
            Optional optionalState = Optional.ofNullable(resolvedState);
            // Only on this path, a null spec provider result, optional provider result, lifecycle
            // or view throws NullPointerException while the config is constructed.
            resolvedFeed = new ResponsiveFeedController(
                    Objects.requireNonNull((LayoutSpecProvider)
                            ((Provider) sectionListLayoutControllerFactory.specProvider).get()),
                    (Provider) sectionListLayoutControllerFactory.settingsProvider,
                    Objects.requireNonNull((Optional)
                            ((Provider) sectionListLayoutControllerFactory.optionalProvider).get()),
                    Objects.requireNonNull(rxLifecycle),
                    Objects.requireNonNull(view),
                    optionalState);
        } else {
            resolvedFeed = null;
        }
        this.transientState = resolvedState;
        this.view = view;
        this.layoutManager = resolvedLayoutManager;
        // A null here passes straight into the controller deps in buildConfig.
        this.loadingStatusAdapter = (defaults & 8) != 0
                ? null : loadingStatusAdapter;
        this.previousLoadingStatusAdapter = (defaults & 16) != 0
                ? null : previousLoadingStatusAdapter;
        this.sectionListLayoutControllerFactory = sectionListLayoutControllerFactory;
        this.rxLifecycle = rxLifecycle;
        this.responsiveFeed = resolvedFeed;
        // Bit 256 swaps in the shared default dispatcher instead of nulling the field, so service
        // is non-null whenever that bit is set.
        this.service = (defaults & 256) != 0 ? Dispatcher3.DEFAULT
                : service;
        this.uiControllerFactory = uiControllerFactory;
        this.viewPool = viewPool;
        this.interactionLogger = interactionLogger;
        this.continuationScreenLogger = (defaults & 4096) != 0 ? null
                : continuationScreenLogger;
        this.sectionListRefresher = (defaults & 8192) != 0 ?
                SectionListDependenciesLogger.NO_OP :
                sectionListRefresher;
        this.headerView = (defaults & 16384) != 0
                ? null : headerView;
        this.toolbarHeaderAttachedListener = (defaults & 32768) !=
                0 ? null : toolbarHeaderAttachedListener;
        this.refreshUiController = (defaults & 65536) !=
                0 ? IntCallback.NO_OP_CALLBACK : refreshUiController;
        this.floatingActionButton = (defaults & 131072) !=
                0 ? null : floatingActionButton;
        // Bit 262144 forces the flag false whatever the caller passed.
        this.includeSectionListControllerInFloatingActionButtonCommandArgs = (defaults & 262144) !=
                0 ? false : includeSectionListControllerInFab;
    }

    /**
     * Returns true at once for the same reference. Otherwise it requires the same class and equal
     * fields throughout, where two nulls count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof MusicRecyclerViewSectionListControllerConfig) {
                MusicRecyclerViewSectionListControllerConfig other =
                        (MusicRecyclerViewSectionListControllerConfig) obj;
                if (Intrinsics.areEqual(this.transientState, other.transientState)
                        && Intrinsics.areEqual(this.view, other.view)
                        && Intrinsics.areEqual(this.layoutManager, other.layoutManager)
                        && Intrinsics.areEqual(this.loadingStatusAdapter, other.loadingStatusAdapter)
                        && Intrinsics.areEqual(this.previousLoadingStatusAdapter, other.previousLoadingStatusAdapter)
                        && Intrinsics.areEqual(this.sectionListLayoutControllerFactory, other.sectionListLayoutControllerFactory)
                        && Intrinsics.areEqual(this.rxLifecycle, other.rxLifecycle)
                        && Intrinsics.areEqual(this.responsiveFeed, other.responsiveFeed)
                        && Intrinsics.areEqual(this.service, other.service)
                        && Intrinsics.areEqual(this.uiControllerFactory, other.uiControllerFactory)
                        && Intrinsics.areEqual(this.viewPool, other.viewPool)
                        && Intrinsics.areEqual(this.interactionLogger, other.interactionLogger)
                        && Intrinsics.areEqual(this.continuationScreenLogger, other.continuationScreenLogger)
                        && Intrinsics.areEqual(this.sectionListRefresher, other.sectionListRefresher)
                        && Intrinsics.areEqual(this.headerView, other.headerView)
                        && Intrinsics.areEqual(this.toolbarHeaderAttachedListener, other.toolbarHeaderAttachedListener)
                        && Intrinsics.areEqual(this.refreshUiController, other.refreshUiController)
                        && Intrinsics.areEqual(this.floatingActionButton, other.floatingActionButton)
                        && this.includeSectionListControllerInFloatingActionButtonCommandArgs
                                == other.includeSectionListControllerInFloatingActionButtonCommandArgs) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    /**
     * Folds the fields with the usual multiply-by-31 chain, in the same order equals compares
     * them. Nullable fields add 0 when null; for example, a null saved state makes the first term
     * 0.
     */
    @Override
    public final int hashCode() {
        SavedState transientState =
                this.transientState;
        // The view and layout manager are dereferenced directly, so hashing requires them to be
        // non-null; the same holds for the factory, lifecycle, service, UI factory, pool, logger,
        // refresher and refresh callback below.
        int n = ((transientState == null ?
                0 : transientState.hashCode()) * 31 +
                this.view.hashCode()) * 31 + this.layoutManager.hashCode();
        ItemList3 loadingAdapter =
                this.loadingStatusAdapter;
        int n2 = (n * 31 + (loadingAdapter == null ? 0 : loadingAdapter.hashCode())) * 31;
        ItemList3 previousAdapter =
                this.previousLoadingStatusAdapter;
        // The feed goes through Objects.hashCode because it is null whenever bit 128 is clear.
        int n3 = ((((((((n2 + (previousAdapter == null ?
                0 : previousAdapter.hashCode())) * 31 +
                this.sectionListLayoutControllerFactory.hashCode()) * 31 +
                this.rxLifecycle.hashCode()) * 31 + Objects.hashCode(this.responsiveFeed)) * 31 +
                this.service.hashCode()) * 31 + this.uiControllerFactory.hashCode()) * 31 +
                this.viewPool.hashCode()) * 31 + this.interactionLogger.hashCode()) * 31;
        ResponseListener screenLogger =
                this.continuationScreenLogger;
        int n4 = ((n3 + (screenLogger == null ?
                0 : screenLogger.hashCode())) * 31 + this.sectionListRefresher.hashCode()) * 31;
        ViewGroup viewGroup =
                this.headerView;
        int n5 = (n4 + (viewGroup == null ?
                0 : viewGroup.hashCode())) * 31;
        ResultCallback13 headerAttachedListener =
                this.toolbarHeaderAttachedListener;
        int n6 = ((n5 + (headerAttachedListener == null ?
                0 : headerAttachedListener.hashCode())) * 31 + this.refreshUiController.hashCode()) * 31;
        ExtendedFloatingActionButton extendedFloatingActionButton =
                this.floatingActionButton;
        // The button is null when bit 131072 is set, so it is null-checked before hashing.
        return (n6 + (extendedFloatingActionButton != null ?
                extendedFloatingActionButton.hashCode() : 0)) * 31 +
                SharedHelpers.hashBoolean(this.includeSectionListControllerInFloatingActionButtonCommandArgs);
    }

    /**
     * Lists every field as name=value in declaration order, relying on each value's own toString
     * and printing "null" for absent ones.
     */
    @Override
    public final String toString() {
        return "MusicRecyclerViewSectionListControllerConfig(transientState=" +
                this.transientState +
                ", view=" + this.view +
                ", layoutManager=" +
                this.layoutManager +
                ", loadingStatusAdapter=" +
                this.loadingStatusAdapter +
                ", previousLoadingStatusAdapter=" +
                this.previousLoadingStatusAdapter +
                ", sectionListLayoutControllerFactory=" +
                this.sectionListLayoutControllerFactory +
                ", rxLifecycle=" +
                this.rxLifecycle +
                ", responsiveFeed=" +
                this.responsiveFeed +
                ", service=" +
                this.service +
                ", uiControllerFactory=" +
                this.uiControllerFactory +
                ", viewPool=" +
                this.viewPool +
                ", interactionLogger=" +
                this.interactionLogger +
                ", continuationScreenLogger=" +
                this.continuationScreenLogger +
                ", sectionListRefresher=" +
                this.sectionListRefresher +
                ", headerView=" +
                this.headerView +
                ", toolbarHeaderAttachedListener=" +
                this.toolbarHeaderAttachedListener +
                ", refreshUiController=" +
                this.refreshUiController +
                ", floatingActionButton=" +
                this.floatingActionButton +
                ", includeSectionListControllerInFloatingActionButtonCommandArgs=" +
                this.includeSectionListControllerInFloatingActionButtonCommandArgs
                + ")";
    }
}
